/*
 * Defines the payment channels, each pairing a type code with a Chinese label; fromType maps a
 * received code back to its constant. Some constants share a label, but lookup goes by code alone.
 */
package com.brasanor.yundt.cube.center.trade.api.constants.tob;

/**
 * 支付渠道
 */
public enum PayConfigTypeEnum {
	ONLINE("ONLINE", "在线支付"),
	CREDIT("CREDIT", "信用支付"),
	STORED_AMOUNT("STORED_AMOUNT", "余额支付"),
	OFFLINE("OFFLINE", "线下支付"),
	WECHAT_PAY("WECHAT_PAY", "微信支付"),
	WECHAT_PAY_101("101", "微信支付"),
	ALI_PAY("ALI_PAY", "支付宝"),
	CREDIT_PAY("CREDIT_PAY", "信用支付"),
	STORED_AMOUNT_PAY("STORED_AMOUNT_PAY", "余额支付"),
	OFFLINE_AMOUNT_PAY("OFFLINE_AMOUNT_PAY", "线下-现金"),
	OFFLINE_PUBLIC_REMIT_PAY("OFFLINE_PUBLIC_REMIT_PAY", "线下-对公打款"),
	ACCOUNT_PERIOD("ACCOUNT_PERIOD", "账期支付"),
	REBATE_ACCOUNT("REBATE_ACCOUNT", "折扣账户"),
	NORMAL_PAY_HELP("NORMAL_PAY_HELP", "默认支付"),
	SETTLEMENT_WECHAT_PAY("WX", "微信公众号"),
	SETTLEMENT_WECHAT_SCAN_PAY("WXS", "微信扫码"),
	SETTLEMENT_ZFB("ZFB", "支付宝扫码"),
	SETTLEMENT_WALLET("DJB", "钱包支付"),
	SETTLEMENT_YL("YL", "银联"),
	OFFLINE_ACCOUNT_PAY("OFFLINE_ACCOUNT_PAY", "余额支付"),
	;

    // 成员变量  
    private String type;
    private String desc;

    // 构造方法  
    private PayConfigTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

	public String getType() {
		return type;
	}

	/**
	 * Each constant is one shared instance, so changing its code here changes what fromType
	 * matches for every caller.
	 */
	public void setType(String type) {
		this.type = type;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

    /**
     * 通过type 获取枚举
     */
    public static PayConfigTypeEnum fromType(String type) {
        // Scans in declaration order, and the first constant whose code equals the argument under
        // case-sensitive String.equals wins.
        for (PayConfigTypeEnum typeEnum : PayConfigTypeEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        // A code that matches no constant ends here with null rather than an exception.
        return null;
    }

}
