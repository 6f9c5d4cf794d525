/*
 * Wraps a marketing cloud call result as an error code, a message and a payload.
 */
package com.brasanor.yundt.module.customer.api.user.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "HttpResponseDto", description = "营销云接口返回结果")
public class HttpResponseDto {

    @ApiModelProperty(name = "errorCode", value = "返回码")
    private String errorCode;

    @ApiModelProperty(name = "errorMessage", value = "返回信息")
    private String errorMessage;

    /**
     * Typed as Object, so callers must cast or convert it to the type they expect.
     */
    @ApiModelProperty(name = "returnObject", value = "返回数据")
    private Object returnObject;
}
