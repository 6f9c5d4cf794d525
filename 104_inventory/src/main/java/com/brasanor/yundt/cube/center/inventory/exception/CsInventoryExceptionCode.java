/*
 * Lists the inventory error codes, each pairing a string code with a message. Callers read them
 * through getCode and getMsg. Codes are not unique: PARAM_ERROR and PARAM_LOCK share "100000", and
 * INVENTORY_NOT_ENOUGH and INVENTORY_NOT_PREEMPT share "100002". So a code alone does not identify
 * a single constant.
 */
package com.brasanor.yundt.cube.center.inventory.exception;

public enum CsInventoryExceptionCode {

    /**
     * 成功
     */
    SUCCESS_CODE("0","success"),
    /**
     * 异常参数
     */
    PARAM_ERROR("100000", "参数错误"),

    /**
     * 参数缺失
     */
    PARAM_LOCK("100000", "参数缺失"),

    /**
     * 出/入库库存操作异常
     */
    INVENTORY_EXCEPTION("100001", "出/入库库存操作异常，不存在该操作"),

    /**
     * 库存不足
     */
    INVENTORY_NOT_ENOUGH("100002", "库存不足，预占失败"),

    /**
     * 预占记录不存在
     */
    INVENTORY_NOT_PREEMPT("100002", "预占记录不存在，库存释放失败"),

    /**
     * 初始化库存不能为负数
     */
    INVENTORY_IS_NEGATIVE("100003", "初始化库存数量不能为负数"),

    /**
     * 查询不到预占记录
     */
    NO_FOUND_PREEMPT_RECORD("100004", "查询不到预占记录"),

    /**
     * 货品库存不存在
     */
    INVENTORY_IS_NOT_EXIST("100005", "货品库存不存在"),

    /**
     * 已存在流转正常的前置单据
     */
    EXIST_PRE_ORDER("304","已存在流转正常的前置单据"),
    /**
     * 操作不存在
     */
    OPERATION_NOT_EXIST("1001", "操作异常，不存在该操作"),

    /**
     * 前置单据关联的发货通知单不存在
     */
    DELIVERY_NOTICE_NOT_EXIST("1002", "前置单据关联的发货通知单不存在"),

    /**
     * 单据不存在该操作
     */
    OPERATION_ERROR_DOCUMENT("1003", "操作异常，不存在该操作,单据当前状态为："),

    /**
     * 变更状态不存在
     */
    UPDATE_STATUS_NOT_EXIST("1004", "变更状态不存在"),
    /**
     * 前置单据号为空
     */
    PRE_ORDER_IS_NULL("1005", "前置单据号为空"),
    /**
     * 前置单据关联的商品信息为空
     */
    PRE_ORDER_RELEVANCE_ITEM_IS_NULL("1006", "前置单据关联的商品信息为空"),
    /**
     * 单据已通知出库
     */
    DOCUMENT_ALWAYS_OUT("3202", "单据已通知出库，不能更新批次"),
    /**
     *  记录不存在
     */
    RECORD_NOT_EXIST("11002", "记录不存在"),
    /**
     * 审核通过且是门店要货或店售仓发类型，要有物流商信息才允许往下走
     */
    TRANSFER_STORES_TO_CARGO_AUDIT_PASS_SHIPMENT_ENTERPRISE_CODE("11003", "审核通过且是门店要货或店售仓发类型，要有物流商信息才允许往下走"),

    /**
     * This lone semicolon closes the constant list, so new constants go above it, each ending with
     * a comma.
     */
    ;

    private final String code;
    private final String msg;

    /**
     * Enum constructors are implicitly private, so only the constants above can create values;
     * each constant fixes its code and message for good.
     */
    CsInventoryExceptionCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }


}
