/*
 * Identifies one business space by its code. The single field is an unchecked String, so a null or
 * blank code reaches the receiver as sent.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 业务空间请求对象
 */
@ApiModel(value = "BizSpaceReqDto", description = "业务空间请求对象")
public class BizSpaceReqDto extends BaseReqDto {

    @ApiModelProperty("业务空间编码")
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
