/*
 * Maps codes 1 to 13 to SQL select fragments 'COLUMN as alias' for event metrics. The numbering
 * differs from the coupon enums: here 4 selects PAID_AMT and 5 selects PAID_ORDER_CNT. A code
 * therefore only has meaning together with the enum it was chosen from.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.enums;

public enum EventAnalyzer1dChoicesEnum {

    /**
     * Selects EVENT_TRIGGER_CNT, whereas the same code in EventAnalyzerTdChoicesEnum selects
     * EVENT_TRIGGER_CNT_TD_D. Both use the alias eventTriggerCnt.
     */
    EVENTTRIGGERCNTTDD(1, "EVENT_TRIGGER_CNT as eventTriggerCnt"),

    EVENTTRIGGERCUSTCNTTDD(2, "EVENT_TRIGGER_CUST_CNT as eventTriggerCustCnt"),

    PAIDCUSTCNT(3, "PAID_CUST_CNT as paidCustCnt"),

    PAIDAMT(4, "PAID_AMT as paidAmt"),

    PAIDORDERCNT(5, "PAID_ORDER_CNT as paidOrderCnt"),

    PAIDAMTPERORDER(6, "PAID_AMT_PER_ORDER as paidAmtPerOrder"),

    PAIDAMTPERCUST(7, "PAID_AMT_PER_CUST as paidAmtPerCust"),

    EVENTUSECOUPONCUSTCNT(8, "EVENT_USE_COUPON_CUST_CNT as eventUseCouponCustCnt"),

    EVENTCOUPONPAIDAMT(9, "EVENT_COUPON_PAID_AMT as eventCouponPaidAmt"),

    EVENTCOUPONPAIDORDERCNT(10, "EVENT_COUPON_PAID_ORDER_CNT as eventCouponPaidOrderCnt"),

    EVENTCOUPONPAIDAMTPERORDER(11, "EVENT_COUPON_PAID_AMT_PER_ORDER as eventCouponPaidAmtPerOrder"),

    EVENTCOUPONPAIDAMTPERCUST(12, "EVENT_COUPON_PAID_AMT_PER_CUST as eventCouponPaidAmtPerCust"),

    EVENTCOUPONCOST(13, "EVENT_COUPON_COST as eventCouponCost");

    private final Integer code;

    private final String name;


    /**
     * Returns the fragment of the constant whose code equals the argument, or null when the code
     * is null or outside 1-13. For example, 7 gives 'PAID_AMT_PER_CUST as paidAmtPerCust'.
     */
    public static String getName(Integer code) {
        if (code == null) {
            return null;
        }
        EventAnalyzer1dChoicesEnum[] values = EventAnalyzer1dChoicesEnum.values();
        for (EventAnalyzer1dChoicesEnum eventAnalyzer1dChoicesEnum : values) {
            if (eventAnalyzer1dChoicesEnum.getCode().equals(code)) {
                return eventAnalyzer1dChoicesEnum.getName();
            }
        }
        return null;
    }

    EventAnalyzer1dChoicesEnum(Integer code, String name) {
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
