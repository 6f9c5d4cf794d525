/*
 * Carries a single-level view of a member right. It extends RightsDefineReqDto with a referenced
 * right id, a right type id and name, one level id and name, an icon, a store range and a setting
 * type. Unlike the add and modify requests, it holds one level rather than a list and has no store
 * or rule relation lists. All accessors are plain field reads and writes with no checks.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.yundt.cube.center.member.api.loyalty.dto.request.RightsDefineReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "RightsDefineBizAddReqDto ", description = "会员权益定义定制ReqDto")
public class RightsDefineBizReqDto extends RightsDefineReqDto {

    /**
     * Points at another right by id, and nothing in this class checks that the right exists.
     */
    @ApiModelProperty(name ="refId",value = "引用权益id")
    private Long refId;

    @ApiModelProperty(name ="rightTypeId",value = "权益类型id")
    private Long rightTypeId;

    /**
     * A single Long, where the add and modify requests take levelIdList.
     */
    @ApiModelProperty(name ="levelId",value = "等级id")
    private Long levelId;

    @ApiModelProperty(name ="levelName",value = "等级名称")
    private String levelName;

    @ApiModelProperty(name ="imageUrl",value = "权益图标")
    private String imageUrl;

    @ApiModelProperty(name ="storeRange",value = "店铺范围")
    private Integer storeRange;

    @ApiModelProperty(name ="settingType",value = "权益分类")
    private Integer settingType;

    /**
     * Held next to rightTypeId, but the two are set independently and this class does not keep
     * them consistent.
     */
    @ApiModelProperty(name ="rightTypeName",value = "权益类型名称")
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
