/*
 * Carries the filters for querying member rights definitions: rights type, level, setting type,
 * status, name and a start and end date given as text, plus the name of the person making the
 * update; it extends RequestDto and has plain accessors and a toString that joins every field into
 * one line.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 会员权益定义查询ReqDto
 *
 */
@ApiModel(value = "RightsDefineQueryBizReqDto", description = "会员权益定义查询ReqDto")
public class RightsDefineQueryBizReqDto extends RequestDto{

    /**
     * 权益类型id
     */
    @ApiModelProperty(name = "rightTypeId", value = "权益类型id")
    private Long rightTypeId;
    
    /**
     * 等级id
     */
    @ApiModelProperty(name = "levelId", value = "等级id")
    private Long levelId;
    
    /**
     * 权益分类:1引用规则 2特殊权益 3 第三方权益
     */
    @ApiModelProperty(name = "settingType", value = "权益分类:1引用规则 2特殊权益 3 第三方权益")
    private Integer settingType;
    
	/**
	 * 状态：1 启用  2 禁用 3 展示 4屏蔽      
	 */
    @ApiModelProperty(name = "status", value = "状态：1 启用  2 禁用 3 展示 4屏蔽")
	private Integer status;
	
    /**
     * 名称
     */
    @ApiModelProperty(name = "name", value = "名称")
    private String name;
    
    /**
     * Held as raw text and not parsed or checked here, so the date format is whatever the caller
     * and the consuming service agree on.
     */
    @ApiModelProperty(name = "startDateStr", value = "开始时间字符串")
	private String startDateStr;

    @ApiModelProperty(name = "endDateStr", value = "结束时间字符串")
	private String endDateStr;
    
    /**
     * Unlike the other fields this names who is changing the data rather than a filter, so the
     * same DTO also serves update-style calls.
     */
    @ApiModelProperty(name = "updatePerson", value = "更新人")
  	private String updatePerson;
    
    public String getUpdatePerson() {
		return updatePerson;
	}

	public void setUpdatePerson(String updatePerson) {
		this.updatePerson = updatePerson;
	}

	public String getStartDateStr() {
		return startDateStr;
	}

	public void setStartDateStr(String startDateStr) {
		this.startDateStr = startDateStr;
	}

	public String getEndDateStr() {
		return endDateStr;
	}

	public void setEndDateStr(String endDateStr) {
		this.endDateStr = endDateStr;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getRightTypeId() {
		return rightTypeId;
	}

	public void setRightTypeId(Long rightTypeId) {
		this.rightTypeId = rightTypeId;
	}

	public Long getLevelId() {
		return levelId;
	}

	public void setLevelId(Long levelId) {
		this.levelId = levelId;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getSettingType() {
		return settingType;
	}

	public void setSettingType(Integer settingType) {
		this.settingType = settingType;
	}

	@Override
    public String toString() {
       // Pairs are joined with no separator after each value, so rightTypeId 5 and levelId 2 print
       // as " rightTypeId=5levelId=2…"; a field that was never set prints as null.
       return " rightTypeId=" + rightTypeId +"levelId=" + levelId +"settingType=" + settingType +"status=" + status +
            			"name=" + name +"startDateStr=" + startDateStr +"endDateStr=" + endDateStr+ "updatePerson=" + updatePerson;
    }
}
