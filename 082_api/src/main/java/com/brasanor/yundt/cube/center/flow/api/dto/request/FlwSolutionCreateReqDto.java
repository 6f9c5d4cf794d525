/*
 * Request body for creating a flow solution. The solution fields come from FlwSolutionDto, and
 * this class adds three things: an optional id of an existing solution to upgrade, the list of
 * node links, and the collection of convert-node mappings. FlwSolutionModifyReqDto reuses it
 * unchanged for edits, so any field added here also reaches modify requests.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.request;

import com.brasanor.yundt.cube.center.flow.api.dto.base.FlwSolutionDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwNodeLinkDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Collection;
import java.util.List;

@ApiModel(value = "FlwSolutionCreateReqDto", description = "创建流程方案（包含流程节点信息）dto")
public class FlwSolutionCreateReqDto extends FlwSolutionDto {

	/**
	 * A boxed Long, so leaving it null means no upgrade target is given.
	 */
	@ApiModelProperty(value = "升级版本的目标交易流程方案id", notes = "例如升级版本的目标方案的当前版本为V1,则此次生成的方案版本的V2")
	private Long upgradeId;
			
    @ApiModelProperty(value = "流程节点关系链列表")
    private List<FlwNodeLinkDto> flwNodeLinkDtos;

    /**
     * Declared as a Collection rather than a List, so the type gives callers no index access and
     * no guaranteed order.
     */
    @ApiModelProperty(value = "处理节点转换映射集列表")
    private Collection<FlwNodeConvertMapReqDto> convertNodeMaps;

	public Long getUpgradeId() {
		return upgradeId;
	}

	public void setUpgradeId(Long upgradeId) {
		this.upgradeId = upgradeId;
	}

	public List<FlwNodeLinkDto> getFlwNodeLinkDtos() {
		return flwNodeLinkDtos;
	}

	public void setFlwNodeLinkDtos(List<FlwNodeLinkDto> flwNodeLinkDtos) {
		this.flwNodeLinkDtos = flwNodeLinkDtos;
	}

	public Collection<FlwNodeConvertMapReqDto> getConvertNodeMaps() {
		return convertNodeMaps;
	}

	public void setConvertNodeMaps(Collection<FlwNodeConvertMapReqDto> convertNodeMaps) {
		this.convertNodeMaps = convertNodeMaps;
	}
}
