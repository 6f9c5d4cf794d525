package com.brasanor.yundt.cube.center.rebate.biz.gift.vo;



/**
 * GiftBalanceAdvanceExportVo
 */
public class GiftBalanceAdvanceExportVo {

    private String sendBack;

    private String status;

    public String getSendBack() {
        return sendBack;
    }

    public void setSendBack(String sendBack) {
        this.sendBack = sendBack;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
