// Replacement for GSYVideoPlayer's VideoAllCallBack (the library is not served by any registry).
// The app only clears it, so it declares no events.
package com.shuyu.gsyvideoplayer.listener;

/**
 * This stub declares no methods, while the library's interface carries the player's event
 * callbacks.
 */
public interface VideoAllCallBack {
}
