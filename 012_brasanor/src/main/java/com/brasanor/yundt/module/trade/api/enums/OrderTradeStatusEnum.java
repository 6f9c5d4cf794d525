/*
 * Lists the order lifecycle states. Each state pairs the string code stored on orders with a
 * Chinese display label. Every static helper goes through fromCode, which scans values() in
 * declaration order and compares codes with case-sensitive equals. Each code spells out its
 * constant's name, but lookups read the code field, not name().
 */
package com.brasanor.yundt.module.trade.api.enums;

/**
 * 订单状态
 *
 */
public enum OrderTradeStatusEnum {

	DRAFT("DRAFT","草稿"),
	WAIT_CHECK("WAIT_CHECK","待检查"),
	WAIT_PAY("WAIT_PAY","待支付"),
	PART_PAY("PART_PAY","部分支付"),
	PAYED("PAYED","完成支付"),
	WAIT_CS_AUDIT("WAIT_CS_AUDIT","待业务审核"),
	WAIT_FINANCE_AUDIT("WAIT_FINANCE_AUDIT","待财务审核"),
	WAIT_MARKETING_AUDIT("WAIT_MARKETING_AUDIT","待营销云审核"),
	WAIT_DELIVERY("WAIT_DELIVERY","待发货"),
    PART_DELIVERY("PART_DELIVERY","部分发货"),
    ALL_DELIVERY("ALL_DELIVERY","已发货"),
    WAIT_OUT_STORAGE("WAIT_OUT_STORAGE","待发货"),
	PART_OUT_STORAGE("PART_OUT_STORAGE","部分出库"),
	ALL_OUT_STORAGE("ALL_OUT_STORAGE","已出库"),
	PART_CONFIRM("PART_CONFIRM","部分签收"),
	CONFIRM("CONFIRM","已签收"),
	CANCEL("CANCEL","已取消"),
	AUDIT_SUCCESS("AUDIT_SUCCESS","审核通过"),
	AUDIT_FAIL("AUDIT_FAIL","审核不通过"),
	FINISH("FINISH","已完成"),
	WAIT_RECEIVE("WAIT_RECEIVE","待签收"),
	CLOSE("CLOSE","已关闭");

    /**
     * 编码
     */
    private final String code;

    /**
     * 名称
     */
    private final String name;

    OrderTradeStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * 枚举构造
     *
     * @param status 入参
     * @return 枚举
     */
    public static OrderTradeStatusEnum fromCode(String status) {
        // getCode() is non-null for every constant, so a null status matches nothing and falls
        // through to return null.
        for (OrderTradeStatusEnum typeEnum : values()) {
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
    public static String toCode(String status) {
        OrderTradeStatusEnum newEnum = fromCode(status);

        // Returns the input itself when it is a known code and null otherwise. For example,
        // "PAYED" gives "PAYED" and "paid" gives null.
        return newEnum == null ? null : newEnum.getCode();
    }

    /**
     * 构造获取名称
     *
     * @param status 入参
     * @return 名称
     */
    public static String toName(String status) {
        OrderTradeStatusEnum newEnum = fromCode(status);

        // An unknown input is echoed back rather than replaced with null. For example,
        // toName("CLOSE") gives "已关闭", toName("X") gives "X" and toName(null) gives null.
        return newEnum == null ? status : newEnum.getName();
    }


    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
