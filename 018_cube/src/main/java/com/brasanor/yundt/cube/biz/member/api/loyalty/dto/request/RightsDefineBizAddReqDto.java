/*
 * Holds the request body for creating a member right. It extends RightsDefineReqDto with a right
 * type, level ids, an icon, a store range, a setting type, a status, and the store and rule
 * relations saved with the right. Each field is a plain holder with no checks or conversion, so
 * the required flag and the defaults in the Swagger annotations are not enforced here. Lists are
 * stored by reference, not copied.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.yundt.cube.center.member.api.loyalty.dto.request.RightsDefineReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "RightsDefineBizAddReqDto", description = "添加权益dto")
public class RightsDefineBizAddReqDto extends RightsDefineReqDto {

    /**
     * This is the only property flagged required, but the flag only feeds the API documentation,
     * and the setter still accepts null.
     */
    @ApiModelProperty(name = "rightTypeId", value = "权益类型id,一定要在分类表中有对应的记录（非空字段）", required = true)
    private Long rightTypeId;

    @ApiModelProperty(name = "memberRightsStoreList", value = "权益包关联店铺列表")
    List<MemberRightsStoreReqDto> memberRightsStoreList;

    @ApiModelProperty(name = "levelIdList", value = "等级列表id")
    private List<Long> levelIdList;

    @ApiModelProperty(name = "imageUrl", value = "权益图标")
    private String imageUrl;

    /**
     * No initializer assigns the documented default, so a request that omits storeRange leaves it
     * null.
     */
    @ApiModelProperty(name = "storeRange", value = " 店铺范围 1.所有店铺 2.线上所有店铺 3.线下所有店铺 4.部分店铺 5.排除部分店铺 默认是所有店铺")
    private Integer storeRange;

    /**
     * As with storeRange, the documented default is not assigned here, and an omitted value stays
     * null.
     */
    @ApiModelProperty(name = "settingType", value = "权益设置类型 1引用规则 2特殊权益 3 第三方权益 默认是引用规则")
    private Integer settingType;

    @ApiModelProperty(name = "status", value = "状态：1 启用  2 禁用 3 展示 4屏蔽 默认是屏蔽状态")
    private Integer status;

    @ApiModelProperty(name = "memberRightsRuleList", value = "权益规则关系列表")
    private List<MemberRightsRuleReqDto> memberRightsRuleList;

    /**
     * The setter below keeps the caller's list object, so later changes to that list show through
     * this getter.
     */
    public List<MemberRightsRuleReqDto> getMemberRightsRuleList() {
        return memberRightsRuleList;
    }

    public void setMemberRightsRuleList(List<MemberRightsRuleReqDto> memberRightsRuleList) {
        this.memberRightsRuleList = memberRightsRuleList;
    }

    public List<MemberRightsStoreReqDto> getMemberRightsStoreList() {
        return memberRightsStoreList;
    }

    public void setMemberRightsStoreList(List<MemberRightsStoreReqDto> memberRightsStoreList) {
        this.memberRightsStoreList = memberRightsStoreList;
    }

    /**
     * Overrides the parent accessor so status is read from this class's own field, and code
     * holding the object as RightsDefineReqDto also gets this value.
     */
    @Override
    public Integer getStatus() {
        return status;
    }

    /**
     * Assigns only this class's field, the one getStatus above returns.
     */
    @Override
    public void setStatus(Integer status) {
        this.status = status;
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
