package com.ralrorix.dg.base.center.enums;

public enum BaseOrderStatusEnum {
    INIT("init", "INIT"),
    DELIVERY_CANCEL("delivery_cancel", "DELIVERY_CANCEL"),
    DELIVERY_WAIT_AUDIT("delivery_wait_audit", "DELIVERY_WAIT_AUDIT"),
    DELIVERY_OUT("delivery_out", "DELIVERY_OUT"),
    ADJUST_REFUSE("adjust_refuse", "ADJUST_REFUSE"),
    DELIVERY_OUT_ING("delivery_out_ing", "DELIVERY_OUT_ING"),
    DELIVERY_OUT_FINISH("delivery_out_finish", "DELIVERY_OUT_FINISH"),
    RECEIVE_WAIT_RECEIVE("receive_wait_receive", "RECEIVE_WAIT_RECEIVE"),
    RECEIVE_CANCEL("receive_cancel", "RECEIVE_CANCEL"),
    RECEIVE_FINISH("receive_finish", "RECEIVE_FINISH"),
    ORO_HANG_UP("oro_hang_up", "ORO_HANG_UP"),
    IRO_HANG_UP("iro_hang_up", "IRO_HANG_UP"),
    DRO_HANG_UP("dro_hang_up", "DRO_HANG_UP"),
    RRO_HANG_UP("rro_hang_up", "RRO_HANG_UP"),
    DNO_CANCEL("dno_cancel", "DNO_CANCEL"),
    RNO_WAIT_RECEIVE("rno_wait_receive", "RNO_WAIT_RECEIVE"),
    DNO_WAIT_DELIVERY("dno_wait_delivery", "DNO_WAIT_DELIVERY"),
    ONO_WAIT_OUT("ono_wait_out", "ONO_WAIT_OUT"),
    INO_WAIT_IN("ino_wait_in", "INO_WAIT_IN"),
    ONO_CANCEL("ono_cancel", "ONO_CANCEL"),
    DNO_PORTION_DELIVERY("dno_portion_delivery", "DNO_PORTION_DELIVERY"),
    RNO_PORTION_RECEIVE("rno_portion_receive", "RNO_PORTION_RECEIVE"),
    ONO_PORTION_OUT("ono_portion_out", "ONO_PORTION_OUT"),
    INO_PORTION_IN("ino_portion_in", "INO_PORTION_IN"),
    INO_TOTAL_IN("ino_total_in", "INO_TOTAL_IN"),
    ONO_TOTAL_OUT("ono_total_out", "ONO_TOTAL_OUT"),
    ORO_ERROR("oro_error", "ORO_ERROR"),
    RNO_CANCEL("rno_cancel", "RNO_CANCEL"),
    RNO_HANG_UP("rno_hang_up", "RNO_HANG_UP"),
    RRO_RECEIVED("rro_received", "RRO_RECEIVED"),
    DRO_DELIVERED("dro_delivered", "DRO_DELIVERED"),
    DNO_TOTAL_DELIVERY("dno_total_delivery", "DNO_TOTAL_DELIVERY"),
    RNO_TOTAL_RECEIVE("rno_total_receive", "RNO_TOTAL_RECEIVE"),
    IRO_DONE_IN("iro_done_in", "IRO_DONE_IN"),
    ORO_DONE_OUT("oro_done_out", "ORO_DONE_OUT"),
    INO_CANCEL("ino_cancel", "INO_CANCEL"),
    FINISH_OVER("finish_over", "FINISH_OVER"),
    IRO_ERROR("iro_error", "IRO_ERROR");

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

    public static BaseOrderStatusEnum getStatusByCode(String code) {
        for (BaseOrderStatusEnum e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
