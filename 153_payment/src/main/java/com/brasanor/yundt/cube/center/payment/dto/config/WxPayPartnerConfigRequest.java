/*
 * Carries the settings of one WeChat Pay receiving account for a create or update call: the
 * merchant number, app id, certificate text, the two secrets, and the id of the certificate to
 * use. The fields that BasePayPartnerConfigRequest declares travel with these through inheritance.
 * The Swagger annotations only describe each field in generated API docs, and nothing here
 * validates or requires any of them.
 */
package com.brasanor.yundt.cube.center.payment.dto.config;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "WxPayPartnerConfigRequest", description = "微信支付配置请求")
public class WxPayPartnerConfigRequest extends BasePayPartnerConfigRequest {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "merId", value = "商户号")
    private String merId;

    @ApiModelProperty(name = "appId", value = "应用ID")
    private String appId;

    /**
     * Held as a String, so the certificate arrives as text rather than bytes and is not parsed
     * here.
     */
    @ApiModelProperty(name = "certificate", value = "证书")
    private String certificate;

    @ApiModelProperty(name = "apiSecret", value = "API密钥")
    private String apiSecret;

    @ApiModelProperty(name = "appSecret", value = "应用密钥")
    private String appSecret;

    /**
     * A boxed Long, so a request that names no enabled certificate carries null rather than 0.
     */
    @ApiModelProperty(name = "certificateId", value = "启用的证书ID")
    private Long certificateId;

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

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getApiSecret() {
        return apiSecret;
    }

    public void setApiSecret(String apiSecret) {
        this.apiSecret = apiSecret;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public Long getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(Long certificateId) {
        this.certificateId = certificateId;
    }
}
