/*
 * Filter for a business-space listing by code and name, each documented as a fuzzy match. The
 * matching itself happens in the query that reads these fields, and this class passes null through
 * as null.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 业务空间分页查询请求对象
 */
@ApiModel(value = "BizSpaceQueryReqDto", description = "业务空间分页查询请求对象")
public class BizSpaceQueryReqDto extends BaseReqDto {

    @ApiModelProperty("业务空间编码，模糊匹配")
    private String code;

    @ApiModelProperty("业务空间名称，模糊匹配")
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
