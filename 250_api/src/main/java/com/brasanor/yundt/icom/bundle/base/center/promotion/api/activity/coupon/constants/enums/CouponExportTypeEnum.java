package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums;

/**
 * The exports of a coupon template's statistics (overview, by channel, by shop, by sku) and the
 * path each is downloaded from.
 */
public enum CouponExportTypeEnum {

    OVERVIEW("overview", "v1/coupon/statistic/export/overview"),
    CHANNEL("channel", "v1/coupon/statistic/export/channel"),
    SHOP("shop", "v1/coupon/statistic/export/shop"),
    SKU("sku", "v1/coupon/statistic/export/sku");

    private final String type;
    private final String url;

    CouponExportTypeEnum(String type, String url) {
        this.type = type;
        this.url = url;
    }

    public String getType() {
        return type;
    }

    /** The path of the export of that type, or null for an unknown type. */
    public static String getUrl(String type) {
        for (CouponExportTypeEnum e : values()) {
            if (e.type.equalsIgnoreCase(String.valueOf(type)) || e.name().equalsIgnoreCase(String.valueOf(type))) {
                return e.url;
            }
        }
        return null;
    }
}
