/*
 * Request body for changing a collection account, carrying channel, pay-type, store and app codes,
 * a status, channel merchant and account ids, channel and local key strings, and free-text extras.
 * Every field is public and also has a plain getter and setter, so direct access and the accessors
 * behave the same. Nothing here validates, trims or defaults a value.
 */
package com.brasanor.yundt.cube.center.payment.dto.config;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "UpdateAccountRequest",description = "修改收款账号请求")
public class UpdateAccountRequest extends BaseVo{
    @ApiModelProperty("渠道编码")
    public String partnerCode;
    @ApiModelProperty("支付方式编码")
    public String payType;
    @ApiModelProperty("商户编号")
    public String storeCode;
    @ApiModelProperty("应用编码")
    public String appCode;
    @ApiModelProperty("状态")
    public String status;
    @ApiModelProperty("渠道商户id")
    public String ptMerId;
    @ApiModelProperty("渠道应用")
    public String ptAccount;
    /**
     * The channel public key and the separate channel query public key are plain strings in
     * whatever encoding the caller sends, with no parsing or format check.
     */
    @ApiModelProperty("渠道公钥")
    public String ptPubKey;
    @ApiModelProperty("渠道查询公钥")
    public String ptQueryKey;
    /**
     * The local private and public request keys travel in this object as ordinary strings, so
     * anything that prints or serialises the whole request includes them.
     */
    @ApiModelProperty("本地请求私钥")
    public String lcPrivKey;
    @ApiModelProperty("本地请求公钥")
    public String lcPubKey;
    @ApiModelProperty("附加信息")
    public String attachInfo;
    @ApiModelProperty("备注")
    public String memo;
    /**
     * Per its description, an empty value marks a non-enterprise payment, but nothing here tells
     * null from an empty string, so callers must treat both the same way themselves.
     */
    @ApiModelProperty("企业支付(空表示不是企业支付)")
    public String enterType;

    /**
     * Each accessor only reads or writes its field, with no copy or check, so null passes through
     * unchanged.
     */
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
