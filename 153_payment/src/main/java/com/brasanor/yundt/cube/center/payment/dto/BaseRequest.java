package com.brasanor.yundt.cube.center.payment.dto;

import com.brasanor.annotation.CheckParameter;

import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

/**
 * Base of the requests a merchant sends to the payment center: the store and the app it comes
 * from, which pick the secret its sign is checked with.
 */
public class BaseRequest extends BaseDto {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "storeId", value = "商户ID", required = true)
    @CheckParameter(require = true)
    private String storeId;

    @ApiModelProperty(name = "appId", value = "应用ID", required = true)
    @CheckParameter(require = true)
    private String appId;

    public BaseRequest() {
    }

    public BaseRequest(String storeId, String appId) {
        this.storeId = storeId;
        this.appId = appId;
    }

    @Override
    public BaseRequest map2Bean(Map<String, String> mapData) {
        super.map2Bean(mapData);
        return this;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
