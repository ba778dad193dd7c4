/*
 * Classic pull-up load-more footer from SmartRefreshLayout, adding only a Context constructor.
 */
package com.privania.router.widget.header_footer;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * 经典上拉加载Footer
 */
public class ClassicsRefreshFooter extends ClassicsFooter {

    public ClassicsRefreshFooter(Context context) {
        super(context);
    }
}
