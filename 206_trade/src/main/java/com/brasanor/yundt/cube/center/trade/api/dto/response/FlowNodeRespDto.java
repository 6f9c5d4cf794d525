/*
 * Response for one flow configuration entry, carrying its definition as a raw XML String that is
 * stored and returned without parsing.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;

/**
 * 流程配置表Dto
 *
 */
@ApiModel(value="FlowNodeRespDto",description="流程配置表")
public class FlowNodeRespDto extends BaseRespDto{
	
	private String flowXml;

	public String getFlowXml() {
		return flowXml;
	}

	public void setFlowXml(String flowXml) {
		this.flowXml = flowXml;
	}
}
