/*
 * Taps each of the three rows of KnowledgeActivity and builds KnowledgeDetailActivity from the
 * intent the tap started. It checks the title, that the content starts with the expected first
 * line and contains no literal "<br", and that the image is shown only for the second row.
 */
package com.privania.router.ui.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.privania.router.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeActivityTest {

    @Test
    public void threeRowsOpenTheirArticlesImageOnlyForNetSpeed() {
        KnowledgeActivity menu = Robolectric.buildActivity(KnowledgeActivity.class).setup().get();
        int[] rows = {R.id.tv_base_knowledge, R.id.tv_net_speed, R.id.tv_speed_test};
        String[] titles = {"基础知识", "宽带速率对照表", "网速测试建议指南"};
        String[] firstLines = {"路由器基础知识", "宽带速率对照表", "网速测试建议指南"};
        for (int i = 0; i < 3; i++) {
            TextView row = menu.findViewById(rows[i]);
            assertEquals(titles[i], row.getText().toString());
            row.performClick();
            // The intent comes from the activity's shadow, which records the start that the row
            // click made.
            Intent intent = shadowOf(menu).getNextStartedActivity();
            KnowledgeDetailActivity detail = Robolectric.buildActivity(KnowledgeDetailActivity.class, intent).setup().get();
            assertEquals(titles[i], detail.<TextView>findViewById(R.id.tv_bar_title).getText().toString());
            String text = detail.<TextView>findViewById(R.id.tv_content).getText().toString();
            assertTrue(text, text.startsWith(firstLines[i]) && !text.contains("<br"));
            // Only index 1, the speed table, shows the image; the title is the assertion message,
            // so a failure names the row.
            assertEquals(titles[i], i == 1 ? View.VISIBLE : View.GONE, detail.findViewById(R.id.img).getVisibility());
        }
    }
}
