package com.privania.router.widget.state_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.privania.router.databinding.ViewErrorBinding;
import com.privania.router.databinding.ViewProgressBinding;

/**
 * 状态布局
 * Wraps the one child given in XML (the content) and switches between it and a progress and an
 * error view. The content shows until a state is asked for.
 */
public class StateLayout extends FrameLayout {
    private View contentView;
    private View progressView;
    private View errorView;

    private OnViewClickListener onViewClickListener;

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = getChildAt(0);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        progressView = ViewProgressBinding.inflate(inflater, this, true).getRoot();
        errorView = ViewErrorBinding.inflate(inflater, this, true).getRoot();

        // Tap to retry: the content comes back (with its refresh header) before the retry runs
        errorView.setOnClickListener(v -> {
            showContentView();
            if (onViewClickListener != null) {
                onViewClickListener.onViewClick();
            }
        });
        showContentView();
    }

    public void showContentView() {
        showView(contentView);
    }

    public void showProgressView() {
        showView(progressView);
    }

    public void showErrorView() {
        showView(errorView);
    }

    private void showView(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == view ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 错误页重试
     */
    public void setOnViewClick(OnViewClickListener listener) {
        this.onViewClickListener = listener;
    }

    public interface OnViewClickListener {
        void onViewClick();
    }
}
