/*
 * Wraps the top level of a capability tree response as a list of domain entries held in children.
 * The getter and setter pass the list through unchanged, and it stays null until set.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.yundt.cube.center.data.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "CapabilityTreeRespDto", description = "获取能力信息树的返回参数")
public class CapabilityTreeRespDto extends BaseReqDto {
    /**
     * 领域列表
     */
    @ApiModelProperty(name = "children", value = "领域列表")
    List<DomainTreeRespDto> children;

    public List<DomainTreeRespDto> getChildren() {
        return children;
    }

    public void setChildren(List<DomainTreeRespDto> children) {
        this.children = children;
    }
}
