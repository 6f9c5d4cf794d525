/*
 * Catalogue of trade-center business errors: each constant pairs a string code with a message
 * template, and callers turn a constant into a BizException, either with the template as-is or
 * with its %s placeholders filled. Codes are grouped by leading digits (2xxx general, 3xxx sales
 * orders, 4xxx returns, 5xxx strategies, 6xxx order changes, 5000x internal after-sales), but
 * nothing checks that a code is unique.
 */
package com.brasanor.yundt.cube.center.trade.api.exception;

import com.brasanor.cube.commons.exceptions.BizException;

/**
 * 交易中心业务异常编码及提示信息。<br>
 * 带 %s 的提示信息通过 {@link #buildBizException(Object...)} 填充参数。
 */
public enum PcpTradeExceptionCode {
	/**
	 * 通用异常
	 */
	ARGS_NOT_EMPTY("2000", "参数不能为空"),
	TYPE_NOT_EXIT("2001", "类型不存在"),
	/**
	 * Template is a bare %s, so buildBizException("任意文本") yields exactly the caller's text under
	 * code 2002.
	 */
	NORMAL_EXCEPTION("2002", "%s"),
	
	/**
	 * 销售订单相关异常
	 */
	MUTIL_SALE_ORDER_EXCEPTION("3000", "当前平台订单已生成销售订单"),
	SAVE_ORDER_EXCEPTION("3001", "订单保存失败！"),
	CANNOT_CHECK("3002", "当前订单状态无法进行确认！"),
	UPDATE_EXCEPTION("3003", "修改数据异常！"),
	BATCH_OPT_EXCEPTION("3004", "批量操作订单失败！"),
	ORDER_ITEM_EXCEPTION("3005", "当前订单商品存在异常！"),
	CHECK_STATUS_STATUS_NOT_ALLOW("3006", "销售订单当前状态：%s，不允许当前操作"),
	CANNOT_CONFIRM_RECEIPT("3007", "当前订单商品尚未全部出库无法进行确认收货"),
	CHECK_STATUS_ORDER_CANCEL_INVENTORY_CANCEL_FAIL("3008", "取消订单-取消库存发货失败"),
	
	/**
	 * 拆单相关异常：3010-3019
	 */
	SPLIT_ORDER_GOOD_COUNT_ILLEGAL("3010", "拆单请求参数异常，拆单的商品数总合不能超过原订单的商品数"),
	SPLIT_ORDER_FAIL("3011","拆单失败！"),
	SPLIT_ORDER_SKU_NOT_EXIT("3012","订单未包含该长编码的商品"),
	SPLIT_ORDER_NUM_EXCEPTION("3013","拆单数量与原订单一样，无需拆单！"),
	SPLIT_ORDER_BATCH_NOT_ENOUGH("3014","以下商品库存不足，请重新调整"),
	
	/**
	 * 配货异常
	 */
	PICK_FAIL("3020", "配货失败"),
	
	/**
	 * 反审异常
	 */
	BACK_CHECK_FAIL("3021", "当前订单不能进行反审"),
	BACK_CHECK_EXCEPTION("3022", "反审操作失败"),
	
	/**
	 *推送EAS
	 */
	ORDER_NOT_PAY("3023","该订单尚未支付"),
	BUSINESS_AUDIT_FAIL("3024","商审失败"),
	
	/**
	 * 作废订单
	 */
	MUTIL_SALE_ORDER_NOT_EXCEPTION("3030","销售单: %s不存在"),
	SALE_ORDER_EASVERIFY_STATUS("3031","销售单: EAS未财审,不可操作"),
	SALE_ORDER_RELEASE_INVENTORY("3032","销售单释放渠道仓库存失败:%s"),
	SALE_ORDER_PREEMPT_INVENTORY("3033","销售单预占渠道仓库存失败:%s"),
	SALE_ORDER_CHILD_OBSOLETE("3034","销售单子单:%s状态不是已取消,不可操作"),
	SALE_ORDER_PLATFORM_OBSOLETE("3035","销售单作废失败:%s"),
	SALE_ORDER_DELIVERY_INVENTORY("3036","销售单寻源拆单发货失败:%s"),
	SALE_ORDER_CHILD_NOT_INVALID("3037","子订单不可作废"),
	/**
	 * Needs two arguments in order, e.g. ("S01", "已发货") gives "销售单子单:S01状态已发货,不可操作".
	 */
	SALE_ORDER_CHILD_DELIVERY("3038","销售单子单:%s状态%s,不可操作"),
	SALE_ORDER_CSP_NOT_INVALID("3039","CSP推送订单不可作废"),
	SALE_ORDER_EAS_NOT_INVALID("3040","推送EAS的订单不可作废"),
	
