/*
 * Holds the request body for modifying a member right. Like the add request, it extends
 * RightsDefineReqDto with a right type, level ids, an icon, a store range, a setting type, and
 * store and rule relation lists, and it also carries a level name. No field is marked required or
 * validated. Status is not redeclared, so getStatus and setStatus behave as RightsDefineReqDto
 * defines them, not through an override as in the add request.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.yundt.cube.center.member.api.loyalty.dto.request.RightsDefineReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "RightsDefineBizModifyReqDto", description = "会员权益修改dto")
public class RightsDefineBizModifyReqDto extends RightsDefineReqDto {

    /**
     * Unlike in the add request, this field is not flagged required.
     */
    @ApiModelProperty(name = "rightTypeId", value = "权益类型id")
    private Long rightTypeId;

    @ApiModelProperty(name = "levelIdList", value = "等级列表id")
    private List<Long> levelIdList;

    /**
     * This is the one field without a Swagger annotation, so the API documentation gives it no
     * description.
     */
    private String levelName;

    @ApiModelProperty(name = "imageUrl", value = "权益图标")
    private String imageUrl;

    @ApiModelProperty(name = "storeRange", value = "店铺范围")
    private Integer storeRange;

    @ApiModelProperty(name = "settingType", value = "权益分类")
    private Integer settingType;

    /**
     * The setter keeps the caller's list object rather than a copy, so later changes to that list
     * show through the getter.
     */
    @ApiModelProperty(name = "memberRightsStoreList", value = "权益包关联店铺列表")
    List<MemberRightsStoreReqDto> memberRightsStoreList;

    /**
     * Stored and returned exactly as given. A null list and an empty list stay distinct, because
     * nothing here replaces one with the other.
     */
    @ApiModelProperty(name = "memberRightsRuleList", value = "权益规则关系列表")
    private List<MemberRightsRuleReqDto> memberRightsRuleList;

    public List<MemberRightsStoreReqDto> getMemberRightsStoreList() {
        return memberRightsStoreList;
    }

    public void setMemberRightsStoreList(List<MemberRightsStoreReqDto> memberRightsStoreList) {
        this.memberRightsStoreList = memberRightsStoreList;
    }

    public List<MemberRightsRuleReqDto> getMemberRightsRuleList() {
        return memberRightsRuleList;
    }

    public void setMemberRightsRuleList(List<MemberRightsRuleReqDto> memberRightsRuleList) {
        this.memberRightsRuleList = memberRightsRuleList;
    }

    public Long getRightTypeId() {
        return rightTypeId;
    }

    public void setRightTypeId(Long rightTypeId) {
        this.rightTypeId = rightTypeId;
    }

    public List<Long> getLevelIdList() {
        return levelIdList;
    }

    public void setLevelIdList(List<Long> levelIdList) {
        this.levelIdList = levelIdList;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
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
}
