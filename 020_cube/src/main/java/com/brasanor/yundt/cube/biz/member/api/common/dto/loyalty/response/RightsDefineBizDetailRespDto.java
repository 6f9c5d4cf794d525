/*
 * Gives the full detail view of one rights definition. Next to its scalar fields it nests lists of
 * level links, store entries and rule references. It extends ResponseDto, not BaseVo as the other
 * rights DTOs do, and it is marked deprecated. Each getter hands back the field's own object, so
 * lists and dates are shared with the caller, not copied. Whatever builds the response fills the
 * nested lists, and this class never derives one field from another.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.response;

import com.brasanor.dto.ResponseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@Deprecated
@ApiModel(value = "RightsDefineBizDetailRespDto", description = "权益定义详情")
public class RightsDefineBizDetailRespDto extends ResponseDto {

    @ApiModelProperty(name = "rightTypeId", value = "权益类型id")
    private Long rightTypeId;

    @ApiModelProperty(name = "rightTypeName", value = "权益类型名称")
    private String rightTypeName;

    /**
     * Each element links this definition to one member level, through the level-link DTO.
     */
    @ApiModelProperty(name = "levelList", value = "等级列表")
    private List<MemberRightsLevelRespDto> levelList;

    /**
     * The store entries go with storeRange. This class does not check that the list matches the
     * range.
     */
    @ApiModelProperty(name = "storeList", value = "店铺列表")
    private List<MemberRightsStoreRespDto> storeList;

    @ApiModelProperty(name = "imageUrl", value = "权益图标")
    private String imageUrl;

    /**
     * storeRange is an Integer code whose values are not defined here.
     */
    @ApiModelProperty(name = "storeRange", value = "店铺范围")
    private Integer storeRange;

    @ApiModelProperty(name = "settingType", value = "权益分类")
    private Integer settingType;

    /**
     * The status codes come from the annotation: 1 enabled, 2 disabled, 3 shown, 4 hidden.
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

    /**
     * id and memberRightsRuleList have no private modifier, so classes in the same package can set
     * them directly, without the setters.
     */
    @ApiModelProperty(name = "id", value = "主鍵id")
    Long id;
    @ApiModelProperty(name = "description", value = "权益描述")
    private String description;
    /**
     * This list holds the rule references for this right, one MemberRightsRuleRespDto per
     * right-to-rule link.
     */
    @ApiModelProperty(name = "memberRightsRuleList", value = "引用规则列表")
    List<MemberRightsRuleRespDto> memberRightsRuleList;

    /**
     * The getter returns the stored list itself, so a caller that adds or removes items changes
     * this response.
     */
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

    /**
     * The Date is returned as the same object, so changing it changes this DTO.
     */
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

    /**
     * id is the definition's primary key, and nothing here ties it to the id fields of the nested
     * DTOs.
     */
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