	/**
	 * 销退相关异常
	 */
	CHECK_REFUND_STATUS_NOT_ALLOW("4000", "销售退货单当前状态：%s，不允许当前操作"),
	CHECK_MODIFY_WAREHOUSE("4001", "该订单不允许进行修改仓库操作"),
	CANNOT_CANCEL_EXCEPTION("4002", "当前退货单无法进行取消操作"),
	MUTIL_REFUND_ORDER_EXCEPTION("4003", "当前销售退单号存在"),
	
	/**
	 * 渠道订单相关
	 */
	STRATEGY_NOT_ALLOW_MODIFY("5000", "当前策略生效中，不允许修改"),
	STRATEGY_NOT_ALLOW_REMOVE("5001", "当前策略生效中，不允许删除"),
	
	/**
	 * 订单修改相关
	 */
	FIT_GOOD_IEM_COUNT_NOT_ENOUGHT("6000", "当前可修改的商品行数不足"),
	MODIFY_GOOD_IEM_FAIL("6001", "修改的商品行失败"),
	LOCK_EXIST("6002", "订单已处于挂起状态"),
	UNLOCK_EXIST("6003", "订单已处于未挂起状态"),
	LOCK_FAIL("6004", "订单挂起失败"),
	UNLOCK_FAIL("6005", "订单解挂失败"),
	LOCK_TYPE_FAIL("6006", "订单%s,不允许操作" ),
	
	/**
	 * Code 6003 is also used by UNLOCK_EXIST, just as 6004 to 6006 repeat earlier codes, so a code
	 * string alone cannot tell these constants apart.
	 */
	REMOVE_GOOD_IEM_FAIL("6003", "无法删除当前商品"),
	
	WAREHOUSE_NOT_EXIT("6004", "%s"),
	WAREHOUSE_STATUS_DISABLE("6005", "%s,逻辑仓库未启用"),
	WAREHOUSE_QUALITY_NOT_QUALIFIED("6006", "%s,逻辑仓库未合格"),
	
	/**
	 *	赔付单相关异常
	 */
    CLAIM_ORDER_PICK("6007", "订单未找到渠道仓，无法寻源配货。请操作【指定发货仓】进行配货。"),

	/**
	 * 内部售后单相关
	 */
	AFTER_SALE_SPLIT_ORDER_ORDER_COUNT("50001", "%s平台售后单关联的订单信息数据不全"),
	AFTER_SALE_SPLIT_ORDER_ORDER_ITEM_COUNT("50002", "%s平台售后单以下关联的订单商品行信息数据不全:%s"),
	AFTER_SALE_SPLIT_ORDER_ORDER_LINK_COUNT("50003", "%s平台售后单关联订单行信息数据过大"),
	AFTER_SALE_SPLIT_ORDER_SALE_ORDER_STATUS_WRONG("50004", "%s销售单状态异常%s"),
	AFTER_SALE_SPLIT_ORDER_COUNT_WRONG("50005", "%s内部售后单数量异常%s"),
	AFTER_SALE_SPLIT_ORDER_CREATED_WRONG("50006", "%s内部售后单创建异常%s"),
	/**
	 * Takes three arguments; passing fewer makes String.format throw
	 * MissingFormatArgumentException instead of building the exception.
	 */
	AFTER_SALE_SPLIT_ORDER_WRONG_SYNC_STATUS("50007", "%s内部售后同步平台售后状态异常：'%s'类型同步'%s'"),
	AFTER_SALE_ORDER_SUB_WRONG_CREATED("50008", "%s销售订单数据有变，%s未成功生成内部售后单"),
	AFTER_SALE_ORDER_SYNC_MATCH_TYPE_ERROR("50009", "%s销售订单售后转换异常，%s未匹配售后类型"),
	AFTER_SALE_ORDER_UPDATE_ORDER_ITEM_STATUS_FAIL("50010", "%s销售订单售后转换异常，%s未匹配商品行退款类型"),
	AFTER_SALE_SPLIT_ORDER_ORDER_NUM_WRONG("50011", "%s内部售后单关联的订单商品行数据异常"),
	;


	/**
	 * Kept as a String, so codes such as "50001" and "5000" are compared as text, not by numeric
	 * range.
	 */
	private final String code;
	private final String msg;

	PcpTradeExceptionCode(String val, String info) {
		this.code = val;
		this.msg = info;
	}

	public String getCode() {
		return this.code;
	}

	public String getMsg() {
		return this.msg;
	}

	/**
	 * Uses the raw template, so a constant containing %s keeps the literal "%s" in its message;
	 * use buildBizException for those.
	 */
	public BizException builderException() {
		return new BizException(this.code, this.msg);
	}
	
	public BizException buildBizException(Object... formats) {
		// Surplus arguments are ignored by String.format, and a template without %s comes back
		// unchanged, e.g. PICK_FAIL gives "配货失败".
		String message = String.format(this.msg, formats);
		return new BizException(this.code, message);
	}
}
