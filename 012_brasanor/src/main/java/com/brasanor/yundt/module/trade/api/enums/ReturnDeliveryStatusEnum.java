/*
 * Lists after-sales delivery states keyed by the Integer codes 1 to 8, each with a display label.
 * fromCode scans values() and compares with Integer.equals, which matches by value, so a boxed
 * code from any source resolves. toCode and toName return null for a null or out-of-range input.
 */
package com.brasanor.yundt.module.trade.api.enums;

/**
 * 售后单物流状态
 *
 */
public enum ReturnDeliveryStatusEnum {

    /**
     * 草稿
     */
    WAIT_SUBMIT(1,"草稿"),
    /**
     * 待审核
     */
    WAIT_AUDITING(2,"待审核"),
    /**
     * 待出库
     */
    WAIT_OUT(3,"待出库"),
    /**
     * 待入库
     */
    WAIT_IN(4,"待入库"),
    /**
     * 审核不通过
     */
    AUDITING_NOT_PASS(5,"审核不通过"),
    /**
     * 待发货
     */
    WAIT_SEND(6,"待发货"),
    /**
     * 已完结
     */
    COMPLETE(7,"已完结"),
    /**
     * 取消
     */
    CANCEL(8,"取消");

    /**
     * 编码
     */
    private final Integer code;

    /**
     * 名称
     */
    private final String name;

    ReturnDeliveryStatusEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * 枚举构造
     *
     * @param status 入参
     * @return 枚举
     */
    public static ReturnDeliveryStatusEnum fromCode(Integer status) {
        for (ReturnDeliveryStatusEnum typeEnum : values()) {
            // Calling equals on the constant's own code keeps a null status from throwing. For
            // example, fromCode(3) returns WAIT_OUT and fromCode(9) returns null.
            if (typeEnum.getCode().equals(status)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * 构造获取编码
     *
     * @param status 入参
     * @return 编码
     */
    public static Integer toCode(Integer status) {
        ReturnDeliveryStatusEnum newEnum = fromCode(status);

        // Works as a range check: toCode(5) returns 5 and toCode(0) returns null.
        return newEnum == null ? null : newEnum.getCode();
    }

    /**
     * 构造获取名称
     *
     * @param status 入参
     * @return 名称
     */
    public static String toName(Integer status) {
        ReturnDeliveryStatusEnum newEnum = fromCode(status);

        // For example, toName(7) gives "已完结" and toName(null) gives null.
        return newEnum == null ? null : newEnum.getName();
    }


    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
