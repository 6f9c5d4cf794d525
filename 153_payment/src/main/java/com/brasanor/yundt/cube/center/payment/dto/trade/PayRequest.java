/*
 * Builds a payment request for one merchant order: the order id, amount and payment method are
 * required, and an optional list of PayInfo entries describes sub-orders. Each sub-order has its
 * own user, amount, commission fee and payee details. The full constructor passes store, app, user
 * and notify URL to TradeBaseRequest and sets the three required order fields. addPayInfo then
 * appends sub-orders one at a time, creating the list on first use.
 */
package com.brasanor.yundt.cube.center.payment.dto.trade;

import com.brasanor.annotation.CheckParameter;
import com.brasanor.yundt.cube.center.payment.dto.BaseDto;
import com.brasanor.yundt.cube.center.payment.dto.trade.base.TradeBaseRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Request: 支付请求<br>
 */
@ApiModel(value = "PayRequest", description = "支付请求")
public class PayRequest extends TradeBaseRequest {
    /** 最大支付金额  999999.99 */
    public static final String MAX_ORDER_AMT = "999999.99";

    /**
     * Besides marking the id required, the annotation gives it a length of 40; no other field in
     * this class has a length setting.
     */
    @ApiModelProperty(value = "商户订单号", required = true)
    @CheckParameter(require = true, length = 40)
    private String storeOrderId;
    
    /**
     * Total order amount as an exact BigDecimal. MAX_ORDER_AMT above is a String, from which a
     * BigDecimal of exactly 999999.99 can be built; a double literal would not guarantee that
     * exact value.
     */
    @ApiModelProperty(value = "订单金额", required = true)
    @CheckParameter(require = true)
    private BigDecimal orderAmt;
    
    @ApiModelProperty(value = "支付方式", required = true)
    @CheckParameter(require = true)
    private String payTypeId;
    
    @ApiModelProperty(value = "支付渠道")
    private String payPartnerId;

    @ApiModelProperty(value = "回退URL")
    private String backUrl;
    
    /**
     * Boxed Integer, so null means no expiry time was supplied; this class does not fix its unit.
     */
    @ApiModelProperty(value = "订单过期时间")
    private Integer expireTime;
    
    /**
     * remark6 and remark are separate fields with the same label, and PayInfo repeats both for
     * each sub-order.
     */
    @ApiModelProperty(value = "备注")
    private String remark6;
    
    @ApiModelProperty(value = "备注")
    private String remark;
    
