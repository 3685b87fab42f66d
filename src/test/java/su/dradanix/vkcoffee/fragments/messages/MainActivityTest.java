/*
 * Robolectric tests that point DialogsFragment.serverUrl at a local directory, start and recreate
 * MainActivity, wait for both tabs to load, then compare each tab's rendered row names and its
 * state.
 */
package su.dradanix.vkcoffee.fragments.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import su.dradanix.vkcoffee.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    Activity activity;
    CaffeineUsersDialogsFragment users;
    CaffeineChatsDialogsFragment chats;

    void start(File server) throws InterruptedException {
        DialogsFragment.serverUrl = server.toURI().toString();
        // recreate() goes through the saved-state path, so the two-fragment check confirms
        // restored fragments are not added again; no photo extra is given, so the account's photo
        // is null.
        activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("uid", 7)).setup().recreate().get();
        users = (CaffeineUsersDialogsFragment) activity.getFragmentManager().findFragmentById(1);
        chats = (CaffeineChatsDialogsFragment) activity.getFragmentManager().findFragmentById(2);
        // Each round sleeps 10 ms, then runs posted main-thread tasks; if either tab stays empty,
        // the loop runs all 500 rounds, about five seconds.
        for (int i = 0; i < 500 && (users.displayItems.isEmpty() || chats.displayItems.isEmpty()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String rows(DialogsFragment tab) {
        List<CharSequence> names = new ArrayList<>();
        for (int i = 0; i < tab.list.getCount(); i++)
            names.add(((TextView) tab.adapter.getView(i, null, tab.list)).getText());
        return names.toString();
    }

    @Test
    public void stubServerSplitsDialogsIntoTabs() throws Exception {
        start(new File("stubs"));
        assertEquals("[Anna Petrova, Boris Ivanov, Vera Smirnova]", rows(users));
        assertEquals("[Book club, Coffee lovers, Support, Family]", rows(chats));
        assertTrue(users.hasUsersDialogs());
        assertTrue(chats.hasChats());
        assertNotEquals("Dialogs", activity.getTitle());
        assertEquals(2, activity.getFragmentManager().getFragments().size());
    }

    @Test
    public void personalDialogsOnlyLeaveChatsTabEmpty() throws Exception {
        File server = Files.createTempDirectory("server").toFile();
        // org.json accepts the unquoted keys and values, so this parses into two dialogs with uids
        // 5 and 9.
        Files.writeString(new File(server, "dialogs").toPath(), "[{uid: 5, name: Ivan}, {uid: 9, name: Olga}]");
        start(server);
        assertEquals("[Ivan, Olga]", rows(users));
        assertEquals("[]", rows(chats));
        assertFalse(chats.hasChats());
    }
}
