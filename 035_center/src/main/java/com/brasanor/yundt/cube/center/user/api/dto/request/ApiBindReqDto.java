/*
 * Request body linking one API, by its id, to one resource, by its code.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ApiBindReqDto", description = "API关联资源dto")
public class ApiBindReqDto extends BaseVo {
    @ApiModelProperty(value = "资源编码")
    private String resourceCode;
    /**
     * Boxed Long, so an absent id arrives as null; no check happens here.
     */
    @ApiModelProperty(value = "API ID")
    private Long apiId;

    public String getResourceCode() {
        return resourceCode;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }

    public Long getApiId() {
        return apiId;
    }

    public void setApiId(Long apiId) {
        this.apiId = apiId;
    }
}
