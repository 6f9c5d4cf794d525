/*
 * Order statuses shared across order kinds, each pairing a code with a desc equal to the constant
 * name. Codes are either four-digit numeric strings or lower-case words, and the ORO, IRO, DRO,
 * RRO, DNO, RNO, ONO and INO prefixes group them. getStatusByCode turns a stored code back into a
 * constant.
 */
package com.ralrorix.dg.base.center.enums;

import com.baomidou.mybatisplus.annotation.EnumValue;

public enum BaseOrderStatusEnum {
    /**
     * Declaration order is not code order: DELIVERY_CANCEL, 1015, comes before 1011, and
     * ADJUST_REFUSE, 3013, sits among the 1xxx codes, so ordinal() does not follow codes.
     */
    INIT("1010", "INIT"),
    DELIVERY_CANCEL("1015", "DELIVERY_CANCEL"),
    DELIVERY_WAIT_AUDIT("1011", "DELIVERY_WAIT_AUDIT"),
    DELIVERY_OUT("1012", "DELIVERY_OUT"),
    ADJUST_REFUSE("3013", "ADJUST_REFUSE"),
    DELIVERY_OUT_ING("1013", "DELIVERY_OUT_ING"),
    DELIVERY_OUT_FINISH("1014", "DELIVERY_OUT_FINISH"),
    RECEIVE_WAIT_RECEIVE("2014", "RECEIVE_WAIT_RECEIVE"),
    RECEIVE_CANCEL("2016", "RECEIVE_CANCEL"),
    RECEIVE_FINISH("2015", "RECEIVE_FINISH"),
    /**
     * ORO_HANG_UP and IRO_HANG_UP share the code hang_up, and four constants share cancel, so a
     * code alone cannot tell these apart.
     */
    ORO_HANG_UP("hang_up", "ORO_HANG_UP"),
    IRO_HANG_UP("hang_up", "IRO_HANG_UP"),
    DRO_HANG_UP("dro_hang_up", "DRO_HANG_UP"),
    RRO_HANG_UP("rro_hang_up", "RRO_HANG_UP"),
    DNO_CANCEL("cancel", "DNO_CANCEL"),
    RNO_WAIT_RECEIVE("wait_receive", "RNO_WAIT_RECEIVE"),
    DNO_WAIT_DELIVERY("wait_delivery", "DNO_WAIT_DELIVERY"),
    ONO_WAIT_OUT("wait_out", "ONO_WAIT_OUT"),
    INO_WAIT_IN("wait_in", "INO_WAIT_IN"),
    ONO_CANCEL("cancel", "ONO_CANCEL"),
    DNO_PORTION_DELIVERY("portion_delivery", "DNO_PORTION_DELIVERY"),
    RNO_PORTION_RECEIVE("portion_receive", "RNO_PORTION_RECEIVE"),
    ONO_PORTION_OUT("portion_out", "ONO_PORTION_OUT"),
    INO_PORTION_IN("portion_in", "INO_PORTION_IN"),
    INO_TOTAL_IN("total_in", "INO_TOTAL_IN"),
    ONO_TOTAL_OUT("total_out", "ONO_TOTAL_OUT"),
    ORO_ERROR("oro_error", "ORO_ERROR"),
    RNO_CANCEL("cancel", "RNO_CANCEL"),
    RNO_HANG_UP("rno_hang_up", "RNO_HANG_UP"),
    RRO_RECEIVED("received", "RRO_RECEIVED"),
    DRO_DELIVERED("delivered", "DRO_DELIVERED"),
    DNO_TOTAL_DELIVERY("total_delivery", "DNO_TOTAL_DELIVERY"),
    RNO_TOTAL_RECEIVE("total_receive", "RNO_TOTAL_RECEIVE"),
    IRO_DONE_IN("done_in", "IRO_DONE_IN"),
    ORO_DONE_OUT("done_out", "ORO_DONE_OUT"),
    INO_CANCEL("cancel", "INO_CANCEL"),
    FINISH_OVER("finish_over", "FINISH_OVER"),
    IRO_ERROR("iro_error", "IRO_ERROR");

    /** A query that is given the constant itself compares its code. */
    @EnumValue
    private final String code;
    private final String desc;

    BaseOrderStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans values() in declaration order and returns the first match, so cancel yields DNO_CANCEL
     * and hang_up yields ORO_HANG_UP. A null or unknown code returns null, and matching is
     * case-sensitive.
     */
    public static BaseOrderStatusEnum getStatusByCode(String code) {
        for (BaseOrderStatusEnum e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
