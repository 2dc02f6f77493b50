// Stand-in for the live-video SDK class of the same name (not served by any registry): see ZegoExpressEngine.
package im.zego.zegoexpress.entity;

import android.app.Application;

import im.zego.zegoexpress.constants.ZegoScenario;

public class ZegoEngineProfile {
    public long appID;
    public ZegoScenario scenario;
    public Application application;
}
