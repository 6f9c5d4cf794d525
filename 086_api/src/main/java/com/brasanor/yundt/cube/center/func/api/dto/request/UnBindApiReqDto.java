/*
 * Names the link to remove between a scene, given by its code, and an API, given by its primary
 * key id.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "UnBindApiReqDto", description = "删除场景关联API请求对象")
public class UnBindApiReqDto extends BaseReqDto {

    @ApiModelProperty(name = "code", value = "场景编码")
    private String code;

    /**
     * A boxed Long, so a missing id stays null instead of becoming 0.
     */
    @ApiModelProperty(name = "apiId", value = "API主键id")
    private Long apiId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getApiId() {
        return apiId;
    }

    public void setApiId(Long apiId) {
        this.apiId = apiId;
    }
}
