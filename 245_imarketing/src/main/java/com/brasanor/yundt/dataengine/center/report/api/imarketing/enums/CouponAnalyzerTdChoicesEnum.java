/*
 * Maps choice codes 1 to 18 to lowercase SQL select fragments of the form 'column as alias'. Every
 * code it shares with CouponAnalyzer1dChoicesEnum produces the same alias, so a selected column
 * keeps one result name whichever enum supplies it. Codes 1, 2, 4 and 9 exist only here.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.enums;

public enum CouponAnalyzerTdChoicesEnum {

    TARGETCUSTCNT(1, "target_cust_cnt as targetCustCnt"),

    TOUCHCNT(2, "touch_cnt as touchCnt"),

    PAIDCUSTCNT(3, "paid_cust_cnt as paidCustCnt"),

    COUPONGENCNT(4, "coupon_gen_cnt as couponGenCnt"),

    GETCOUPONCNT(5, "get_coupon_cnt as getCouponCnt"),

    GETCOUPONCUSTCNT(6, "get_coupon_cust_cnt as getCouponCustCnt"),

    USECOUPONCNT(7, "use_coupon_cnt as useCouponCnt"),

    USECOUPONCUSTCNT(8, "use_coupon_cust_cnt as useCouponCustCnt"),

    USECOUPONRATE(9, "use_coupon_rate as useCouponRate"),

    PAIDAMT(10, "paid_amt as paidAmt"),

    COUPONPAIDAMT(11, "coupon_paid_amt as couponPaidAmt"),

    PAIDORDERCNT(12, "paid_order_cnt as paidOrderCnt"),

    COUPONPAIDORDERCNT(13, "coupon_paid_order_cnt as couponPaidOrderCnt"),

    PAIDAMTPERORDER(14, "paid_amt_per_order as paidAmtPerOrder"),

    COUPONPAIDAMTPERORDER(15, "coupon_paid_amt_per_order as couponPaidAmtPerOrder"),

    PAIDAMTPERCUST(16, "paid_amt_per_cust as paidAmtPerCust"),

    COUPONPAIDAMTPERCUST(17, "coupon_paid_amt_per_cust as couponPaidAmtPerCust"),

    COUPONCOST(18, "coupon_cost as couponCost");

    /**
     * Codes are unique and contiguous from 1 to 18, so any code in that range finds exactly one
     * constant.
     */
    private final Integer code;

    private final String name;


    /**
     * Linear scan over the constants. It returns null for a null code or any code outside 1-18.
     * For example, 9 gives 'use_coupon_rate as useCouponRate' and 19 gives null.
     */
    public static String getName(Integer code) {
        if (code == null) {
            return null;
        }
        CouponAnalyzerTdChoicesEnum[] values = CouponAnalyzerTdChoicesEnum.values();
        for (CouponAnalyzerTdChoicesEnum couponAnalyzerTdChoicesEnum : values) {
            if (couponAnalyzerTdChoicesEnum.getCode().equals(code)) {
                return couponAnalyzerTdChoicesEnum.getName();
            }
        }
        return null;
    }

    CouponAnalyzerTdChoicesEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
