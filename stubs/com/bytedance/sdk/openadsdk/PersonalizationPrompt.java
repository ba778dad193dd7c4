package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle (CSJ) ad SDK's PersonalizationPrompt, the "why this ad" entry of the
 * dislike dialog.
 */
public class PersonalizationPrompt {
    private String name;

    public String getName() {
        return name;
    }
}
