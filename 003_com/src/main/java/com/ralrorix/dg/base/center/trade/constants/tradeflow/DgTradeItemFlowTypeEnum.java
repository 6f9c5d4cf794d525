/*
 * Ties a shop's configured fee basis ("0", "1" or "2") to a pay-item type and its label, covering
 * supply price, deal amount and actually-paid amount. enumOf turns the stored shop setting into a
 * constant and throws a business exception when nothing matches.
 */
package com.ralrorix.dg.base.center.trade.constants.tradeflow;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

/**
 * @Description 商品费用类型, 按店铺配置类型匹配
 **/
public enum DgTradeItemFlowTypeEnum {

	SUPPLYPRICEPAY("0", "SUPPLYPRICEPAY", "商品供货费用"),
	PAYAMOUNTRICEPAY("1", "PAYAMOUNTRICEPAY", "商品成交费用"),
	REALPAYAMOUNTRICEPAY("2", "REALPAYAMOUNTRICEPAY", "商品实付费用"),
	;

	private String shopConfigType;
	private String payItemType;
	private String payItemName;

	DgTradeItemFlowTypeEnum(String shopConfigType, String payItemType, String payItemName) {
		this.shopConfigType = shopConfigType;
		this.payItemType = payItemType;
		this.payItemName = payItemName;
	}

	public String getShopConfigType() {
		return shopConfigType;
	}

	public String getPayItemType() {
		return payItemType;
	}

	public String getPayItemName() {
		return payItemName;
	}

	/**
	 * Scans the constants in declaration order and compares each shopConfigType with the input.
	 * For example, "1" returns PAYAMOUNTRICEPAY. A null input matches nothing and ends in the
	 * exception.
	 */
	public static DgTradeItemFlowTypeEnum enumOf(String type) {
		for (DgTradeItemFlowTypeEnum typeEnum : DgTradeItemFlowTypeEnum.values()) {
			if (typeEnum.getShopConfigType().equals(type)) {
				return typeEnum;
			}
		}
		// The unmatched input is put in front of the message. For example, "3" produces "(3)"
		// followed by the TYPE_NOT_EXIT message.
		throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),
				String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
	}

}
