/*
 * Carries the Alipay collection-account settings sent to the admin API as a plain bean of five
 * string fields with getters and setters, each labelled for Swagger through @ApiModelProperty;
 * nothing here validates or converts the values, so null or empty text is stored as given.
 */
package com.brasanor.yundt.module.admin.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AliAccountReqDto", description = "支付宝收款账号配置参数")
public class AliAccountReqDto {

    @ApiModelProperty(name = "merchantName", value = "商户名称")
    private String merchantName;

    @ApiModelProperty(name = "enterpriseAccount", value = "支付宝企业账户")
    private String enterpriseAccount;

    @ApiModelProperty(name = "appPubKey", value = "应用公钥")
    private String appPubKey;

    /**
     * The application private key is held as plain text with no format check, and its getter
     * returns exactly what the setter stored.
     */
    @ApiModelProperty(name = "appPriKey", value = "应用私钥")
    private String appPriKey;

    /**
     * Kept apart from appPubKey because it holds Alipay's public key rather than the application's
     * own, so the two must not be swapped.
     */
    @ApiModelProperty(name = "alipayPubKey", value = "支付宝公钥")
    private String alipayPubKey;

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getEnterpriseAccount() {
        return enterpriseAccount;
    }

    public void setEnterpriseAccount(String enterpriseAccount) {
        this.enterpriseAccount = enterpriseAccount;
    }

    public String getAppPubKey() {
        return appPubKey;
    }

    public void setAppPubKey(String appPubKey) {
        this.appPubKey = appPubKey;
    }

    public String getAppPriKey() {
        return appPriKey;
    }

    public void setAppPriKey(String appPriKey) {
        this.appPriKey = appPriKey;
    }

    public String getAlipayPubKey() {
        return alipayPubKey;
    }

    public void setAlipayPubKey(String alipayPubKey) {
        this.alipayPubKey = alipayPubKey;
    }
}
