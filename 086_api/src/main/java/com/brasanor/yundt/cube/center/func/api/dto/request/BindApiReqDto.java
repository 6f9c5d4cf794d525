/*
 * Links one scene, named by code, to a list of APIs given by their primary keys.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "BindApiReqDto", description = "场景关联API请求对象")
public class BindApiReqDto extends BaseReqDto {

    @ApiModelProperty(name = "code", value = "场景编码")
    private String code;

    /**
     * apiIds keeps order and duplicates as sent. An empty or null list is not rejected here.
     */
    @ApiModelProperty(name = "apiIds", value = "API主键id列表")
    private List<Long> apiIds;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<Long> getApiIds() {
        return apiIds;
    }

    public void setApiIds(List<Long> apiIds) {
        this.apiIds = apiIds;
    }
}
