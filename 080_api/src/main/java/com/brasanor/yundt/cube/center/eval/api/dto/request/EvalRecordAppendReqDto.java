/*
 * Describes an appended evaluation: content and optional media posted against an earlier
 * evaluation record, named by parentEvalRecordId, for a given evaluation subject. It is a plain
 * bean with no validation constraints, so any field may be null and any checks fall to the code
 * that reads it.
 */
package com.brasanor.yundt.cube.center.eval.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * No field carries a constraint, so validating with Add or Update checks nothing here.
 */
public class EvalRecordAppendReqDto extends RequestDto{
	


    public interface Add{}
    public interface Update{}
	
	/**
	 * 主键ID
	 */
	@ApiModelProperty(name="id",value="主键ID" )
    private Long id;

    /**
     * 评价主体ID
     */
	@ApiModelProperty(name="evalSbjId",value="评价主体ID" )
    private String evalSbjId;

    /**
     * 评价主体类型编码
     */
	@ApiModelProperty(name="evalSbjTypeCode",value="评价主体类型编码" )
    private String evalSbjTypeCode;

    /**
     * 评价内容
     */
	@ApiModelProperty(name="evalContent",value="评价内容" )
    private String evalContent;

    /**
     * 多媒体URL
     */
	@ApiModelProperty(name="evalMedia",value="多媒体URL" )
    private String evalMedia;

    /**
     * 评价操作类型
     */
	@ApiModelProperty(name="evalOperType",value="评价操作类型" )
    private Integer evalOperType;

    /**
     * 追加评价的父ID
     */
	@ApiModelProperty(name="parentEvalRecordId",value="追加评价的父ID" )
    private Long parentEvalRecordId;

    /**
     * 创建时间
     */
	@ApiModelProperty(name="createTime",value="创建时间" )
    private Date createTime;

    
    
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getEvalSbjId() {
		return evalSbjId;
	}
	/**
	 * The subject id is kept as a String, unlike id and parentEvalRecordId, which are Long.
	 */
	public void setEvalSbjId(String evalSbjId) {
		this.evalSbjId = evalSbjId;
	}
	public String getEvalSbjTypeCode() {
		return evalSbjTypeCode;
	}
	public void setEvalSbjTypeCode(String evalSbjTypeCode) {
		this.evalSbjTypeCode = evalSbjTypeCode;
	}
	public String getEvalContent() {
		return evalContent;
	}
	public void setEvalContent(String evalContent) {
		this.evalContent = evalContent;
	}
	public String getEvalMedia() {
		return evalMedia;
	}
	public void setEvalMedia(String evalMedia) {
		this.evalMedia = evalMedia;
	}
	public Integer getEvalOperType() {
		return evalOperType;
	}
	public void setEvalOperType(Integer evalOperType) {
		this.evalOperType = evalOperType;
	}
	public Long getParentEvalRecordId() {
		return parentEvalRecordId;
	}
	/**
	 * The parent id ties this append to an earlier record; nothing here checks that it is set or
	 * that the record exists.
	 */
	public void setParentEvalRecordId(Long parentEvalRecordId) {
		this.parentEvalRecordId = parentEvalRecordId;
	}
	public Date getCreateTime() {
		return createTime;
	}
	/**
	 * Stores the caller's Date reference rather than a copy, so later changes to that Date object
	 * also change this field.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
    
	
    
}
