package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle (CSJ) ad SDK's TTAdConstant, with the constants the project uses.
 */
public interface TTAdConstant {
    int VERTICAL = 1;

    int INTERACTION_TYPE_DOWNLOAD = 4;

    /**
     * The scene a full-screen video is shown in.
     */
    enum RitScenes {
        GAME_GIFT_BONUS
    }
}
