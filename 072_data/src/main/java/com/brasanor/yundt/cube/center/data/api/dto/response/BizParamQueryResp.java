/*
 * Business parameter query result holding a business code id and a single stored string value.
 */
package com.brasanor.yundt.cube.center.data.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("业务参数查询结果")
public class BizParamQueryResp extends AbstractConfValue implements Serializable{

    String bizCodeId;
    @ApiModelProperty("业务参数值")
    String value;

    public String getBizCodeId() {
        return bizCodeId;
    }

    public void setBizCodeId(String bizCodeId) {
        this.bizCodeId = bizCodeId;
    }

    /**
     * Returns the stored field directly; unlike BizExtImplQueryResp, it does not resolve the
     * inherited tiered lists.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
