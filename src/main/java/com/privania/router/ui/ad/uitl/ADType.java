/*
 * Integer codes for record kinds: 0 for no ad, 1 and 2 for two ad sources.
 */
package com.privania.router.ui.ad.uitl;

/**
 * 广告类变量
 */

public class ADType {


    public static final int TYPE_DATA = 0;//无广告

    public static final int TYPE_AD_GDT = 1;//广点通广告

    public static final int TYPE_AD_CSJ = 2;//穿山甲广告


}
