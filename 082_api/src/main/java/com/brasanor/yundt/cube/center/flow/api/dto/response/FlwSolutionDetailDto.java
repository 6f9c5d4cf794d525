/*
 * Extends the base flow solution DTO into a full detail view by adding code, version and status.
 * It bundles the solution's node link chain, node input and output parameters, and conversion node
 * mappings, so one response carries the whole flow structure. Links reuse FlwNodeLinkDto and
 * parameters reuse FlwNodeParamDto. Every field is a plain getter and setter pair with no default,
 * so a part that was never set is null rather than an empty list.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.response;

import com.brasanor.cube.enhance.flow.NodeConvertMap;
import com.brasanor.yundt.cube.center.flow.api.dto.base.FlwSolutionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Collection;
import java.util.List;

/**
 * <p>
 * 流程方案
 * </p>
 *
 */
@ApiModel(value="FlwSolutionDetailDto",description="流程方案详情（包含流程节点信息）dto")
public class FlwSolutionDetailDto extends FlwSolutionDto {

    @ApiModelProperty(value = "流程方案编码")
    private String code;

    /**
     * 流程方案版本
     */
    @ApiModelProperty(value = "流程方案版本")
    private String version;

    /**
     * 流程方案状态：0 禁用  1启用  2草稿
     */
    @ApiModelProperty(value="流程方案状态：0\u00a0禁用\u00a0\u00a01启用\u00a0\u00a02草稿")
    private Integer status;

    /**
     * 流程结构
     */
    @ApiModelProperty(value = "流程节点关系链列表")
    private List<FlwNodeLinkDto> flwNodeLinkDtos;

    /**
     * 流程节点出入参列表
     */
    @ApiModelProperty(value = "流程节点出入参列表")
    private List<FlwNodeParamDto> flwNodeParams;

    /**
     * 处理节点转换映射集列表
     */
    @ApiModelProperty(value = "处理节点转换映射集列表")
    private Collection<NodeConvertMap> convertNodeMaps;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<FlwNodeLinkDto> getFlwNodeLinkDtos() {
        return flwNodeLinkDtos;
    }

    public void setFlwNodeLinkDtos(List<FlwNodeLinkDto> flwNodeLinkDtos) {
        this.flwNodeLinkDtos = flwNodeLinkDtos;
    }

    public List<FlwNodeParamDto> getFlwNodeParams() {
        return flwNodeParams;
    }

    public void setFlwNodeParams(List<FlwNodeParamDto> flwNodeParams) {
        this.flwNodeParams = flwNodeParams;
    }

    /**
     * Uses the same NodeConvertMap type as FlwSolutionConvertNodeMapDto and FlwNodeLinkItem, so
     * mappings can be handed between these DTOs without conversion.
     */
    public Collection<NodeConvertMap> getConvertNodeMaps() {
        return convertNodeMaps;
    }

    public void setConvertNodeMaps(Collection<NodeConvertMap> convertNodeMaps) {
        this.convertNodeMaps = convertNodeMaps;
    }
}
