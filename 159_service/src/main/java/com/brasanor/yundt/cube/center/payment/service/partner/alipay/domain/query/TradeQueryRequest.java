/*
 * Builds the alipay.trade.query request. The two-argument constructor passes the app id and method
 * name to BaseReqDomain and puts the merchant order number into a nested BizContent, which is
 * serialized under biz_content.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.BaseReqDomain;

/**
 * 统一收单线下交易查询
 */
public class TradeQueryRequest extends BaseReqDomain {

    /**
     * Created with the object, so an instance built by the no-argument constructor still has a
     * BizContent for its setters to fill.
     */
    private BizContent bizContent = new BizContent();

    public TradeQueryRequest() {
    }

    public TradeQueryRequest(String appId, String outTradeNo) {
        super(appId, "alipay.trade.query");
        // The order number is the only query key set.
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
