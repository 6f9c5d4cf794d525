/*
 * Gives the list or summary view of one rights definition. It holds type, icon, store range,
 * status and audit fields, plus a list of member levels and a single levelName string. It extends
 * BaseVo and is deprecated, so code that uses it gets a compiler warning. Every field is reached
 * through plain getters and setters, except the package-visible id and memberLevelList, which
 * same-package code can also set directly.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@Deprecated
@ApiModel(value = "RightsDefineBizRespDto", description = "权益定义")
public class RightsDefineBizRespDto extends BaseVo {

    @ApiModelProperty(name = "rightTypeId", value = "权益类型id")
    private Long rightTypeId;

    @ApiModelProperty(name = "description", value = "权益描述")
    private String description;

    @ApiModelProperty(name = "rightTypeName", value = "权益类型名称")
    private String rightTypeName;

    /**
     * This field has no private modifier. Its getter returns the list itself, so changes by the
     * caller show up in this DTO.
     */
    @ApiModelProperty(name = "memberLevelList", value = "权益等级列表")
    List<MemberLevelDefineSimpleRespDto> memberLevelList;

    /**
     * Nothing here derives levelName from memberLevelList, so the code that fills this DTO must
     * set each one on its own.
     */
    @ApiModelProperty(name = "levelName", value = "等级名称")
    private String levelName;

    @ApiModelProperty(name = "imageUrl", value = "权益图标")
    private String imageUrl;

    /**
     * storeRange is a bare Integer code, and no store list goes with it in this summary view.
     */
    @ApiModelProperty(name = "storeRange", value = "店铺范围")
    private Integer storeRange;

    @ApiModelProperty(name = "settingType", value = "权益分类")
    private Integer settingType;

    /**
     * The status codes come from the annotation: 1 enabled, 2 disabled, 3 shown, 4 hidden. No
     * value is checked.
     */
    @ApiModelProperty(name = "status", value = "状态：1 启用 2 禁用 3展示 4屏蔽")
    private Integer status;

    @ApiModelProperty(name = "updatePerson", value = "更新人")
    private String updatePerson;

    /**
     * updateTime and updatePerson are audit fields that the caller fills, and no setter here
     * stamps them.
     */
    @ApiModelProperty(name = "updateTime", value = "更新时间")
    private Date updateTime;

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * This id has no private modifier, so same-package code can assign it directly as well as
     * through setId.
     */
    @ApiModelProperty(name = "id", value = "主鍵id")
    Long id;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<MemberLevelDefineSimpleRespDto> getMemberLevelList() {
        return memberLevelList;
    }

    public void setMemberLevelList(List<MemberLevelDefineSimpleRespDto> memberLevelList) {
        this.memberLevelList = memberLevelList;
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
     * The getter returns the stored Date object, not a copy.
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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
