package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

/**
 * Source of a gift line: 1 automatic, 2 platform, 3 manual.
 */
public enum DgGiftTypeEnum {

	AUTO(1,"中台自动赠品"),
	PLATFORM(2,"平台赠品"),
	MANUAL(3,"中台手工赠品");

	private Integer type;
	private String desc;

	DgGiftTypeEnum(Integer type, String desc) {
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
	 * Matches by Integer value. Null or anything outside 1 to 3 throws BizException.
	 */
	public static DgGiftTypeEnum enumOf(Integer type) {
		for (DgGiftTypeEnum typeEnum : values()) {
			if (typeEnum.getType().equals(type)) {
				return typeEnum;
			}
		}
		throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
	}
}
