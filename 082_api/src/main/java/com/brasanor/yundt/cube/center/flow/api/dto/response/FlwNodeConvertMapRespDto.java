/*
 * Response form of a convert mapping. It inherits the mapping fields of NodeConvertMap through the
 * request DTO and adds display data: the names of the preceding and following processing nodes,
 * and the full convert node. It declares no serialVersionUID of its own, so Java derives one from
 * the class structure, and adding or removing fields changes that value.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.response;

import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwNodeConvertMapReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 处理节点映射集
 * </p>
 */
@ApiModel(value = "FlwNodeMapDto", description = "处理节点映射集")
public class FlwNodeConvertMapRespDto extends FlwNodeConvertMapReqDto {
	@ApiModelProperty(value = "前置处理节点名称【新增修改无需传】")
	private String prevNodeName;

	@ApiModelProperty(value = "后置处理节点名称【新增修改无需传】")
	private String nextNodeName;

    @ApiModelProperty(value = "转换节点【新增修改无需传】")
    private FlwConvertNodeRespDto convertNode;

	public String getPrevNodeName() {
		return prevNodeName;
	}

	public void setPrevNodeName(String prevNodeName) {
		this.prevNodeName = prevNodeName;
	}

	public String getNextNodeName() {
		return nextNodeName;
	}

	public void setNextNodeName(String nextNodeName) {
		this.nextNodeName = nextNodeName;
	}

    public FlwConvertNodeRespDto getConvertNode() {
        return convertNode;
    }

    public void setConvertNode(FlwConvertNodeRespDto convertNode) {
        this.convertNode = convertNode;
    }

}
