package com.brasanor.yundt.cube.center.payment.constant.enums;

/**
 * Gateways the code treats apart; a gateway's code is its pay type, its partner and 0 (as the
 * configuration makes it).
 */
public enum PayGateways {
    PINGAN_EPAY_PAY(PayTypes.PAY.getPayTypeId() + PayPartners.PINGAN.getPartnerId() + "0", "平安见证宝支付");

    private final String gatewayId;

    private final String desc;

    PayGateways(String gatewayId, String desc) {
        this.gatewayId = gatewayId;
        this.desc = desc;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public String getDesc() {
        return desc;
    }
}
