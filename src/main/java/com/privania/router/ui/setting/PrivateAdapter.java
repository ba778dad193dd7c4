/*
 * Binds each PrivateEntity in a list into one row of the given layout, filling the name and reason
 * text views; PrivatePop uses it for its permission list.
 */
package com.privania.router.ui.setting;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.router.R;

import java.util.List;

/**
 * Description:权限说明列表adapter
 */
public class PrivateAdapter extends BaseQuickAdapter<PrivateEntity, BaseViewHolder> {

    public PrivateAdapter(int layoutResId, List<PrivateEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PrivateEntity item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_content, item.getYuanyin());
    }
}
