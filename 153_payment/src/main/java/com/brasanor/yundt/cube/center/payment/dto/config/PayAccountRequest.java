/*
 * Request to create a collection account that ties a merchant and an app to a channel and pay
 * type, built on CongBaseRequest. Five identifiers are NotEmpty: the channel code, pay type code,
 * merchant code, app code and channel merchant id. The channel app, channel keys, local key pair,
 * extra info, memo and enterprise type are optional strings, and status defaults to enabled. All
 * fields are public and also have plain getters and setters.
 */
package com.brasanor.yundt.cube.center.payment.dto.config;

import com.brasanor.yundt.cube.center.payment.dto.config.base.CongBaseRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;

@ApiModel(value = "PayAccountRequest", description = "创建收款账号请求")
public class PayAccountRequest extends CongBaseRequest {

    /**
     * Each NotEmpty field fails validation when it is null or empty; whitespace alone is not
     * rejected.
     */
    @ApiModelProperty(value = "渠道编码", required = true)
    @NotEmpty(message = "渠道编码不能为空")
    public String partnerCode;

    @ApiModelProperty(value = "支付方式编码", required = true)
    @NotEmpty(message = "支付方式编码不能为空")
    public String payType;

    @ApiModelProperty(value = "商户编号", required = true)
    @NotEmpty(message = "商户编号不能为空")
    public String storeCode;

    @ApiModelProperty(value = "应用编码", required = true)
    @NotEmpty(message = "应用编码不能为空")
    public String appCode;

    /**
     * Starts as U, so the account is enabled unless the caller sets D or another value.
     */
    @ApiModelProperty(value = "状态 U 启用 D 禁用")
    public String status = "U";

    /**
     * The fifth required field: leaving it out fails validation even when all four codes are
     * present.
     */
    @ApiModelProperty(value = "渠道商户id", required = true)
    @NotEmpty(message = "渠道商户id不能为空")
    public String ptMerId;

    @ApiModelProperty(value = "渠道应用")
    public String ptAccount;

    /**
     * The key fields hold their text exactly as given; nothing in this class formats or checks
     * them.
     */
    @ApiModelProperty(value = "渠道公钥")
    public String ptPubKey;

    @ApiModelProperty(value = "渠道查询公钥")
    public String ptQueryKey;

    @ApiModelProperty(value = "本地请求私钥")
    public String lcPrivKey;

    @ApiModelProperty(value = "本地请求公钥")
    public String lcPubKey;

    /**
     * Free-form extra information; this class puts no format on it.
     */
    @ApiModelProperty("附加信息")
    public String attachInfo;

    @ApiModelProperty("备注")
    public String memo;

    /**
     * Left null or empty when the payment is not an enterprise payment.
     */
    @ApiModelProperty(value = "企业支付(空表示不是企业支付)")
    public String enterType;

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPtMerId() {
        return ptMerId;
    }

    public void setPtMerId(String ptMerId) {
        this.ptMerId = ptMerId;
    }

    public String getPtAccount() {
        return ptAccount;
    }

    public void setPtAccount(String ptAccount) {
        this.ptAccount = ptAccount;
    }

    public String getPtPubKey() {
        return ptPubKey;
    }

    public void setPtPubKey(String ptPubKey) {
        this.ptPubKey = ptPubKey;
    }

    public String getPtQueryKey() {
        return ptQueryKey;
    }

    public void setPtQueryKey(String ptQueryKey) {
        this.ptQueryKey = ptQueryKey;
    }

    public String getLcPrivKey() {
        return lcPrivKey;
    }

    public void setLcPrivKey(String lcPrivKey) {
        this.lcPrivKey = lcPrivKey;
    }

    public String getLcPubKey() {
        return lcPubKey;
    }

    public void setLcPubKey(String lcPubKey) {
        this.lcPubKey = lcPubKey;
    }

    public String getAttachInfo() {
        return attachInfo;
    }

    public void setAttachInfo(String attachInfo) {
        this.attachInfo = attachInfo;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getEnterType() {
        return enterType;
    }

    public void setEnterType(String enterType) {
        this.enterType = enterType;
    }
}
