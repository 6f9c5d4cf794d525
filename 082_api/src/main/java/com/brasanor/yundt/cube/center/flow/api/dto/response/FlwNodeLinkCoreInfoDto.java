/*
 * Core execution data for a flow: the id of a flow definition and its ordered node links. The
 * links are typed by the INodeLinkEo interface, so any implementation can be placed in the list.
 * Both fields are package-private and can be set directly from within this package.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.response;

import com.brasanor.cube.enhance.flow.INodeLinkEo;
import com.brasanor.yundt.cube.center.flow.api.dto.base.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "FlwNodeDto",description = "流程节点执行核心信息")
public class FlwNodeLinkCoreInfoDto extends BaseDto{
    @ApiModelProperty("流程定义id")
    Long defId;
    @ApiModelProperty("节点列表")
    List<INodeLinkEo> nodeLinks;

    public Long getDefId() {
        return defId;
    }

    public void setDefId(Long defId) {
        this.defId = defId;
    }

    public List<INodeLinkEo> getNodeLinks() {
        return nodeLinks;
    }

    public void setNodeLinks(List<INodeLinkEo> nodeLinks) {
        this.nodeLinks = nodeLinks;
    }
}
