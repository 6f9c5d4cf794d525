/*
 * Carries a summary view of one rights definition: identity, type id and name, description, icon,
 * store scope, classification, status and last update, plus the member levels it applies to.
 * Compared with RightsDefineBizDetailRespDto, it has no store or rule lists, keeps the levels as
 * MemberLevelDefineSimpleRespDto entries and adds a single levelName string. The class extends
 * BaseVo and only stores values; nothing keeps levelName consistent with memberLevelList.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@ApiModel(value = "RightsDefineBizRespDto", description="权益定义")
public class RightsDefineBizRespDto extends BaseVo {

    @ApiModelProperty(name = "rightTypeId", value = "权益类型id")
    private Long rightTypeId;

    @ApiModelProperty(name = "description", value = "权益描述")
    private String description;

    /**
     * 权益类型名称
     **/
    @ApiModelProperty(name = "rightTypeName", value = "权益类型名称")
    private String rightTypeName;

    /**
     * Package-private, as is id, so same-package code can assign it without going through
     * setMemberLevelList.
     */
    @ApiModelProperty(name = "memberLevelList", value = "权益等级列表")
    List<MemberLevelDefineSimpleRespDto> memberLevelList;

    /**
     * 等级名称
     **/
    @ApiModelProperty(name = "levelName", value = "等级名称")
    private String levelName;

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

    @ApiModelProperty(name = "id", value = "主鍵id")
    Long id;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the list held by this object, so changes made through the result are seen by every
     * later reader.
     */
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

    /**
     * Sets only the text; memberLevelList is left as is, so the two may name different levels.
     */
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

    /**
     * Stores any Integer, null included; the four documented codes are not enforced.
     */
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
     * Keeps the caller's Date instance rather than a copy, so later changes to it show through
     * getUpdateTime.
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
}
