/*
 * Classic pull-down refresh header from SmartRefreshLayout, adding only a Context constructor.
 */
package com.privania.router.widget.header_footer;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * 经典下拉刷新Header
 */
public class ClassicsRefreshHeader extends ClassicsHeader {

    public ClassicsRefreshHeader(Context context) {
        super(context);
    }
}
