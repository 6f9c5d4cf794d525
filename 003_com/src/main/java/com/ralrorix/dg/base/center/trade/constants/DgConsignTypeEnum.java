/*
 * Two consignment kinds keyed by the digit strings "0" and "1", resolved back from the string by
 * enumOf.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

public enum DgConsignTypeEnum {

	SELF_OWNED("0","自有仓"),
	THIRD("1","三方仓履约");

	private String type;
	private String desc;

	DgConsignTypeEnum(String type, String desc) {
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
	 * Keys are strings, so enumOf("1") gives THIRD. A padded " 1", "2" or null matches nothing and
	 * throws BizException with TYPE_NOT_EXIT.
	 */
	public static DgConsignTypeEnum enumOf(String type) {
		for (DgConsignTypeEnum typeEnum : values()) {
			if (typeEnum.getType().equals(type)) {
				return typeEnum;
			}
		}
		throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
	}

}
