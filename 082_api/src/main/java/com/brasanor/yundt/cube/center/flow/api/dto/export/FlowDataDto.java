/*
 * Carries exported or imported flow data as four independent lists: solutions, node links, status
 * nodes and node convert maps. It holds no logic. Each list starts null and is stored and returned
 * by reference, so a caller that changes a returned list changes this object's contents.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.export;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "交易流程数据导出 载体")
public class FlowDataDto {

    @ApiModelProperty(value = "交易流程方案列表")
    private List<FlowSolutionDto> solutionList;

    @ApiModelProperty(value = "节点链接列表")
    private List<FlowNodeLinkDto> nodeLinkList;

    @ApiModelProperty(value = "状态节点列表")
    private List<FlowStatusDto> statusList;

    @ApiModelProperty(value = "节点转换映射集列表")
    private List<FlowNodeConvertMapDto> nodeConvertMapList;

    public List<FlowSolutionDto> getSolutionList() {
        return solutionList;
    }

    public void setSolutionList(List<FlowSolutionDto> solutionList) {
        // Stores the given reference as it is, with no copy and no null check.
        this.solutionList = solutionList;
    }

    public List<FlowNodeLinkDto> getNodeLinkList() {
        return nodeLinkList;
    }

    public void setNodeLinkList(List<FlowNodeLinkDto> nodeLinkList) {
        this.nodeLinkList = nodeLinkList;
    }

    public List<FlowStatusDto> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<FlowStatusDto> statusList) {
        this.statusList = statusList;
    }

    public List<FlowNodeConvertMapDto> getNodeConvertMapList() {
        return nodeConvertMapList;
    }

    public void setNodeConvertMapList(List<FlowNodeConvertMapDto> nodeConvertMapList) {
        this.nodeConvertMapList = nodeConvertMapList;
    }
}
