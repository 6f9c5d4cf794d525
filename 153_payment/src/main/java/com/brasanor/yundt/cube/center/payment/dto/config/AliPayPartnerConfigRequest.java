/*
 * An update to an Alipay collection-account configuration: the record id comes from
 * BasePayPartnerConfigRequest, and this class adds the merchant number, app id and key pair. It
 * extends BaseVo through that base, not BaseRequest, so the required storeId and appId fields are
 * not part of it. The keys travel as plain strings, and no format is enforced here.
 */
package com.brasanor.yundt.cube.center.payment.dto.config;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AliPayPartnerConfigRequest", description = "支付宝支付配置请求")
public class AliPayPartnerConfigRequest extends BasePayPartnerConfigRequest {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "merId", value = "商户号")
    private String merId;

    /**
     * The application id at Alipay; it is unrelated to BaseRequest's appId, which this class does
     * not inherit.
     */
    @ApiModelProperty(name = "appId", value = "应用ID")
    private String appId;

    /**
     * The merchant's private key, held as a string.
     */
    @ApiModelProperty(name = "merchantPrivateKey", value = "商户私钥")
    private String merchantPrivateKey;

    /**
     * Despite its name, this field holds the key the annotation calls the Alipay public key, not
     * the merchant's own.
     */
    @ApiModelProperty(name = "merchantPublicKey", value = "支付宝公钥")
    private String merchantPublicKey;

    public String getMerId() {
        return merId;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getMerchantPrivateKey() {
        return merchantPrivateKey;
    }

    public void setMerchantPrivateKey(String merchantPrivateKey) {
        this.merchantPrivateKey = merchantPrivateKey;
    }

    public String getMerchantPublicKey() {
        return merchantPublicKey;
    }

    public void setMerchantPublicKey(String merchantPublicKey) {
        this.merchantPublicKey = merchantPublicKey;
    }
}
