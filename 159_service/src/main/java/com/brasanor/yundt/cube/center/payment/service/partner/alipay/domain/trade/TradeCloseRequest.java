/*
 * Builds the alipay.trade.close request. The two-argument constructor passes the app id and method
 * to BaseReqDomain and stores the merchant order number in a BizContent serialized under
 * biz_content.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.trade;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.BaseReqDomain;

/**
 * 统一收单交易关闭
 */
public class TradeCloseRequest extends BaseReqDomain {

    /**
     * Created with the object, so the no-argument constructor still leaves a BizContent to fill.
     */
    private BizContent bizContent = new BizContent();

    public TradeCloseRequest() {
    }

    public TradeCloseRequest(String appId, String outTradeNo) {
        super(appId, "alipay.trade.close");
        // The order number is the only field set, so the close targets the order by merchant
        // number alone.
        bizContent.setOutTradeNo(outTradeNo);
    }

    @JSONField(name = "biz_content")
    public BizContent getBizContent() {
        return bizContent;
    }

    @JSONField(name = "biz_content")
    public void setBizContent(BizContent bizContent) {
        this.bizContent = bizContent;
    }

    public static class BizContent {

        private String outTradeNo;

        @JSONField(name = "out_trade_no")
        public String getOutTradeNo() {
            return outTradeNo;
        }

        @JSONField(name = "out_trade_no")
        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }
    }
}
