/*
 * Lists storage order states keyed by the Integer codes 1 to 8, each with a display label. The
 * labels for 2 to 8 match ReturnDeliveryStatusEnum code for code, and only 1 differs. Lookups scan
 * values() and compare with Integer.equals by value. The static helpers return null for a null or
 * unknown code.
 */
package com.brasanor.yundt.module.trade.api.enums;

/**
 * 入库单状态
 *
 */
public enum StorageOrderStatusEnum {

    /**
     * 待提交
     */
    WAIT_SUBMIT(1,"待提交"),
    /**
     *  待审核
     */
    WAIT_AUDIT(2,"待审核"),
    /**
     *  待出库
     */
    WAIT_OUT(3,"待出库"),
    /**
     *  待入库
     */
    WAIT_IN(4,"待入库"),
    /**
     *  审核不通过
     */
    AUDIT_NOT(5,"审核不通过"),
    /**
     *  待发货
     */
    WAIT_DELIVERY(6,"待发货"),
    /**
     * 已完结
     */
    FINISH(7,"已完结"),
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

    StorageOrderStatusEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * 枚举构造
     *
     * @param status 入参
     * @return 枚举
     */
    public static StorageOrderStatusEnum fromCode(Integer status) {
        for (StorageOrderStatusEnum typeEnum : values()) {
            // The constant's code is never null, so a null status just fails to match. For
            // example, fromCode(4) returns WAIT_IN.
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
        StorageOrderStatusEnum newEnum = fromCode(status);

        // Echoes a valid code and maps an invalid one to null, e.g. 8 gives 8 and 12 gives null.
        return newEnum == null ? null : newEnum.getCode();
    }

    /**
     * 构造获取名称
     *
     * @param status 入参
     * @return 名称
     */
    public static String toName(Integer status) {
        StorageOrderStatusEnum newEnum = fromCode(status);

        // For example, toName(5) gives "审核不通过" and an unknown code gives null.
        return newEnum == null ? null : newEnum.getName();
    }


    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
