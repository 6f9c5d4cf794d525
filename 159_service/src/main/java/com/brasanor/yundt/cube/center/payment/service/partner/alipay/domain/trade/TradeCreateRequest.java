/*
 * Builds an Alipay order request for an amount in yuan. The four-argument constructor sets method
 * alipay.trade.page.pay through BaseReqDomain. It fills BizContent with the order number, the
 * amount rounded to two places, the subject and product code FAST_INSTANT_TRADE_PAY.
 * timeoutExpress, scene and authCode stay null until a caller sets them. BizContent is serialized
 * under biz_content.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.trade;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.BaseReqDomain;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 统一收单下单并支付页面（扫码、条码支付时由调用方改 method），金额单位为元
 */
public class TradeCreateRequest extends BaseReqDomain {

    /**
     * Created with the object, so the no-argument constructor still leaves a BizContent to fill.
     */
    private BizContent bizContent = new BizContent();

    public TradeCreateRequest() {
    }

    public TradeCreateRequest(String appId, String outTradeNo, BigDecimal totalAmount, String subject) {
        super(appId, "alipay.trade.page.pay");
        bizContent.setOutTradeNo(outTradeNo);
        // setScale(2, HALF_UP) then toPlainString fixes the text at two decimals with no exponent.
        // For example, 12.345 becomes "12.35", 12.344 becomes "12.34", 5 becomes "5.00" and 1E+3
        // becomes "1000.00". A null totalAmount throws NullPointerException here.
        bizContent.setTotalAmount(totalAmount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        bizContent.setSubject(subject);
        // Fixed for every request built by this constructor. A different code has to be set
        // afterwards through getBizContent().
        bizContent.setProductCode("FAST_INSTANT_TRADE_PAY");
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

        /**
         * Held as text so the two-decimal form made by the constructor is sent exactly. A value
         * passed straight to the setter skips that rounding.
         */
        private String totalAmount;

        private String subject;

        private String productCode;

        /**
         * Left null by the constructor. It is only filled when a caller sets it.
         */
        private String timeoutExpress;

        private String scene;

        private String authCode;

        @JSONField(name = "out_trade_no")
        public String getOutTradeNo() {
            return outTradeNo;
        }

        @JSONField(name = "out_trade_no")
        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        @JSONField(name = "total_amount")
        public String getTotalAmount() {
            return totalAmount;
        }

        @JSONField(name = "total_amount")
        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        /**
         * No annotation, because the Java name already matches the wire name; the same holds for
         * scene.
         */
        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        @JSONField(name = "product_code")
        public String getProductCode() {
            return productCode;
        }

        @JSONField(name = "product_code")
        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        @JSONField(name = "timeout_express")
        public String getTimeoutExpress() {
            return timeoutExpress;
        }

        @JSONField(name = "timeout_express")
        public void setTimeoutExpress(String timeoutExpress) {
            this.timeoutExpress = timeoutExpress;
        }

        public String getScene() {
            return scene;
        }

        public void setScene(String scene) {
            this.scene = scene;
        }

        @JSONField(name = "auth_code")
        public String getAuthCode() {
            return authCode;
        }

        @JSONField(name = "auth_code")
        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }
    }
}
