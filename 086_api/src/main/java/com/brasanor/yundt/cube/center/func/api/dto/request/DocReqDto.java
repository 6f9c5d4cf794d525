/*
 * Request object carrying one domain or scenario document: its id, kind, capability group, name,
 * summary, body text and listing status. It extends RequestDto and adds only plain fields with
 * getters and setters, so it holds data without checking it. Nothing here rejects null values or
 * out-of-range codes.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DocReqDto", description = "领域场景文档Eo对象")
public class DocReqDto extends RequestDto {

	@ApiModelProperty(value = "主键")
	private Long id;

	/**
	 * Stored as a raw Integer where 1 marks a domain document and 2 a scenario document; the
	 * setter accepts any other value, including null, unchanged.
	 */
	@ApiModelProperty(value = "文档类别：1=领域文档、2=场景文档")
	private Integer docType;

	@ApiModelProperty(value = "能力分类编码")
	private String abilityGroupCode;

	@ApiModelProperty(value = "能力分类编码")
	private String abilityGroupName;

	@ApiModelProperty(value = "文档名称")
	private String docName;

	@ApiModelProperty(value = "文档简介")
	private String brief;

	@ApiModelProperty(value = "文档正文")
	private String content;

	/**
	 * Listing flag where 0 means off the shelf and 1 on the shelf; no range check is made here.
	 */
	@ApiModelProperty(value = "状态：0=下架、1=上架")
	private Integer status;


	public void setId(Long id){
		this.id = id;
	}

	public Long getId(){
		return this.id;
	}

	public void setDocType(Integer docType){
		this.docType = docType;
	}

	public Integer getDocType(){
		return this.docType;
	}


	public void setAbilityGroupCode(String abilityGroupCode){
		this.abilityGroupCode = abilityGroupCode;
	}

	public String getAbilityGroupCode(){
		return this.abilityGroupCode;
	}

	public void setAbilityGroupName(String abilityGroupName){
		this.abilityGroupName = abilityGroupName;
	}

	public String getAbilityGroupName(){
		return this.abilityGroupName;
	}


	public void setDocName(String docName){
		this.docName = docName;
	}

	public String getDocName(){
		return this.docName;
	}

	public void setBrief(String brief){
		this.brief = brief;
	}

	public String getBrief(){
		return this.brief;
	}

	public void setContent(String content){
		this.content = content;
	}

	public String getContent(){
		return this.content;
	}

	public void setStatus(Integer status){
		this.status = status;
	}

	public Integer getStatus(){
		return this.status;
	}

}
