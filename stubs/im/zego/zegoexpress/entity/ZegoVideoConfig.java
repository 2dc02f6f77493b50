// Stand-in for the live-video SDK class of the same name (not served by any registry): see ZegoExpressEngine.
package im.zego.zegoexpress.entity;

public class ZegoVideoConfig {
    public int encodeWidth = 360;
    public int encodeHeight = 640;

    public void setEncodeResolution(int width, int height) {
        encodeWidth = width;
        encodeHeight = height;
    }
}
