/*
 * Carries the full detail view of one rights definition: its identity, type, display data, store
 * scope and status. It also holds three nested lists, for the member levels it applies to, the
 * stores it covers and the rules it references. Each list element is one of the sibling response
 * classes, so a single object delivers the definition together with its level links, store links
 * and rule references. The class extends ResponseDto and adds no logic. Setters store what they
 * receive and getters return the same objects, so the lists and the Date are shared with whoever
 * set or reads them.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.response;

import com.brasanor.dto.ResponseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@ApiModel(value = "RightsDefineBizDetailRespDto", description="权益定义详情")
public class RightsDefineBizDetailRespDto extends ResponseDto {

    /**
     * 权益类型id
     **/
    @ApiModelProperty(name = "rightTypeId", value = "权益类型id")
    private Long rightTypeId;

    /**
     * 权益类型名称
     **/
    @ApiModelProperty(name = "rightTypeName", value = "权益类型名称")
    private String rightTypeName;

    /**
     * Each entry is a MemberRightsLevelRespDto tying this right to one level; the field stays null
     * unless set, so readers must handle null as well as an empty list.
     */
    @ApiModelProperty(name = "levelList", value = "等级列表")
    private List<MemberRightsLevelRespDto> levelList;

    /**
     * Elements are MemberRightsStoreRespDto entries; nothing here checks this list against
     * storeRange, so the two can disagree when set independently.
     */
    @ApiModelProperty(name = "storeList", value = "店铺列表")
    private List<MemberRightsStoreRespDto> storeList;

    /**
     * 权益图标
     **/
    @ApiModelProperty(name = "imageUrl", value = "权益图标")
    private String imageUrl;

    /**
     * 店铺范围
     **/
    @ApiModelProperty(name = "storeRange", value = "店铺范围")
    private Integer storeRange;

    /**
     * 权益分类
     **/
    @ApiModelProperty(name = "settingType", value = "权益分类")
    private Integer settingType;

    /**
     * 状态：1 启用 2 禁用 3展示 4屏蔽
     **/
    @ApiModelProperty(name = "status", value = "状态：1 启用 2 禁用 3展示 4屏蔽")
    private Integer status;

    /**
     * 更新人
     **/
    @ApiModelProperty(name = "updatePerson", value = "更新人")
    private String updatePerson;

    /**
     * 更新时间
     **/
    @ApiModelProperty(name = "updateTime", value = "更新时间")
    private Date updateTime;

    /**
     * 编码
     **/
    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    /**
     * 名称
     **/
    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * Package-private, unlike most fields here, so same-package code can reach id without the
     * accessors.
     */
    @ApiModelProperty(name = "id", value = "主鍵id")
    Long id;

    @ApiModelProperty(name = "description", value = "权益描述")
    private String description;

    /**
     * Also package-private; each MemberRightsRuleRespDto entry names one referenced rule by number
     * and type.
     */
    @ApiModelProperty(name = "memberRightsRuleList", value = "引用规则列表")
    List<MemberRightsRuleRespDto>  memberRightsRuleList;

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * object.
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

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * The Date is stored by reference; changing that Date after the call also changes the value
     * getUpdateTime reports.
     */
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
