/*
 * Names of the keys the promotion engine uses in its parameter maps, grouped by topic into nested
 * classes that hold nothing but string constants, so callers and engine parts refer to the same
 * key text.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine;

public class EngineConstants {

    public static class User{
        public static final String IS_NEW_USER = "isNewUser";
    }

    public static class Order{
        public static final String ORDER_AMOUNT = "orderAmount";
    }

    public static class Item{
        public static final String ITEM_ID_LIST = "itemIds";
    }

    public static class Coupon{
        public static final String COUPON_ID = "couponId";
        public static final String COUPON_ID_LIST = "couponIds";
        public static final String COUPON_ID_LIST_CAN_CONSUME = "canConsumeCouponIds";
    }

    public static class CouponTemplate {
        public static final String COUPON_TEMPLATE_ID = "couponTemplateId";
        public static final String COUPON_TEMPLATE_ID_LIST = "couponTemplateIds";

    }

    public static class ExtensionPoint {
        public static final String CONSUME_COUPON_SUCCESS = "consumeCouponSuccess";
    }

}
