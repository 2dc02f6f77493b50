// Replacement for GSYVideoPlayer's GSYVideoManager (the library is not served by any registry):
// keeps the players that started playing so one call can stop them all.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * In this stub a static list keeps every player that started, while the library's manager is a
 * single instance built around one shared player.
 */
public class GSYVideoManager {

    private static final List<StandardGSYVideoPlayer> players = new ArrayList<>();

    public static void add(StandardGSYVideoPlayer player) {
        if (!players.contains(player)) {
            players.add(player);
        }
    }

    /** Stops every player that started and forgets them. */
    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : players) {
            player.release();
        }
        players.clear();
    }
}
