/*
 * Enumerates four ways to set a coupon's usable period, keyed 0 to 3, from a fixed date to
 * permanent.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.enums;

public enum CouponUseTimeEnum {
    
    
    
    FIXDATE(0, "固定日期"),
    TODAY(1, "发券当日起N天内有效"), 
    NETX_DAY(2, "发券次日起N天内有效"), 
    /**
     * The three-year default appears only in this text.
     */
    FOREVER(3, 
            "永久有效,当前默认的是3年");
    private Integer key;
    private String value;

    private CouponUseTimeEnum(Integer key, String value) {
      this.key = key;
      this.value = value;
    }


    public Integer getKey() {
      return key;
    }

    public String getValue() {
      return value;
    }
}
