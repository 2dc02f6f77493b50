// Stand-in for the live-video SDK class of the same name (not served by any registry): see ZegoExpressEngine.
package im.zego.zegoexpress.entity;

public class ZegoUser {
    public String userID;

    public ZegoUser(String userID) {
        this.userID = userID;
    }
}
