package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

/**
 * Numeric flag where 1 is a gift and 0 is not.
 */
public enum DgGiftEnum {

	GIFT(1,"赠品"),
	NOT_GIFT(0,"非赠品");

	private Integer type;
	private String desc;

	DgGiftEnum(Integer type, String desc) {
		this.type = type;
		this.desc = desc;
	}

	public Integer getType() {
		return type;
	}

	public String getDesc() {
		return desc;
	}

	/**
	 * Compares with Integer.equals, so boxed values match by value. Null or any other number
	 * throws BizException.
	 */
	public static DgGiftEnum enumOf(Integer type) {
		for (DgGiftEnum typeEnum : values()) {
			if (typeEnum.getType().equals(type)) {
				return typeEnum;
			}
		}
		throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
	}

}
