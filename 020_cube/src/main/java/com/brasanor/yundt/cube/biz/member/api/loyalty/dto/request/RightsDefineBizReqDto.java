/*
 * Extends RightsDefineReqDto with a single-level view of a right: a reference id, a type id and
 * name, one level id and name, an icon, a store range and a setting type. The class is
 * @Deprecated. Its accessors only store and return values.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.yundt.cube.center.member.api.loyalty.dto.request.RightsDefineReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@Deprecated
@ApiModel(value = "RightsDefineBizAddReqDto ", description = "会员权益定义定制ReqDto")
public class RightsDefineBizReqDto  extends RightsDefineReqDto {

    /**
     * refId is stored as given, null included. No constraint annotation guards it or any other
     * field in this class.
     */
    @ApiModelProperty(name = "refId", value = "引用权益id")
    private Long refId;

    @ApiModelProperty(name = "rightTypeId", value = "权益类型id")
    private Long rightTypeId;

    /**
     * Holds one levelId with its levelName, rather than the id list used by the add and modify
     * requests. The two are stored separately, so nothing keeps the name in step with the id.
     */
    @ApiModelProperty(name = "levelId", value = "等级id")
    private Long levelId;

    @ApiModelProperty(name = "levelName", value = "等级名称")
    private String levelName;

    @ApiModelProperty(name = "imageUrl", value = "权益图标")
    private String imageUrl;

    @ApiModelProperty(name = "storeRange", value = "店铺范围")
    private Integer storeRange;

    @ApiModelProperty(name = "settingType", value = "权益分类")
    private Integer settingType;

    /**
     * rightTypeName sits beside rightTypeId with no link between them, so setting one leaves the
     * other unchanged.
     */
    @ApiModelProperty(name = "rightTypeName", value = "权益类型名称")
    private String rightTypeName;

    public String getRightTypeName() {
        return rightTypeName;
    }

    public void setRightTypeName(String rightTypeName) {
        this.rightTypeName = rightTypeName;
    }

    public Long getRightTypeId() {
        return rightTypeId;
    }

    public void setRightTypeId(Long rightTypeId) {
        this.rightTypeId = rightTypeId;
    }

    public Long getRefId() {
        return refId;
    }

    public void setRefId(Long refId) {
        this.refId = refId;
    }

    public Long getLevelId() {
        return levelId;
    }

    public void setLevelId(Long levelId) {
        this.levelId = levelId;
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
