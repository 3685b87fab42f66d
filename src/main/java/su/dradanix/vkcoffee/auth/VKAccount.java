/*
 * Immutable pair of a user id and a photo string, fixed at construction and read through getters.
 */
package su.dradanix.vkcoffee.auth;

public class VKAccount {

    private final int uid;
    private final String photo;

    public VKAccount(int uid, String photo) {
        this.uid = uid;
        this.photo = photo;
    }

    public int getUid() {
        return uid;
    }

    public String getPhoto() {
        return photo;
    }
}
