/*
 * Two selection modes keyed by code, with a lookup that turns a code string back into its
 * constant.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

public enum ChannelSelectedTypeEnum {

	ALL("ALL","全选"),
	PART("PART","部分选择");
	private String code;
	private String desc;
	ChannelSelectedTypeEnum(String code, String desc) {
		this.code = code;
		this.desc = desc;
	}

	public String getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}
	/**
	 * The parameter is named type but is matched against code, case-sensitively. enumOf("PART")
	 * gives PART, while "part", null or any other text throws BizException with TYPE_NOT_EXIT and
	 * the input in parentheses.
	 */
	public static ChannelSelectedTypeEnum enumOf(String type) {
		for (ChannelSelectedTypeEnum typeEnum : values()) {
			if (typeEnum.getCode().equals(type)) {
				return typeEnum;
			}
		}
		throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
	}
}
