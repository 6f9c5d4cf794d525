/*
 * Carries the trade id and QR code id in the delayed close messages that both close processors
 * consume. The web-pay sender in rechargeResult leaves expireTime unset.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.mq.dto;

import java.io.Serializable;

public class CscanbQrCodeCloseDto implements Serializable {
    private String tradeId;
    private String qrCodeId;
    private String expireTime;

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getQrCodeId() {
        return qrCodeId;
    }

    public void setQrCodeId(String qrCodeId) {
        this.qrCodeId = qrCodeId;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }
}
