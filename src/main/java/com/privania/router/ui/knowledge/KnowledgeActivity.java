/*
 * Shows a screen titled for network-speed knowledge, with three text entries, each opening
 * KnowledgeDetailActivity. Before anything else touches the views, getLayoutRes inflates the view
 * binding and stores it. initHeaderView then styles the status bar, offsets the toolbar and makes
 * its back control finish the activity. onViewClicked attaches the listeners that pass a title and
 * an asset file name as Intent extras.
 */
package com.privania.router.ui.knowledge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.privania.router.R;
import com.privania.router.base.BaseActivity;
import com.privania.router.databinding.KnowledgeActivityBinding;
import com.privania.router.util.ScreenUtil;

public class KnowledgeActivity extends BaseActivity {
    /**
     * Set only in getLayoutRes; the header and click setup read it, so they depend on that method
     * having run first, or they would hit a null binding.
     */
    KnowledgeActivityBinding binding;

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setStatusBar(getResources().getColor(R.color.grey1));
        // Pushes the title bar down by the height ScreenUtil.getStatusHeight returns, so the
        // toolbar does not sit under the status bar area.
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("网速知识");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(view -> finish());
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void onViewClicked() {
        binding.tvBaseKnowledge.setOnClickListener(v -> {
            Intent intent = new Intent(KnowledgeActivity.this, KnowledgeDetailActivity.class);
            // The keys "data" (toolbar title) and "name" (asset file) must match what
            // KnowledgeDetailActivity reads; the name "net_speed.txt" also makes the detail screen
            // show its image.
            intent.putExtra("data", "基础知识");
            intent.putExtra("name", "base_knowledge.txt");
            startActivity(intent);
        });
        binding.tvNetSpeed.setOnClickListener(v -> {
            Intent intent = new Intent(KnowledgeActivity.this, KnowledgeDetailActivity.class);
            intent.putExtra("data", "宽带速率对照表");
            intent.putExtra("name", "net_speed.txt");
            startActivity(intent);
        });
        binding.tvSpeedTest.setOnClickListener(v -> {
            Intent intent = new Intent(KnowledgeActivity.this, KnowledgeDetailActivity.class);
            intent.putExtra("data", "网速测试建议指南");
            intent.putExtra("name", "speed_test.txt");
            startActivity(intent);
        });
    }

    @Override
    protected View getLayoutRes() {
        // Creates and stores the binding before returning its root view, which the other methods
        // rely on.
        binding = KnowledgeActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
