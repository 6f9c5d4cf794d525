/*
 * Two check outcomes whose keys differ from their constant names, resolved from the key by enumOf.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

public enum CodesCheckEnum {

	PASS("pass","强制通过"),
	REREAD("reRead","串码重读");

	private String type;
	private String desc;

	CodesCheckEnum(String type, String desc) {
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
	 * Matching is exact and case-sensitive. enumOf("reRead") gives REREAD, but "REREAD" or
	 * "rereads" throws BizException, and valueOf("pass") fails because keys are not constant
	 * names.
	 */
	public static CodesCheckEnum enumOf(String type) {
		for (CodesCheckEnum typeEnum : values()) {
			if (typeEnum.getType().equals(type)) {
				return typeEnum;
			}
		}
		throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
	}
}
