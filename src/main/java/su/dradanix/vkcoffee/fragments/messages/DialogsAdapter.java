/*
 * List adapter that shows each DialogEntry as one text row with the profile's full name; setData
 * swaps in a new list and tells the ListView to redraw.
 */
package su.dradanix.vkcoffee.fragments.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import su.dradanix.vkcoffee.DialogEntry;

public class DialogsAdapter extends BaseAdapter {

    ArrayList<DialogEntry> displayItems = new ArrayList<>();

    public DialogsAdapter(String userPhotoUrl, DialogsFragment dialogsFragment) {
    }

    /**
     * Stores the given list itself rather than a copy; its items must be DialogEntry objects,
     * since getView reads their profile.
     */
    public void setData(ArrayList items) {
        displayItems = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return displayItems.size();
    }

    @Override
    public Object getItem(int position) {
        return displayItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever setData reorders the rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        ((TextView) convertView).setText(displayItems.get(position).profile.fullName);
        return convertView;
    }
}
