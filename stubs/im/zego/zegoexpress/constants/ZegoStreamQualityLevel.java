// Stand-in for the live-video SDK class of the same name (not served by any registry): see ZegoExpressEngine.
package im.zego.zegoexpress.constants;

/** Only named in handler signatures: the stand-in has no network to rate. */
public enum ZegoStreamQualityLevel { EXCELLENT, GOOD, MEDIUM, BAD, DIE }