    /**
     * Null until setPayInfo or addPayInfo is called. addPayInfo appends in call order, so two
     * calls on a fresh request give a two-entry list with the first call's sub-order at index 0.
     */
    @ApiModelProperty(name = "payInfo", value = "子订单交易信息")
    private List<PayInfo> payInfo;
    /**
     * One sub-order of the payment. It extends BaseDto and has no constructor or logic of its own,
     * so each field stays null until its setter runs.
     */
    public static class PayInfo extends BaseDto {
        /**
         * userId and ptUserId hold two distinct user identifiers; ptUserId matches the name used
         * for channel user ids in PayEnterResponse.PayResult and VerifySmsCodeRequest.
         */
        @ApiModelProperty("用户ID （示例商户）")
        private String userId;
        @ApiModelProperty("用户ID （见证宝）")
        private String ptUserId;
        @ApiModelProperty("商户订单号")
        private String storeOrderId;
        @ApiModelProperty("订单金额")
        private BigDecimal orderAmt;
        /**
         * Commission fee for this sub-order, kept apart from orderAmt; this class does no
         * arithmetic with either.
         */
        @ApiModelProperty("抽佣手续费")
        private BigDecimal feeAmt; // 抽佣手续费
        @ApiModelProperty("收款方名字")
        private String userName; // 收款方名字
        @ApiModelProperty("附加信息")
        private String attachInfo; // 附加信息
        @ApiModelProperty("手机号")
        private String mobile; // 手机号
        /**
         * addPayInfo sets none of the card and account fields from here down, so they are filled
         * only through their setters.
         */
        @ApiModelProperty("绑卡Id")
        private String bindId; // 绑卡Id
        @ApiModelProperty("卡类型")
        private String cardType; // 卡类型
        @ApiModelProperty("银行类型")
        private String bankType; // 银行类型
        @ApiModelProperty("银行编码")
        private String bankCode; // 银行编码
        @ApiModelProperty("银行卡号")
        private String bankAccount; // 银行卡号
        @ApiModelProperty("邮箱")
        private String email; //邮箱
        @ApiModelProperty("账户ID")
        private String accountId;
        @ApiModelProperty("终端")
        private String terminal;
        /**
         * Per-sub-order notify and back URLs, separate from the enclosing request's backUrl and
         * from the notify URL handed to TradeBaseRequest.
         */
        @ApiModelProperty("异步通知的url")
        private String notifyUrl;
        @ApiModelProperty("回退URL")
        private String backUrl;
        private String remark;//备注 
        private String remark6;
        public String getBindId() {
            return bindId;
        }
        public void setBindId(String bindId) {
            this.bindId = bindId;
        }
        public String getCardType() {
            return cardType;
        }
        public void setCardType(String cardType) {
            this.cardType = cardType;
        }
        public String getAccountId() {
            return accountId;
        }
        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }
        public String getTerminal() {
            return terminal;
        }
        public void setTerminal(String terminal) {
            this.terminal = terminal;
        }
        public String getBackUrl() {
            return backUrl;
        }
        public void setBackUrl(String backUrl) {
            this.backUrl = backUrl;
        }
        public String getRemark6() {
            return remark6;
        }
        public void setRemark6(String remark6) {
            this.remark6 = remark6;
        }
        public String getRemark() {
            return remark;
        }
        public void setRemark(String remark) {
            this.remark = remark;
        }
        public String getNotifyUrl() {
            return notifyUrl;
        }
        public void setNotifyUrl(String notifyUrl) {
            this.notifyUrl = notifyUrl;
        }
        public String getEmail() {
            return email;
        }
        public void setEmail(String email) {
            this.email = email;
        }
        public String getAttachInfo() {
            return attachInfo;
        }
        public void setAttachInfo(String attachInfo) {
            this.attachInfo = attachInfo;
        }
        public String getMobile() {
            return mobile;
        }
        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
        public String getBankAccount() {
            return bankAccount;
        }
        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }
        public String getBankCode() {
            return bankCode;
        }
        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }
        public String getBankType() {
            return bankType;
        }
        public void setBankType(String bankType) {
            this.bankType = bankType;
        }
        public String getUserName() {
            return userName;
        }
        public void setUserName(String userName) {
            this.userName = userName;
        }
        public String getUserId() {
            return userId;
        }
        public void setUserId(String userId) {
            this.userId = userId;
        }
        public String getPtUserId() {
            return ptUserId;
        }
        public void setPtUserId(String ptUserId) {
            this.ptUserId = ptUserId;
        }
        public String getStoreOrderId() {
            return storeOrderId;
        }
        public void setStoreOrderId(String storeOrderId) {
            this.storeOrderId = storeOrderId;
        }
        public BigDecimal getOrderAmt() {
            return orderAmt;
        }
        public void setOrderAmt(BigDecimal orderAmt) {
            this.orderAmt = orderAmt;
        }
        public BigDecimal getFeeAmt() {
            return feeAmt;
        }
        public void setFeeAmt(BigDecimal feeAmt) {
            this.feeAmt = feeAmt;
        }
        
    }
    /**
     * Starts with every field null, payInfo included, for building the request through setters.
     */
    public PayRequest(){
        
    }
    /**
     * Hands storeId, appId, userId and notifyUrl to TradeBaseRequest and keeps the order id,
     * amount and payment method here. payPartnerId, backUrl, expireTime and both remarks stay
     * null.
     */
    public PayRequest(String storeId, String appId,String userId, String storeOrderId,
            BigDecimal orderAmt, String payTypeId, String notifyUrl) {
        super(storeId, appId, userId, notifyUrl);
        this.storeOrderId = storeOrderId;
        this.orderAmt = orderAmt;
        this.payTypeId = payTypeId;
    }
    
    /**
     * Builds a PayInfo from the user id, channel user id, order id, amount, fee and payee name,
     * leaves its other fields null, and appends it. No duplicate check is made, so adding the same
     * storeOrderId twice gives two entries.
     */
    public void addPayInfo(String userId,String ptUserId,String storeOrderId,BigDecimal orderAmt, 
            final BigDecimal feeAmt, final String userName){
        PayInfo info = new PayInfo();
        info.setUserId(userId);
        info.setPtUserId(ptUserId);
        info.setStoreOrderId(storeOrderId);
        info.setOrderAmt(orderAmt);
        info.setFeeAmt(feeAmt);
        info.setUserName(userName);
        // Lazy creation keeps payInfo null for requests without sub-orders. Once a list exists,
        // including one passed to setPayInfo, entries go into that same list object, so a list
        // that rejects add, such as an unmodifiable one, makes this call throw.
        if (payInfo == null) {
            payInfo = new ArrayList<>();
        }
        payInfo.add(info);
    }
    public String getStoreOrderId() {
        return storeOrderId;
    }

    public void setStoreOrderId(String storeOrderId) {
        this.storeOrderId = storeOrderId;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public BigDecimal getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(BigDecimal orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public Integer getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Integer expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show up in the
     * request.
     */
    public List<PayInfo> getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(List<PayInfo> payInfo) {
        this.payInfo = payInfo;
    }

    public String getPayPartnerId() {
        return payPartnerId;
    }

    public void setPayPartnerId(String payPartnerId) {
        this.payPartnerId = payPartnerId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark6() {
        return remark6;
    }

    public void setRemark6(String remark6) {
        this.remark6 = remark6;
    }
}
