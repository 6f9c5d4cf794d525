package com.brasanor.yundt.cube.center.rebate.biz.gift.vo;



/**
 * GiftBalanceStatementExportVo
 */
public class GiftBalanceStatementExportVo {

    private String tradeType;

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }
}
