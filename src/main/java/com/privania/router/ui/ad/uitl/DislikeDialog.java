/*
 * Builds the dislike dialog from the DislikeInfo captured in the constructor: the filter words
 * become plain list rows, and the prompt, when present, fills a separate text entry. Listeners
 * come through the two setters and may stay null. Both click paths dismiss before reporting, so
 * the dialog is already closed when a listener runs.
 */
package com.privania.router.ui.ad.uitl;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.privania.router.databinding.DlgDislikeCustomBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom CSJ dislike dialog. Lists the ad's dislike reasons; picking one, or the personalization
 * prompt, dismisses the dialog and reports the choice to the matching listener.
 */
public class DislikeDialog extends TTDislikeDialogAbstract {

    private final List<FilterWord> mList;
    private final PersonalizationPrompt mPersonalizationPrompt;
    private OnDislikeItemClick mOnDislikeItemClick;
    private OnPersonalizationPromptClick mOnPersonalizationPromptClick;

    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        // Kept as given; onCreate builds the row names from it in order, and the item listener
        // indexes into it by position.
        mList = dislikeInfo.getFilterWords();
        mPersonalizationPrompt = dislikeInfo.getPersonalizationPrompt();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DlgDislikeCustomBinding binding = DlgDislikeCustomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Tapping outside closes the dialog without calling either listener.
        setCanceledOnTouchOutside(true);

        List<String> names = new ArrayList<>();
        for (FilterWord filterWord : mList) {
            names.add(filterWord.getName());
        }
        binding.lvDislikeCustom.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        binding.lvDislikeCustom.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (mOnDislikeItemClick != null) {
                // position maps straight to mList because names was filled in the same order.
                mOnDislikeItemClick.onItemClick(mList.get(position));
            }
        });

        // Without a prompt the entry is hidden.
        if (mPersonalizationPrompt == null) {
            binding.tvPersonalizePrompt.setVisibility(View.GONE);
            return;
        }
        binding.tvPersonalizePrompt.setText(mPersonalizationPrompt.getName());
        binding.tvPersonalizePrompt.setOnClickListener(v -> {
            dismiss();
            if (mOnPersonalizationPromptClick != null) {
                mOnPersonalizationPromptClick.onClick(mPersonalizationPrompt);
            }
        });
    }

    /**
     * May be set any time before a click; with no listener, a click only dismisses.
     */
    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        mOnDislikeItemClick = onDislikeItemClick;
    }

    public void setOnPersonalizationPromptClick(OnPersonalizationPromptClick onPersonalizationPromptClick) {
        mOnPersonalizationPromptClick = onPersonalizationPromptClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }

    public interface OnPersonalizationPromptClick {
        void onClick(PersonalizationPrompt personalizationPrompt);
    }
}
