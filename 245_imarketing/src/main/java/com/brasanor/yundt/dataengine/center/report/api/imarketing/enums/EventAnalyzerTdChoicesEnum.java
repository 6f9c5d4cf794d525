/*
 * Maps codes 1 to 22 to SQL select fragments for event metrics. Codes 1-13 give the same aliases
 * as EventAnalyzer1dChoicesEnum, though codes 1 and 2 read the _TD_D trigger columns. Codes 14-22
 * add _7D and _30D columns whose aliases end in 7d or 30d.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.enums;

public enum EventAnalyzerTdChoicesEnum {

    /**
     * Uses the alias eventTriggerCnt rather than one with a TdD suffix, so results line up with
     * code 1 of EventAnalyzer1dChoicesEnum.
     */
    EVENTTRIGGERCNTTDD(1, "EVENT_TRIGGER_CNT_TD_D as eventTriggerCnt"),

    EVENTTRIGGERCUSTCNTTDD(2, "EVENT_TRIGGER_CUST_CNT_TD_D as eventTriggerCustCnt"),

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

    EVENTCOUPONCOST(13, "EVENT_COUPON_COST as eventCouponCost"),

    /**
     * Codes 14-17 read the _7D and _30D trigger columns. Their aliases differ from eventTriggerCnt
     * and eventTriggerCustCnt, so they can share one select list with codes 1 and 2 without name
     * clashes.
     */
    EVENTTRIGGERCNT7D(14, "EVENT_TRIGGER_CNT_7D as eventTriggerCnt7d"),

    EVENTTRIGGERCUSTCNT7D(15, "EVENT_TRIGGER_CUST_CNT_7D as eventTriggerCustCnt7d"),

    EVENTTRIGGERCNT30D(16, "EVENT_TRIGGER_CNT_30D as eventTriggerCnt30d"),

    EVENTTRIGGERCUSTCNT30D(17, "EVENT_TRIGGER_CUST_CNT_30D as eventTriggerCustCnt30d"),

    /**
     * Codes 18-22 are the _30D counterparts of codes 3, 4, 5, 6 and 7, in the same order.
     */
    PAIDCUSTCNT30D(18, "PAID_CUST_CNT_30D as paidCustCnt30d"),

    PAIDAMT30D(19, "PAID_AMT_30D as paidAmt30d"),

    PAIDORDERCNT30D(20, "PAID_ORDER_CNT_30D as paidOrderCnt30d"),

    PAIDAMTPERORDER30D(21, "PAID_AMT_PER_ORDER_30D as paidAmtPerOrder30d"),

    PAIDAMTPERCUST30D(22, "PAID_AMT_PER_CUST_30D as paidAmtPerCust30d");

    private final Integer code;

    private final String name;


    /**
     * Linear scan that returns null for a null or unmatched code. For example, 20 gives
     * 'PAID_ORDER_CNT_30D as paidOrderCnt30d' and 23 gives null.
     */
    public static String getName(Integer code) {
        if (code == null) {
            return null;
        }
        EventAnalyzerTdChoicesEnum[] values = EventAnalyzerTdChoicesEnum.values();
        for (EventAnalyzerTdChoicesEnum eventAnalyzerTdChoicesEnum : values) {
            if (eventAnalyzerTdChoicesEnum.getCode().equals(code)) {
                return eventAnalyzerTdChoicesEnum.getName();
            }
        }
        return null;
    }

    EventAnalyzerTdChoicesEnum(Integer code, String name) {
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
