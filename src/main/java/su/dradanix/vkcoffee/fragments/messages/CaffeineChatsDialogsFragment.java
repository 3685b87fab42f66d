/*
 * Splits a dialog list by profile uid and shows only entries whose uid falls outside the open
 * range 0 to 2000000000. The fragment builds the inherited dialogs screen, then swaps in a
 * filtering adapter and leaves out the toolbar. Callers can also ask whether any such entry is
 * present.
 */
package su.dradanix.vkcoffee.fragments.messages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import su.dradanix.vkcoffee.DialogEntry;
import su.dradanix.vkcoffee.auth.VKAccountManager;
import su.dradanix.vkcoffee.fragments.BackListener;

public class CaffeineChatsDialogsFragment extends DialogsFragment implements BackListener{

    ArrayList<Integer> offsetsChats = new ArrayList<>();

    public CaffeineChatsDialogsFragment(){
        // The inherited load size is raised to 600 in the constructor, which runs before any view
        // is created.
        COUNT_LOAD = 600;
    }

    public static CaffeineChatsDialogsFragment newInstance() {
        Bundle bundleFirstStart = new Bundle();
        bundleFirstStart.putInt("id", VKAccountManager.getCurrent().getUid());
        CaffeineChatsDialogsFragment fragment = new CaffeineChatsDialogsFragment();
        fragment.setArguments(bundleFirstStart);
        return fragment;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateContentView(inflater, container, savedInstanceState);

        // This runs after the base call, so any adapter set there is replaced. Assigning to both
        // list and the adapter field keeps them on the same filtering instance.
        list.setAdapter(adapter = new ChatsAdapter(VKAccountManager.getCurrent().getPhoto(), CaffeineChatsDialogsFragment.this));

        return view;
    }

    @Override
    public void initToolBar() {
        // we dont want this fragment to have toolbar
    }

    public boolean hasChats(){
        boolean toRet=false;
        // The loop stops at the first match, and an empty list gives false. A uid of 0 or
        // 2000000000 counts as a match because both bounds are exclusive.
        for(int i=0; i<displayItems.size(); i++)
            if(!(displayItems.get(i).profile.uid >0 && displayItems.get(i).profile.uid < 2000000000)){
                toRet = true;
                break;
            }
        return toRet;
    }

    public static class ChatsAdapter extends DialogsAdapter{

        public ChatsAdapter(String userPhotoUrl, DialogsFragment dialogsFragment) {
            super(userPhotoUrl, dialogsFragment);
        }

        @Override
        public void setData(ArrayList items) {
            // The copy leaves the caller's list untouched, and null becomes an empty list, so
            // nothing is shown rather than the call failing.
            ArrayList<DialogEntry> itemsCopy;
            if (items == null) {
                itemsCopy = new ArrayList<DialogEntry>();
            } else {
                itemsCopy = new ArrayList<DialogEntry>(items);
            }

            ArrayList<DialogEntry> readyArray = new ArrayList<DialogEntry>();
            // For uids 5, 2000000001 and -3, only 2000000001 and -3 are kept.
            for(int i=0; i<itemsCopy.size(); i++)
                if(!(itemsCopy.get(i).profile.uid>0 && itemsCopy.get(i).profile.uid< 2000000000))
                    readyArray.add(itemsCopy.get(i));

            // The adapter's own list is replaced, and notifyDataSetChanged makes the list redraw.
            displayItems = readyArray;
            notifyDataSetChanged();
        }
    }
}
