/*
 * Carries one member's points and level standing within one brand. It holds the brand id and name,
 * the default-brand flag, the level definition and name, the current points and the points to be
 * cleared, the growth values and the activation and grading times. Every member is a plain get/set
 * pair with no derivation. Related figures, such as the growth still needed to upgrade, are
 * therefore taken exactly as computed by whoever fills the object.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "MemberIntegralInfoRespDto", description = "会员积分等级信息Dto")
public class MemberIntegralInfoRespDto extends BaseVo {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    @ApiModelProperty(name = "brandId", value = "所属品牌id")
    private Long brandId;

    @ApiModelProperty(name = "brandName", value = "所属品牌名称")
    private String brandName;

    /**
     * The documented codes are 1 for yes and 2 for no, stored in an Integer rather than a boolean.
     * Other values pass through unchecked.
     */
    @ApiModelProperty(name = "defaultFlag", value = "是否默认品牌 1 是 2 否")
    private Integer defaultFlag;

    @ApiModelProperty(name = "memberLevelDefineId", value = "会员等级定义Id")
    private Long memberLevelDefineId;

    @ApiModelProperty(name = "levelName", value = "会员等级名称")
    private String levelName;

    /**
     * Because this is an Integer wrapper, null means not supplied, which is distinct from zero
     * points.
     */
    @ApiModelProperty(name = "pointValue", value = "积分值")
    private Integer pointValue;

    /**
     * These are the points to be cleared in the current period. They are kept apart from
     * pointValue and are not subtracted from it here.
     */
    @ApiModelProperty(name = "cleanPointValue", value = "本期清零积分")
    private Integer cleanPointValue;

    /**
     * growthValue and totalGrowthValue carry the same description text. Nothing here computes one
     * from the other.
     */
    @ApiModelProperty(name = "growthValue", value = "成长值")
    private Integer growthValue;

    @ApiModelProperty(name = "totalGrowthValue", value = "成长值")
    private Integer totalGrowthValue;

    /**
     * The growth still needed to reach the next level is stored as given and not computed from
     * growthValue.
     */
    @ApiModelProperty(name = "levelPointValue", value = "距升级所需成长值")
    private Integer levelPointValue;

    /**
     * The setters for activateTime and gradeTime store the Date reference as passed, and the
     * getters return it. A caller that mutates the Date therefore changes this object too.
     */
    @ApiModelProperty(name = "activateTime", value = "激活时间")
    private Date activateTime;

    @ApiModelProperty(name = "gradeTime", value = "定级时间")
    private Date gradeTime;

    public Integer getTotalGrowthValue() {
        return totalGrowthValue;
    }

    public void setTotalGrowthValue(Integer totalGrowthValue) {
        this.totalGrowthValue = totalGrowthValue;
    }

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

    public Long getMemberLevelDefineId() {
        return memberLevelDefineId;
    }

    public void setMemberLevelDefineId(Long memberLevelDefineId) {
        this.memberLevelDefineId = memberLevelDefineId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public Integer getPointValue() {
        return pointValue;
    }

    public void setPointValue(Integer pointValue) {
        this.pointValue = pointValue;
    }

    public Integer getCleanPointValue() {
        return cleanPointValue;
    }

    public void setCleanPointValue(Integer cleanPointValue) {
        this.cleanPointValue = cleanPointValue;
    }

    public Integer getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(Integer growthValue) {
        this.growthValue = growthValue;
    }

    public Integer getLevelPointValue() {
        return levelPointValue;
    }

    public void setLevelPointValue(Integer levelPointValue) {
        this.levelPointValue = levelPointValue;
    }

    public Date getActivateTime() {
        return activateTime;
    }

    public void setActivateTime(Date activateTime) {
        this.activateTime = activateTime;
    }

    public Date getGradeTime() {
        return gradeTime;
    }

    public void setGradeTime(Date gradeTime) {
        this.gradeTime = gradeTime;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Integer getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(Integer defaultFlag) {
        this.defaultFlag = defaultFlag;
    }
}
