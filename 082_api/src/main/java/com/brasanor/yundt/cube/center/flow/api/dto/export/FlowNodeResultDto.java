/*
 * Describes one result a processing node can produce, with a code, a display name and the owning
 * node's code.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.export;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "处理节点结果")
public class FlowNodeResultDto {

	@ApiModelProperty(value = "编码(节点下唯一)")
	private String code;

	@ApiModelProperty(value = "名称")
	private String name;

	@ApiModelProperty(value = "所属流程处理节点编码")
	private String flwNodeCode;

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setFlwNodeCode(String flwNodeCode) {
		this.flwNodeCode = flwNodeCode;
	}

	public String getFlwNodeCode() {
		return flwNodeCode;
	}
}
