/*
 * Holds the detailed view of one rights definition as a Swagger-documented response extending
 * ResponseDto. It covers the type, icon, store range, category, status, audit fields and
 * description, together with the level list, store list and referenced rule list. Accessors store
 * and return values directly, and the lists come back as the same references that were set. id and
 * memberRightsRuleList are package-private, so code in this package can read or write them without
 * going through the accessors.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.dto.ResponseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@ApiModel(value="RightsDefineBizDetailRespDto", description="权益定义详情")
public class RightsDefineBizDetailRespDto extends ResponseDto {
	
    /**
     * Unlike the other fields, this one has no ApiModelProperty annotation, so Swagger gives it no
     * name or description of its own. getRightTypeId and setRightTypeId still expose it.
     */
    private Long rightTypeId;
    
    @ApiModelProperty(name = "rightTypeName", value = "权益类型名称")
    private String rightTypeName;

    @ApiModelProperty(name = "levelList", value = "等级列表")
    private List<MemberRightsLevelRespDto> levelList;
    
    @ApiModelProperty(name = "storeList", value = "店铺列表")
    private List<MemberRightsStoreRespDto> storeList;
    
    @ApiModelProperty(name = "imageUrl", value = "权益图标")
    private String imageUrl;
    
    @ApiModelProperty(name = "storeRange", value = "店铺范围")
    private Integer storeRange;
    
    @ApiModelProperty(name = "settingType", value = "权益分类")
    private Integer settingType;
    
    /**
     * Status codes, per the description, are 1 enabled, 2 disabled, 3 shown and 4 hidden. The
     * field is null when unset, and nothing here restricts it to those four values.
     */
    @ApiModelProperty(name = "status", value = "状态：1 启用 2 禁用 3展示 4屏蔽")
    private Integer status;
    
    @ApiModelProperty(name = "updatePerson", value = "更新人")
    private String updatePerson;
    
    @ApiModelProperty(name = "updateTime", value = "更新时间")
    private Date updateTime;
    
    @ApiModelProperty(name = "code", value = "编码")
    private String code;
    
    @ApiModelProperty(name = "name", value = "名称")
    private String name;
    
    @ApiModelProperty(name = "id", value = "主鍵id")
    Long id;
    
    @ApiModelProperty(name = "description", value = "权益描述")
    private String description;
    
    /**
     * Package-private like id. The getter and setter pass the list reference through unchanged.
     */
    @ApiModelProperty(name = "memberRightsRuleList", value = "引用规则列表")
    List<MemberRightsRuleRespDto> memberRightsRuleList;
    
    public List<MemberRightsRuleRespDto> getMemberRightsRuleList() {
		return memberRightsRuleList;
	}

	public void setMemberRightsRuleList(List<MemberRightsRuleRespDto> memberRightsRuleList) {
		this.memberRightsRuleList = memberRightsRuleList;
	}

	public List<MemberRightsStoreRespDto> getStoreList() {
		return storeList;
	}

	public void setStoreList(List<MemberRightsStoreRespDto> storeList) {
		this.storeList = storeList;
	}

	public Long getRightTypeId() {
		return rightTypeId;
	}

	public void setRightTypeId(Long rightTypeId) {
		this.rightTypeId = rightTypeId;
	}

	public String getRightTypeName() {
		return rightTypeName;
	}

	public void setRightTypeName(String rightTypeName) {
		this.rightTypeName = rightTypeName;
	}

	public List<MemberRightsLevelRespDto> getLevelList() {
		return levelList;
	}

	public void setLevelList(List<MemberRightsLevelRespDto> levelList) {
		this.levelList = levelList;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public Integer getStoreRange() {
		return storeRange;
	}

	public void setStoreRange(Integer storeRange) {
		this.storeRange = storeRange;
	}

	public Integer getSettingType() {
		return settingType;
	}

	public void setSettingType(Integer settingType) {
		this.settingType = settingType;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getUpdatePerson() {
		return updatePerson;
	}

	public void setUpdatePerson(String updatePerson) {
		this.updatePerson = updatePerson;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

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

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
