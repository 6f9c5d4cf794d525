/*
 * Request body for adding a member right. It extends RightsDefineReqDto with a right type, a store
 * scope and its store list, level ids, an icon, a setting type, a status and a list of rules. The
 * three integer fields are codes listed in their descriptions: store range 1 to 5, setting type 1
 * to 3 and status 1 to 4. The class has no validation annotations and sets no defaults.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.yundt.cube.center.member.api.dto.request.RightsDefineReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "RightsDefineBizAddReqDto", description = "添加权益dto")
public class RightsDefineBizAddReqDto extends RightsDefineReqDto {
    /**
     * The description requires a non-null id that matches a record in the category table. This
     * class has no annotation that checks either condition.
     */
    @ApiModelProperty(name = "rightTypeId", value = "权益类型id,一定要在分类表中有对应的记录（非空字段）")
    private Long                         rightTypeId;
    /**
     * This field has no access modifier, so it is package-private. The class does not tie the
     * list's contents to the storeRange code.
     */
    @ApiModelProperty(name = "memberRightsStoreList", value = "权益包关联店铺列表")
    List<MemberRightsStoreReqDto>        memberRightsStoreList;
    private List<Long>                   levelIdList;
    @ApiModelProperty(name = "imageUrl", value = "权益图标")
    private String                       imageUrl;
    /**
     * The description names all stores as the default, yet the field stays null when the request
     * omits it. No default is applied here.
     */
    @ApiModelProperty(name = "storeRange", value = " 店铺范围 1.所有店铺 2.线上所有店铺 3.线下所有店铺 4.部分店铺 5.排除部分店铺 默认是所有店铺")
    private Integer                      storeRange;
    @ApiModelProperty(name = "settingType", value = "权益设置类型 1引用规则 2特殊权益 3 第三方权益 默认是引用规则")
    private Integer                      settingType;
    /**
     * The described default is the hidden state (4), but an omitted status is null in this object.
     */
    @ApiModelProperty(name = "status", value = "状态：1 启用  2 禁用 3 展示 4屏蔽 默认是屏蔽状态")
    private Integer                      status;
    private List<MemberRightsRuleReqDto> memberRightsRuleList;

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

    public Integer getStatus() {
        return status;
    }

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
