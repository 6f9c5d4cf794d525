/*
 * Request for the tree of one business space, picked by its code, which is the only field and must
 * be non-null.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * 查询业务空间树请求dto
 */
@ApiModel(value = "BizSpaceTreeReqDto",description = "查询业务空间树请求dto")
public class BizSpaceTreeReqDto extends BaseReqDto {


    @ApiModelProperty(value = "业务空间编码", required = true)
    @NotNull
    private String bizSpaceCode;

    public String getBizSpaceCode() {
        return bizSpaceCode;
    }

    public void setBizSpaceCode(String bizSpaceCode) {
        this.bizSpaceCode = bizSpaceCode;
    }
}
