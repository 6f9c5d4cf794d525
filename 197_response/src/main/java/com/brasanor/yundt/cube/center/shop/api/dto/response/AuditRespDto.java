package com.brasanor.yundt.cube.center.shop.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * An audit with its stored JSON text and the business data parsed from it.
 */
@ApiModel(value = "AuditRespDto", description = "审核详情响应dto")
public class AuditRespDto<T> {

    @ApiModelProperty(name = "json", value = "审核数据(json)")
    private String json;

    @ApiModelProperty(name = "data", value = "审核数据")
    private T data;

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
