package com.privania.router.ui.shop;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of taobao.tbk.dg.material.optional. Filled by Gson, so the field names are the JSON keys.
 */
public class GoodsEntity {

    /**
     * Set only when the call failed (bad sign, bad method...); the goods part is then absent.
     */
    private ErrorResponseBean error_response;
    private TbkDgMaterialOptionalResponseBean tbk_dg_material_optional_response;

    public ErrorResponseBean getError_response() {
        return error_response;
    }

    public TbkDgMaterialOptionalResponseBean getTbk_dg_material_optional_response() {
        return tbk_dg_material_optional_response;
    }

    public static class ErrorResponseBean {

        private String msg;

        public String getMsg() {
            return msg;
        }
    }

    public static class TbkDgMaterialOptionalResponseBean {

        private ResultListBean result_list;

        public ResultListBean getResult_list() {
            return result_list;
        }

        public static class ResultListBean {

            private List<MapDataBean> map_data;

            public List<MapDataBean> getMap_data() {
                return map_data;
            }

            /**
             * One goods item. Serializable because GoodsAdapter passes it to
             * GoodsDetailActivity as the "data" extra, and so is everything it holds.
             */
            public static class MapDataBean implements Serializable {

                private String item_id;
                private String title;
                private String pict_url;
                private SmallImagesBean small_images;
                /**
                 * Price after discount; the shown price is this minus coupon_amount.
                 */
                private double zk_final_price;
                private double coupon_amount;
                /**
                 * Coupon page; may lack the scheme (GetCouponActivity adds https:).
                 */
                private String coupon_share_url;
                /**
                 * Sales over the last 30 days.
                 */
                private long volume;
                private String shop_title;
                private String item_url;
                /**
                 * true shows the Tmall icon, false the Taobao one.
                 */
                private boolean include_mkt;

                public String getItem_id() {
                    return item_id;
                }

                public String getTitle() {
                    return title;
                }

                public String getPict_url() {
                    return pict_url;
                }

                public SmallImagesBean getSmall_images() {
                    return small_images;
                }

                public double getZk_final_price() {
                    return zk_final_price;
                }

                public double getCoupon_amount() {
                    return coupon_amount;
                }

                public String getCoupon_share_url() {
                    return coupon_share_url;
                }

                public long getVolume() {
                    return volume;
                }

                public String getShop_title() {
                    return shop_title;
                }

                public String getItem_url() {
                    return item_url;
                }

                public boolean getInclude_mkt() {
                    return include_mkt;
                }

                public static class SmallImagesBean implements Serializable {

                    /**
                     * Image URLs shown in the detail banner.
                     */
                    private List<String> string;

                    public List<String> getString() {
                        return string;
                    }
                }
            }
        }
    }
}
