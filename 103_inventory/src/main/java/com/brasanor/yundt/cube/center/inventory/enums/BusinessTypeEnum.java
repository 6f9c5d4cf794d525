/*
 * Enumerates inventory business types, each holding a group key, a three-digit code string and a
 * display description. Every constant uses the same group key, invokeCubeOrderType. Codes in the
 * 100s are outbound types, the 200s inbound types and the 300s bundle reservation steps: preempt,
 * cancel, return, deduct and release. getDescByCode maps a code back to its description by a
 * linear scan, returning an empty string when nothing matches.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

/**
 * 业务类型枚举类
 *
 */
public enum BusinessTypeEnum {

    /**
     * 销售出库
     */
    INVOKE_CUBE_ORDER_TYPE_SALES_ISSUE("invokeCubeOrderType", "101", "销售出库"),

    /**
     * 分销出库
     */
    INVOKE_CUBE_ORDER_TYPE_RETAILSALE_OUT("invokeCubeOrderType", "102", "分销出库"),

    /**
     * 退换货出库
     */
    INVOKE_CUBE_ORDER_TYPE_EXCHANGE_OUT("invokeCubeOrderType", "103", "退换货出库"),

    /**
     * 一级退货出库
     */
    INVOKE_CUBE_ORDER_TYPE_SUB_SALE_RTN_OUT("invokeCubeOrderType", "104", "一级退货出库"),

    /**
     * 调拨
     */
    INVOKE_CUBE_ORDER_TYPE_TRANSFER_OUT("invokeCubeOrderType", "105", "调拨出库"),

    /**
     * 其他出库
     */
    INVOKE_CUBE_ORDER_TYPE_OTHER_OUT("invokeCubeOrderType", "106", "其他出库"),

    /**
     * 物料调整出库
     */
    INVOKE_CUBE_ORDER_MATERIAL_ADJUST_OUT("invokeCubeOrderType", "107", "物料调整出库"),

    /**
     * 报废
     */
    INVOKE_CUBE_ORDER_SCRAP_OUT("invokeCubeOrderType", "109", "报废出库"),

    /**
     * 二级退货出库
     */
    INVOKE_CUBE_ORDER_TYPE_SECOND_SUB_SALE_RTN_OUT("invokeCubeOrderType", "110", "二级退货出库"),

    /**
     * 安徽外部系统交易出库
     */
    INVOKE_CUBE_ORDER_AH_TRADE("invokeCubeOrderType", "111", "安徽交易出库"),

    /**
     * 采购入库
     */
    INVOKE_CUBE_ORDER_TYPE_PURINWAREHS("invokeCubeOrderType", "201", "采购入库"),

    /**
     * 分销入库
     */
    INVOKE_CUBE_ORDER_TYPE_RETAILSALE_IN("invokeCubeOrderType", "202", "分销入库"),

    /**
     * 退换货入库
     */
    INVOKE_CUBE_ORDER_TYPE_EXCHANGE_IN("invokeCubeOrderType", "203", "退换货入库"),

    /**
     * 下级退货入库
     */
    INVOKE_CUBE_ORDER_TYPE_SUB_SALE_RTN_IN("invokeCubeOrderType", "204", "下级退货入库"),

    /**
     * 调拨入库
     */
    INVOKE_CUBE_ORDER_TYPE_TRANSFER_IN("invokeCubeOrderType", "205", "调拨入库"),

    /**
     * 其它入库
     */
    INVOKE_CUBE_ORDER_TYPE_OTHER_IN("invokeCubeOrderType", "206", "其他入库"),

    /**
     * 物料调整入库
     */
    INVOKE_CUBE_ORDER_MATERIAL_ADJUST_IN("invokeCubeOrderType", "207", "物料调整入库"),

    /**
     * 二级采购入库
     */
    SECOND_IN_PURCHASE("invokeCubeOrderType", "210", "二级采购入库"),

    /**
     * 套装活动预占
     */
    INVOKE_COMBINATION_ACT_PREEMPT("invokeCubeOrderType", "301", "套装活动预占"),

    /**
     * 套装下单预占
     */
    INVOKE_COMBINATION_ACT_ORDER_PREEMPT("invokeCubeOrderType", "302", "套装下单预占"),

    /**
     * 套装取消预占
     */
    INVOKE_COMBINATION_ACT_ORDER_CANCEL("invokeCubeOrderType", "303", "套装取消预占"),

    /**
     * 套装结束归还
     */
    INVOKE_COMBINATION_ACT_FINISH("invokeCubeOrderType", "304", "套装结束归还"),

    /**
     * 套装发货扣减
     */
    INVOKE_COMBINATION_ACT_REDUCE("invokeCubeOrderType", "305", "套装发货扣减"),

    /**
     * 套装审批释放
     */
    INVOKE_COMBINATION_ACT_AUDIT_REDUCE("invokeCubeOrderType", "306", "套装审批释放"),

    /**
     * 套装审批预占
     */
    INVOKE_COMBINATION_ACT_AUDIT_PREEMPT("invokeCubeOrderType", "307", "套装审批预占");

    /**
     * The fields are not final and have public setters, so calling a setter changes that constant
     * for the whole JVM and alters what getDescByCode returns afterwards.
     */
    private String type;
    private String code;
    private String desc;

    BusinessTypeEnum(String type, String code, String desc) {
        this.type = type;
        this.code = code;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Compares each constant's code with value.code.equals(code), so a null argument matches
     * nothing and yields the empty string. For example, "205" returns 调拨入库, while "108", which no
     * constant uses, returns empty.
     */
    public static String getDescByCode(String code) {
        BusinessTypeEnum[] values = BusinessTypeEnum.values();
        for (BusinessTypeEnum value : values) {
            if (value.code.equals(code)) {
                return value.desc;
            }
        }
        // Unknown codes give an empty string rather than null, so the result can be concatenated
        // or displayed without a null check.
        return "";
    }
}
