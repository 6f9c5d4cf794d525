/*
 * Carries a tenant id plus an app instance's appKey and appSecret for checking an external app. It
 * only stores these values and performs no check itself.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 外部应用校验
 */
@ApiModel(value = "ExternalAppQueryReqDto", description = "外部应用校验")
public class ExternalAppQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "appKey", value = "应用实例appKey")
    private String appKey;

    /**
     * appSecret is kept in a plain String field with a public getter, so any serializer that reads
     * getters will include it.
     */
    @ApiModelProperty(name = "appSecret", value = "应用实例appSecret")
    private String appSecret;

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

}
