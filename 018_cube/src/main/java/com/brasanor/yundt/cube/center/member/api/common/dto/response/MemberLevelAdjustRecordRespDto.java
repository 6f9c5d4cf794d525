/*
 * Returns one level-change record for a member within a member system. It holds the level
 * definition id, minimum growth value and level name from both before and after the change, plus
 * the member's growth value at that time. Unlike the Lombok-based responses beside it, every
 * getter and setter here is written by hand, so a new field also needs its own accessor pair.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.response;

import com.brasanor.dto.ResponseDto;

import io.swagger.annotations.ApiModelProperty;

/**
 *
 * <p>
 * 会员等级变更记录返回dto
 * </p>
 *
 */
public class MemberLevelAdjustRecordRespDto extends ResponseDto {

    /**
     * Identifier of the change record itself.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    @ApiModelProperty(name = "memberModelId", value = "会员体系id")
    private Long memberModelId;

    /**
     * The before fields here mirror the after fields below, so both sides should be filled for a
     * record to describe the full change.
     */
    @ApiModelProperty(name = "memberLevelDefineIdBefore", value = "变更前的会员等级定义id")
    private Long memberLevelDefineIdBefore;

    /**
     * Example: a member with growthValue 1200 who moves from a level needing 500 to one needing
     * 1000 carries 500 here and 1000 in minGrowthValueAfter.
     */
    @ApiModelProperty(name = "minGrowthValueBefore", value = "变更前的会员等级定义id对应的最小成长值")
    private Integer minGrowthValueBefore;

    @ApiModelProperty(name = "levelNameBefore", value = "变更前的会员等级名称")
    private String levelNameBefore;

    /**
     * Kept as a raw Integer code with no enum in this class, so callers map its values themselves.
     */
    @ApiModelProperty(name = "adjustType", value = "变更类型")
    private Integer adjustType;

    @ApiModelProperty(name = "memberLevelDefineIdAfter", value = "变更后的会员等级定义id")
    private Long memberLevelDefineIdAfter;

    @ApiModelProperty(name = "minGrowthValueAfter", value = "变更后的会员等级定义id对应的最小成长值")
    private Integer minGrowthValueAfter;

    /**
     * The field, the Swagger name and the getLeverNameAfter/setLeverNameAfter pair all use this
     * spelling, so renaming any of them changes what clients see.
     */
    @ApiModelProperty(name = "leverNameAfter", value = "变更后的会员等级名称")
    private String leverNameAfter;

    @ApiModelProperty(name = "growthValue", value = "变更时的当前会员成长值")
    private Integer growthValue;

    /**
     * Free-form string for business-defined data; this class imposes no structure on it.
     */
    @ApiModelProperty(name = "extension", value = "业务定义扩展值")
    private String extension;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }

    public Long getMemberLevelDefineIdBefore() {
        return memberLevelDefineIdBefore;
    }

    public void setMemberLevelDefineIdBefore(Long memberLevelDefineIdBefore) {
        this.memberLevelDefineIdBefore = memberLevelDefineIdBefore;
    }

    public Integer getMinGrowthValueBefore() {
        return minGrowthValueBefore;
    }

    public void setMinGrowthValueBefore(Integer minGrowthValueBefore) {
        this.minGrowthValueBefore = minGrowthValueBefore;
    }

    public String getLevelNameBefore() {
        return levelNameBefore;
    }

    public void setLevelNameBefore(String levelNameBefore) {
        this.levelNameBefore = levelNameBefore;
    }

    public Long getMemberLevelDefineIdAfter() {
        return memberLevelDefineIdAfter;
    }

    public void setMemberLevelDefineIdAfter(Long memberLevelDefineIdAfter) {
        this.memberLevelDefineIdAfter = memberLevelDefineIdAfter;
    }

    public Integer getMinGrowthValueAfter() {
        return minGrowthValueAfter;
    }

    public void setMinGrowthValueAfter(Integer minGrowthValueAfter) {
        this.minGrowthValueAfter = minGrowthValueAfter;
    }

    public String getLeverNameAfter() {
        return leverNameAfter;
    }

    public void setLeverNameAfter(String leverNameAfter) {
        this.leverNameAfter = leverNameAfter;
    }

    public Integer getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(Integer growthValue) {
        this.growthValue = growthValue;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public Integer getAdjustType() {
        return adjustType;
    }

    public void setAdjustType(Integer adjustType) {
        this.adjustType = adjustType;
    }
}
