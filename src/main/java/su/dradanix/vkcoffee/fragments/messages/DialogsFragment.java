/*
 * Base dialogs tab: sets the title, builds a ListView with a DialogsAdapter, then fetches up to
 * COUNT_LOAD dialogs as a JSON array on a background thread and hands them to the adapter on the
 * main thread. onCreateContentView runs before the thread starts because the posted update uses
 * the list and adapter it sets.
 */
package su.dradanix.vkcoffee.fragments.messages;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

import su.dradanix.vkcoffee.DialogEntry;
import su.dradanix.vkcoffee.auth.VKAccountManager;

public class DialogsFragment extends Fragment {

    /**
     * Static so tests can repoint it; "dialogs" is appended directly, so it needs a trailing
     * slash.
     */
    public static String serverUrl = "http://localhost:8080/";

    int COUNT_LOAD = 20;
    ListView list;
    DialogsAdapter adapter;
    ArrayList<DialogEntry> displayItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initToolBar();
        View view = onCreateContentView(inflater, container, savedInstanceState);

        // Loads COUNT_LOAD dialogs off the main thread for whichever adapter is in place.
        String url = serverUrl + "dialogs?count=" + COUNT_LOAD;
        new Thread(() -> {
            ArrayList<DialogEntry> items = new ArrayList<>();
            try (InputStream in = new URL(url).openStream()) {
                // The \\A delimiter matches only at input start, so next() returns the whole body
                // as one token; an empty body throws.
                JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                for (int i = 0; i < array.length() && i < COUNT_LOAD; i++) {
                    JSONObject object = array.getJSONObject(i);
                    DialogEntry entry = new DialogEntry();
                    entry.profile.uid = object.getInt("uid");
                    entry.profile.fullName = object.getString("name");
                    items.add(entry);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // Posting to the list keeps adapter changes on the main thread, as ListView requires.
            list.post(() -> {
                displayItems = items;
                adapter.setData(displayItems);
            });
        }).start();
        return view;
    }

    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new ListView(getActivity());
        list.setAdapter(adapter = new DialogsAdapter(VKAccountManager.getCurrent().getPhoto(), this));
        return list;
    }

    public void initToolBar() {
        getActivity().setTitle("Dialogs");
    }
}
