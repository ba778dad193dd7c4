package com.privania.router.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.privania.router.databinding.ViewTitlebarBinding;

/**
 * 标题栏
 * Left slot (back arrow), centred title and right slot (text). Everything but the title starts
 * hidden; each screen switches on what it needs.
 */
public class TitleBar extends FrameLayout {
    private final ViewTitlebarBinding binding;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewTitlebarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * 设置标题
     */
    public void setTitleText(String title) {
        binding.tvBarTitle.setText(title);
    }

    /**
     * 是否显示返回按钮
     */
    public void isShowBackImageView(boolean show) {
        binding.imgBarBack.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 左侧点击，整个左侧区域都可点击
     */
    public void setOnLeftClickListener(OnClickListener listener) {
        binding.flLeft.setOnClickListener(listener);
    }

    /**
     * 是否显示右侧文字
     */
    public void isShowRightTextView(boolean show) {
        binding.tvBarRight.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置右侧文字
     */
    public void setRightText(String text) {
        binding.tvBarRight.setText(text);
    }

    /**
     * 右侧点击
     */
    public void setOnRightClickListener(OnClickListener listener) {
        binding.flRight.setOnClickListener(listener);
    }
}
