/*
 * Sits at the top of the capability tree response. It holds a list of domains, and each domain in
 * turn holds its own capability tree, giving nested levels below it.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @Description 获取能力信息树的返回参数
 */
@ApiModel(value = "CapabilityTreeRespDto", description = "获取能力信息树的返回参数")
public class CapabilityTreeRespDto extends BaseReqDto {

	@ApiModelProperty(value = "领域列表")
    List<DomainTreeRespDto> children;

    public java.util.List<DomainTreeRespDto> getChildren() {
        return children;
    }

    public void setChildren(java.util.List<DomainTreeRespDto> children) {
        this.children = children;
    }
}
