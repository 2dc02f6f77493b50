// Stand-in for the live-video SDK class of the same name (not served by any registry): see ZegoExpressEngine.
package im.zego.zegoexpress.constants;

/**
 * This stub declares only DEFAULT, while the SDK's enum lists further scenarios.
 */
public enum ZegoScenario { DEFAULT }
