package com.bytedance.sdk.openadsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Pangle (CSJ) ad SDK's DislikeInfo: the reasons and the personalization prompt
 * an ad offers to a custom dislike dialog. The stand-in's blank ads offer none.
 */
public class DislikeInfo {
    private final List<FilterWord> filterWords = new ArrayList<>();
    private PersonalizationPrompt personalizationPrompt;

    public List<FilterWord> getFilterWords() {
        return filterWords;
    }

    public PersonalizationPrompt getPersonalizationPrompt() {
        return personalizationPrompt;
    }
}
