/*
 * Sets the signed-in account from the launching intent, then fills the window with two stacked
 * containers, ids 1 and 2, holding the user-dialogs and chats fragments.
 */
package su.dradanix.vkcoffee;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import su.dradanix.vkcoffee.auth.VKAccount;
import su.dradanix.vkcoffee.auth.VKAccountManager;
import su.dradanix.vkcoffee.fragments.messages.CaffeineChatsDialogsFragment;
import su.dradanix.vkcoffee.fragments.messages.CaffeineUsersDialogsFragment;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sign-in hands the signed-in account over in the intent.
        VKAccountManager.setCurrent(new VKAccount(getIntent().getIntExtra("uid", 0), getIntent().getStringExtra("photo")));

        // setCurrent above has to come first, since each tab fragment reads the current account's
        // photo when it builds its view.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (int id = 1; id <= 2; id++) {
            FrameLayout tab = new FrameLayout(this);
            tab.setId(id);
            // A height of 0 with weight 1 splits the height equally between the two containers.
            layout.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        }
        setContentView(layout);
        // On recreation the restored fragments already fill both containers, so adding them again
        // would duplicate them.
        if (savedInstanceState == null)
            getFragmentManager().beginTransaction()
                    .add(1, CaffeineUsersDialogsFragment.newInstance())
                    .add(2, CaffeineChatsDialogsFragment.newInstance())
                    .commit();
    }
}
