/*
 * Maps each business type of a sale order, keyed by the strings "1001" to "1032", to a constant
 * with a Chinese description. Callers turn a stored code back into a constant with enumOf, which
 * throws rather than returning null when nothing matches.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

public enum DgSaleOrderBizTypeEnum {

	/**
	 * 普通订单
	 */
	PTDT("1001","普通订单"),

	/**
	 * 补差预定
	 */
	BCYD("1002","补差预定"),

	/**
	 * A换A
	 */
	A2A("1003","A换A"),

	/**
	 * A换B
	 */
	A2B("1004","A换B"),

	/**
	 * 等蜂来
	 */
	DFL("1005","等蜂来"),

	/**
	 * 售后配件
	 */
	SHPJ("1006","售后配件"),

	/**
	 * 售后机
	 */
	SHJ("1007","售后机"),

	/**
	 * 内购新机
	 */
	NGXJ("1008","内购新机"),

	/**
	 * 以旧换新
	 */
	YJHX("1009","以旧换新"),

	/**
	 * 以换代修
	 */
	YHDX("1010","以换代修"),

	/**
	 * 团购单
	 */
	TGD("1011","团购单"),

	/**
	 * 返利
	 */
	FL("1012","返利"),

	/**
	 * 营销物料
	 */
	YXWL("1013","营销物料"),

	/**
	 *  售前补发
	 */
	SQBF("1014","售前补发"),

	/**
	 *  售后补发
	 */
	SHBF("1015","售后补发"),

	/**
	 *  维修领料
	 */
	WXLL("1016","维修领料"),

	/**
	 *  维修发货
	 */
	WXFH("1017","维修发货"),

	/**
	 *   借机转销售
	 */
	JJZXS("1018","借机转销售"),

	/**
	 *   借机转赠送
	 */
	JJZZS("1019","借机转赠送"),
	/**
	 *   试产机发货
	 */
	SCJFH("1020","试产机发货"),

	/**
	 *   演示领用
	 */
	YSLY("1021","演示领用"),

	/**
	 *   包材领用
	 */
	BCLY("1022","包材领用"),


	/**
	 *   研发领料
	 */
	YFLL("1023","研发领料"),

	/**
	 *   赠送领用
	 */
	ZSLY("1024","赠送领用"),

	/**
	 *   高层折扣
	 */
	GCZK("1025","高层折扣"),
	/**
	 *   特价
	 */
	TJ("1026","特价"),
	/**
	 *   借项
	 */
	JX("1027","借项"),
	/**
	 *   代销寄售结算
	 */
	DXJSJS("1028","代销寄售结算"),

	/**
	 * Codes run one per constant in declaration order. Because enumOf returns the first match, a
	 * new entry needs a code that no earlier constant already uses.
	 */
	SGBF("1029","手工补发"),

	SPBF("1030","索赔补发"),
	/**
	 * 维修
	 */
	WX("1031","维修"),

	/**
	 * 维修作废
	 */
	WXZF("1032","维修作废")

	;
	private final String code;
	private final String desc;

	DgSaleOrderBizTypeEnum(String code, String desc) {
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
	 * Scans values() in order and compares exact strings. For example, enumOf("1003") returns A2A,
	 * while "3", " 1003" or null match nothing and raise a BizException whose message is the code
	 * in parentheses followed by the TYPE_NOT_EXIT message.
	 */
	public static DgSaleOrderBizTypeEnum enumOf(String code) {
		for (DgSaleOrderBizTypeEnum typeEnum : values()) {
			if (typeEnum.getCode().equals(code)) {
				return typeEnum;
			}
		}
		throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),
				String.format("(%s)%s", code, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
	}
}
