/*
 * Request for modifying a member right, built like the add request. It also carries a level name
 * and has no status field. Its descriptions list no code values for store range or setting type.
 * Nothing here is validated or given a default.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.yundt.cube.center.member.api.dto.request.RightsDefineReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "RightsDefineBizModifyReqDto", description = "会员权益修改dto")
public class RightsDefineBizModifyReqDto extends RightsDefineReqDto {
    /**
     * Unlike the add request, this description does not require a non-null value, and there is no
     * annotation that checks it.
     */
    @ApiModelProperty(name = "rightTypeId", value = "权益类型id")
    private Long                         rightTypeId;
    /**
     * levelIdList and levelName have no API descriptions. Both can be sent together, and this
     * class does not check that they refer to the same levels.
     */
    private List<Long>                   levelIdList;
    private String                       levelName;
    @ApiModelProperty(name = "imageUrl", value = "权益图标")
    private String                       imageUrl;
    @ApiModelProperty(name = "storeRange", value = "店铺范围")
    private Integer                      storeRange;
    /**
     * The description calls this the right category. The add request documents the same field as
     * codes 1 to 3.
     */
    @ApiModelProperty(name = "settingType", value = "权益分类")
    private Integer                      settingType;
    /**
     * This field is package-private because it has no access modifier. Its contents are not
     * checked against storeRange.
     */
    @ApiModelProperty(name = "memberRightsStoreList", value = "权益包关联店铺列表")
    List<MemberRightsStoreReqDto>        memberRightsStoreList;
    /**
     * This rule list is undocumented and may be null or empty. Like the store list, the setter
     * stores the caller's reference.
     */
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
