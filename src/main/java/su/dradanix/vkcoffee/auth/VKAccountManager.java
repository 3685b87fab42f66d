/*
 * Process-wide static slot for the current account; it is null until setCurrent is first called.
 */
package su.dradanix.vkcoffee.auth;

public class VKAccountManager {

    private static VKAccount current;

    public static VKAccount getCurrent() {
        return current;
    }

    public static void setCurrent(VKAccount account) {
        current = account;
    }
}
