/*
 * Builds the alipay.trade.fastpay.refund.query request, which names both the order and the refund
 * request to look up. The three-argument constructor passes the app id and method to
 * BaseReqDomain, then fills a BizContent serialized under biz_content.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.BaseReqDomain;

/**
 * 统一收单交易退款查询
 */
public class TradeRefundQueryRequest extends BaseReqDomain {

    /**
     * Created with the object, so the no-argument constructor still leaves a BizContent for the
     * setters.
     */
    private BizContent bizContent = new BizContent();

    public TradeRefundQueryRequest() {
    }

    /**
     * outRequestNo comes before outTradeNo, the reverse of BizContent's field order. Both are
     * strings, so swapping them at a call site compiles without warning.
     */
    public TradeRefundQueryRequest(String appId, String outRequestNo, String outTradeNo) {
        super(appId, "alipay.trade.fastpay.refund.query");
        bizContent.setOutRequestNo(outRequestNo);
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

    /**
     * Only the two identifiers go into biz_content. Under fastjson's default settings a null field
     * is left out of the JSON.
     */
    public static class BizContent {

        private String outTradeNo;

        private String outRequestNo;

        @JSONField(name = "out_trade_no")
        public String getOutTradeNo() {
            return outTradeNo;
        }

        @JSONField(name = "out_trade_no")
        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        @JSONField(name = "out_request_no")
        public String getOutRequestNo() {
            return outRequestNo;
        }

        @JSONField(name = "out_request_no")
        public void setOutRequestNo(String outRequestNo) {
            this.outRequestNo = outRequestNo;
        }
    }
}
