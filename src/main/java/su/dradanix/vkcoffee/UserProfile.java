/*
 * Plain mutable holder for a user's numeric id and display name.
 */
package su.dradanix.vkcoffee;

public class UserProfile {

    public int uid;
    public String fullName;
}
