package com.bytedance.sdk.openadsdk.dislike;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Stand-in for the Pangle (CSJ) ad SDK's TTDislikeListView, the list of a custom dislike dialog.
 * A plain ListView here (the real one also reports the pick to the SDK).
 */
public class TTDislikeListView extends ListView {

    public TTDislikeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
