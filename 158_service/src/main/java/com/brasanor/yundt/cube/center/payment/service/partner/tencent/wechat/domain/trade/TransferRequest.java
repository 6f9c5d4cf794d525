/*
 * Holds a WeChat enterprise payment. Unlike the order requests, it extends BaseDomain directly and
 * names its merchant in its own mchid field. Annotated getters and setters give the wire names,
 * while unannotated ones keep the field name. doExecute reads merchantId and certURL from it to
 * pick and cache the client certificate.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.BaseDomain;

/**
 * 企业付款请求：付给 openid 的金额（分）。
 */
public class TransferRequest extends BaseDomain {

    /** 商户付款单号 */
    private String partnerTradeNo;

    /**
     * Has no annotation, so the name stays openid.
     */
    private String openid;

    /** 校验用户姓名选项 */
    private String checkName;

    /** 付款金额，单位为分 */
    private String amount;

    /** 付款备注 */
    private String desc;

    private String spbillCreateIp;

    /** 商户号 */
    private String merchantId;

    /**
     * Transient, so Java serialization leaves it out. doExecute takes it as the certificate text
     * for an https transfer.
     */
    private transient String certURL;

    @JSONField(name = "partner_trade_no")
    public String getPartnerTradeNo() {
        return partnerTradeNo;
    }

    @JSONField(name = "partner_trade_no")
    public void setPartnerTradeNo(String partnerTradeNo) {
        this.partnerTradeNo = partnerTradeNo;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    @JSONField(name = "check_name")
    public String getCheckName() {
        return checkName;
    }

    @JSONField(name = "check_name")
    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @JSONField(name = "spbill_create_ip")
    public String getSpbillCreateIp() {
        return spbillCreateIp;
    }

    @JSONField(name = "spbill_create_ip")
    public void setSpbillCreateIp(String spbillCreateIp) {
        this.spbillCreateIp = spbillCreateIp;
    }

    /**
     * Sent as mchid. doExecute also uses it as the key of the certificate cache and as the key
     * store password.
     */
    @JSONField(name = "mchid")
    public String getMerchantId() {
        return merchantId;
    }

    @JSONField(name = "mchid")
    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getCertURL() {
        return certURL;
    }

    public void setCertURL(String certURL) {
        this.certURL = certURL;
    }
}
