/*
 * Lists the states of a self-pickup verification or pickup record, each with a name code and a
 * description.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * desc:  自提验证类型
 *
 */
public enum PickupEnum {

    /**
     * 已生效
     */
    EFFECTIVE("EFFECTIVE", "已生效"),
    /**
     * 已自提
     */
    HAVE_PICKED_UP("SUCCESS", "已自提"),
    /**
     * 已失效
     */
    INVALID("INVALID", "已失效"),
    /**
     * 待自提
     */
    PICK_RECORD_INIT("WAIT", "待自提"),
    /**
     * 部分自提
     */
    PICK_RECORD_PART("PART", "部分自提"),
    /**
     * 自提成功
     */
    PICK_RECORD_SUCCESS("SUCCESS", "自提成功"),
    ;


    /**
     * HAVE_PICKED_UP and PICK_RECORD_SUCCESS both use the name "SUCCESS", so the stored code alone
     * cannot tell them apart. getName() returns this field, not Enum.name().
     */
    private final String name;
    private final String msg;

    private PickupEnum(String name, String msg) {
        this.name = name;
        this.msg = msg;
    }


    /**
     * @return 获取 状态名称.
     */
    public String getName() {
        return name;
    }

    /**
     * @return 获取 状态描述.
     */
    public String getMsg() {
        return msg;
    }

}
