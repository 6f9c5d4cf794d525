/*
 * Response describing the active flow definition. It holds three separate lists: node links,
 * mappings from a preceding processing node through a convert node to a following one, and
 * mappings from solution code to version. Nothing here ties entries across the lists together or
 * validates them.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.flow.api.dto.base.FlwSolutionMapDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class FlwActiveDefResp extends BaseVo{

    @ApiModelProperty(value = "可用方案中的节点关系")
    private List<FlwNodeLinkItem> nodeLinks;

    @ApiModelProperty(value = "可用方案中的前置处理-转换-后置处理关系")
    private List<FlwSolutionConvertNodeMapDto> solutionConvertNodeMaps;

    @ApiModelProperty(value = "流程方案编码版本映射信息dto")
    private List<FlwSolutionMapDto> solutionMaplist;

    public List<FlwNodeLinkItem> getNodeLinks() {
        return nodeLinks;
    }

    /**
     * Only this setter returns the instance; the other two return void, so a chain of calls can
     * start here but must end at one of them.
     */
    public FlwActiveDefResp setNodeLinks(List<FlwNodeLinkItem> nodeLinks) {
        this.nodeLinks = nodeLinks;
        return this;
    }

    public List<FlwSolutionConvertNodeMapDto> getSolutionConvertNodeMaps() {
        return solutionConvertNodeMaps;
    }

    public void setSolutionConvertNodeMaps(List<FlwSolutionConvertNodeMapDto> solutionConvertNodeMaps) {
        this.solutionConvertNodeMaps = solutionConvertNodeMaps;
    }

    public List<FlwSolutionMapDto> getSolutionMaplist() {
        return solutionMaplist;
    }

    public void setSolutionMaplist(List<FlwSolutionMapDto> solutionMaplist) {
        this.solutionMaplist = solutionMaplist;
    }
}
