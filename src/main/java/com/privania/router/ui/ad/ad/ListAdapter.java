package com.privania.router.ui.ad.ad;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.privania.router.ui.shop.GoodsAdapter;

import java.util.List;

/**
 * Goods list of the shop tabs and the search page. Every item is a goods row (GoodsAdapter,
 * view type 0).
 */
public class ListAdapter extends BaseProviderMultiAdapter<Object> {

    public ListAdapter(List<Object> data) {
        super(data);
        addItemProvider(new GoodsAdapter());
    }

    @Override
    protected int getItemType(List<?> data, int position) {
        return 0;
    }
}
