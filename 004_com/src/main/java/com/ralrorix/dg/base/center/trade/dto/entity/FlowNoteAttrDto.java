/*
 * Carries one name and value pair attached to a flow node identified by noteId, plus an extension
 * object through CanExtensionDto.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "FlowNoteAttrDto", description = "传输对象")
public class FlowNoteAttrDto extends CanExtensionDto<FlowNoteAttrDtoExtension> {

	/**
	 * Documented as required when the configuration type is an attribute, but this class does not
	 * check that, and the Long can be null.
	 */
	@ApiModelProperty(name = "noteId", value = "属性note节点的id(如果配置类型是属性时候，改节点不能为空)")
	private Long noteId;
	@ApiModelProperty(name = "attrValue", value = "节点值")
	private String attrValue;
	@ApiModelProperty(name = "attrName", value = "")
	private String attrName;

	public void setNoteId(Long noteId){
		this.noteId = noteId;
	}
	public void setAttrValue(String attrValue){
		this.attrValue = attrValue;
	}
	public void setAttrName(String attrName){
		this.attrName = attrName;
	}


	public Long getNoteId(){
		return noteId;
	}
	public String getAttrValue(){
		return attrValue;
	}
	public String getAttrName(){
		return attrName;
	}

	public FlowNoteAttrDto() {
	}
	/**
	 * Arguments map one to one onto the three fields in declaration order.
	 */
	public FlowNoteAttrDto(Long noteId,String attrValue,String attrName ) {
		this.noteId = noteId;
		this.attrValue = attrValue;
		this.attrName = attrName;
	}
}
