/*
 * Row data for a dialog list; each entry starts with its own empty UserProfile.
 */
package su.dradanix.vkcoffee;

public class DialogEntry {

    public UserProfile profile = new UserProfile();
}
