// Stand-in for the live-video SDK class of the same name (not served by any registry): see ZegoExpressEngine.
package im.zego.zegoexpress.entity;

public class ZegoStream {
    public String streamID;
    public ZegoUser user;

    public ZegoStream(String streamID, ZegoUser user) {
        this.streamID = streamID;
        this.user = user;
    }
}
