/*
 * Maps numeric choice codes to SQL select-column fragments of the form 'COLUMN as alias', so a
 * chosen metric can be spliced into a query's select list. getName(Integer) scans the constants
 * linearly and returns the fragment for the matching code. Codes run from 3 to 18 with gaps: 1, 2,
 * 4 and 9 have no constant, so those codes yield null.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.enums;

public enum CouponAnalyzer1dChoicesEnum {

    PAIDCUSTCNT(3, "PAID_CUST_CNT as paidCustCnt"),

    GETCOUPONCNT(5, "GET_COUPON_CNT as getCouponCnt"),

    GETCOUPONCUSTCNT(6, "GET_COUPON_CUST_CNT as getCouponCustCnt"),

    USECOUPONCNT(7, "USE_COUPON_CNT as useCouponCnt"),

    USECOUPONCUSTCNT(8, "USE_COUPON_CUST_CNT as useCouponCustCnt"),

    PAIDAMT(10, "PAID_AMT as paidAmt"),

    COUPONPAIDAMT(11, "COUPON_PAID_AMT as couponPaidAmt"),

    PAIDORDERCNT(12, "PAID_ORDER_CNT as paidOrderCnt"),

    COUPONPAIDORDERCNT(13, "COUPON_PAID_ORDER_CNT as couponPaidOrderCnt"),

    PAIDAMTPERORDER(14, "PAID_AMT_PER_ORDER as paidAmtPerOrder"),

    COUPONPAIDAMTPERORDER(15, "COUPON_PAID_AMT_PER_ORDER as couponPaidAmtPerOrder"),

    PAIDAMTPERCUST(16, "PAID_AMT_PER_CUST as paidAmtPerCust"),

    COUPONPAIDAMTPERCUST(17, "COUPON_PAID_AMT_PER_CUST as couponPaidAmtPerCust"),

    COUPONCOST(18, "COUPON_COST as couponCost");

    /**
     * Unique per constant, so a lookup matches at most one entry.
     */
    private final Integer code;

    private final String name;


    /**
     * Returns null for a null code or for a code no constant holds; for example 5 gives
     * 'GET_COUPON_CNT as getCouponCnt', while 4 gives null.
     */
    public static String getName(Integer code) {
        if (code == null) {
            return null;
        }
        CouponAnalyzer1dChoicesEnum[] values = CouponAnalyzer1dChoicesEnum.values();
        for (CouponAnalyzer1dChoicesEnum couponAnalyzer1dChoicesEnum : values) {
            // Compares with equals, so the match is by numeric value rather than by Integer object
            // identity.
            if (couponAnalyzer1dChoicesEnum.getCode().equals(code)) {
                return couponAnalyzer1dChoicesEnum.getName();
            }
        }
        return null;
    }

    CouponAnalyzer1dChoicesEnum(Integer code, String name) {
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
