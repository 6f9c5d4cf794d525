/*
 * Pairs each inventory error with a string code and a Chinese message, read back through getCode
 * and getMsg. Codes are strings rather than numbers and are not unique, so a caller matching on
 * the code alone can match more than one constant.
 */
package com.brasanor.yundt.cube.center.inventory.share.exception;

public enum CsInventoryExceptionCode {

	// 默认
    SUCCESS_CODE("0", "success"),
    
    //参数问题
    PARAM_ERROR("100000", "参数错误"), 
    /**
     * Shares 100000 with PARAM_ERROR; only the message tells a wrong parameter from a missing one.
     */
    PARAM_LOCK("100000", "参数缺失"),
    
    //库存操作
    INVENTORY_EXCEPTION("100001", "出/入库库存操作异常"),
    
    //库存不足
    INVENTORY_NOT_ENOUGH("100002", "库存不足，预占失败"),
    /**
     * Shares 100002 with INVENTORY_NOT_ENOUGH, though one covers a failed preemption and the other
     * a release with no preemption record.
     */
    INVENTORY_NOT_PREEMPT("100002", "预占记录不存在，库存释放失败"),
    INVENTORY_IS_NEGATIVE("100003","初始化库存数量不能为负数"),
    NO_FOUND_PREEMPT_RECORD("100004","查询不到预占记录"),
    INVENTORY_IS_NOT_EXIST("100005","货品库存不存在"),
    INVENTORY_SHARE_NOT_ENOUGH("200002", "库存变动失败"),
   
    //单据状态
    EXIST_PRE_ORDER("304", "已存在流转正常的前置单据"),
    
    //-- 业务异常 --
    OPERATION_NOT_EXIST("1001", "操作异常，不存在该操作"),
    DELIVERY_NOTICE_NOT_EXIST("1002", "前置单据关联的发货通知单不存在"),
    OPERATION_ERROR_DOCUMENT("1003", "操作异常，不存在该操作,单据当前状态为："),
    UPDATE_STATUS_NOT_EXIST("1004","变更状态不存在"),
    PRE_ORDER_IS_NULL("1005","前置单据号为空"),
    PRE_ORDER_RELEVANCE_ITEM_IS_NULL("1006","前置单据关联的商品信息为空"),
    
    //批次号更新
    DOCUMENT_ALWAYS_OUT("3202", "单据已通知出库，不能更新批次"),
    /**
     * The lone semicolon closes the constant list, and Java allows the comma left after the last
     * constant.
     */
    ;

	/**
	 * 异常编码
	 */
	private final String code;
	/**
	 * 异常内容
	 */
	private final String msg;

	private CsInventoryExceptionCode(String val, String info) {
		this.code = val;
		this.msg = info;
	}

	public String getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

}
