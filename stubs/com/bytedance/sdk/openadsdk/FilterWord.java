package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle (CSJ) ad SDK's FilterWord, one reason offered in the dislike dialog.
 */
public class FilterWord {
    private String name;

    public String getName() {
        return name;
    }
}
