/*
 * Shows one knowledge article chosen by its caller. getLayoutRes stores the view binding.
 * initHeaderView then reads two Intent extras: "data" becomes the toolbar title, and "name"
 * selects an asset file whose text is parsed as HTML into the content view.
 */
package com.privania.router.ui.knowledge;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.privania.router.R;
import com.privania.router.base.BaseActivity;
import com.privania.router.databinding.KnowledgeDetailActivityBinding;
import com.privania.router.util.ScreenUtil;
import com.privania.router.util.StringUtil;

public class KnowledgeDetailActivity extends BaseActivity {
    KnowledgeDetailActivityBinding binding;

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setStatusBar(getResources().getColor(R.color.grey1));
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        // Read from the launching Intent; KnowledgeActivity sends one of its three titles under
        // this key.
        String title = getIntent().getStringExtra("data");
        binding.includeToolbar.titleBar.setTitleText(title);
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(view -> finish());
        String name = getIntent().getStringExtra("name");
        // Without a non-empty file name the content view is left unset and nothing is loaded.
        if (!isEmpty(name)) {
            // StringUtil.initAssets loads the named file's text, and Html.fromHtml turns its tags
            // into styled text before it is shown.
            binding.tvContent.setText(Html.fromHtml(StringUtil.initAssets(this, name)));
            // Only the "net_speed.txt" article makes the image view visible; any other name leaves
            // it as the layout defines.
            if (name.equals("net_speed.txt")) {
                binding.img.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void onViewClicked() {

    }

    @Override
    protected View getLayoutRes() {
        binding = KnowledgeDetailActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
