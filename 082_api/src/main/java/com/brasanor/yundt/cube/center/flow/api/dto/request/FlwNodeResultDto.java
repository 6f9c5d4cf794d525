/*
 * Describes one outcome of a processing node and where the flow goes next. It holds the result's
 * own code and name, the code of the node it belongs to, and the code, name and numeric type of
 * the following node. Values are stored and returned unchanged with no validation, so nothing here
 * stops a result from having null next-node fields.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.request;

import com.brasanor.yundt.cube.center.flow.api.dto.base.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>处理节点结果DTO</p>
 */
@ApiModel(value = "FlwNodeResultDto", description = "处理节点结果DTO")
public class FlwNodeResultDto  extends BaseDto {

    @ApiModelProperty(value = "处理结果编码")
    private String code;
    
    @ApiModelProperty(value = "处理结果名称")
    private String name;
    
    @ApiModelProperty(value = "所属流程处理节点编码")
    private String flwNodeCode;
    
    @ApiModelProperty(value = "下一个节点编码")
    private String nextNodeCode;

    @ApiModelProperty(value = "下一个节点名称")
    private String nextNodeName;

	/**
	 * Kept as a boxed Integer so an unset type stays null instead of defaulting to 0.
	 */
	@ApiModelProperty(value = "下一个节点类型")
	private Integer nextNodeType;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFlwNodeCode() {
        return flwNodeCode;
    }

    public void setFlwNodeCode(String flwNodeCode) {
        this.flwNodeCode = flwNodeCode;
    }

    public String getNextNodeCode() {
        return nextNodeCode;
    }

    public void setNextNodeCode(String nextNodeCode) {
        this.nextNodeCode = nextNodeCode;
    }

	public Integer getNextNodeType() {
		return nextNodeType;
	}

	public void setNextNodeType(Integer nextNodeType) {
		this.nextNodeType = nextNodeType;
	}

    public String getNextNodeName() {
        return nextNodeName;
    }

    public void setNextNodeName(String nextNodeName) {
        this.nextNodeName = nextNodeName;
    }
}
