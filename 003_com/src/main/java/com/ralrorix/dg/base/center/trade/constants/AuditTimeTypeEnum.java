/*
 * Maps fixed string keys to constants, each with a display description, and resolves a key back to
 * its constant through enumOf. Every key equals its constant's name, so getType() and name() give
 * the same text.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

public enum AuditTimeTypeEnum {

	SALE_CREATE_TIME("SALE_CREATE_TIME","销售订单创建时间"),
	PLATFORM_CREATE_TIME("PLATFORM_CREATE_TIME","平台订单创建时间"),
	SALE_AUDIT_TIME("SALE_AUDIT_TIME","订单审核时间"),
	SALE_CONFIRM_AUDIT_TIME("SALE_CONFIRM_AUDIT_TIME","确认订单后，立即自动配合"),
	SALE_PICK_TIME("SALE_PICK_TIME","待配货订单,每XX分钟执行一次自动配货"),
	SALE_PICK_AUTO_TIME("SALE_PICK_AUTO_TIME","配货成功后，立即生成出库单下发仓库"),
    SALE_DELIVERY_TIME("SALE_DELIVERY_TIME","配货发货通知单完成后，每XX分钟执行一次自动出库单生成并下发");
	private String type;
	private String desc;

	AuditTimeTypeEnum(String type, String desc) {
		this.type = type;
		this.desc = desc;
	}

	public String getType() {
		return type;
	}

	public String getDesc() {
		return desc;
	}

	/**
	 * Scans all seven constants in declaration order, comparing keys case-sensitively. A null or
	 * unknown key matches nothing and raises BizException with the TYPE_NOT_EXIT code; the message
	 * is the key in parentheses plus that code's message, e.g. "(X)" followed by the message.
	 */
	public static AuditTimeTypeEnum enumOf(String type) {
		for (AuditTimeTypeEnum typeEnum : values()) {
			if (typeEnum.getType().equals(type)) {
				return typeEnum;
			}
		}
		throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
	}


}
