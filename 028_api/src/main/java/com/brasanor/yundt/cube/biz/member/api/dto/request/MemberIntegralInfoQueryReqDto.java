/*
 * Holds a member's points and level state for one brand: the current points, the points due to be
 * cleared this period, the growth value and the growth still needed to reach the next level. It
 * also holds the level definition and the activation and grading times. Every field is plain data
 * with no validation, and the accessors only read and write it.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>会员积分等级信息查询Dto</p>
 *
 */
@ApiModel(value = "MemberIntegralInfoQueryReqDto", description = "会员积分等级信息查询Dto")
public class MemberIntegralInfoQueryReqDto extends BaseVo {

    /**
     * id is the record's own key and memberId the member's. They are separate values and need not
     * match.
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    /**
     * A small integer code with three documented values, 1 to 3, each naming a brand, and other
     * values are not rejected here.
     */
    @ApiModelProperty(name = "brandType", value = "所属品牌 1：晨光, 2：远山，3：青禾")
    private Integer brandType;

    /**
     * memberLevelDefineId and levelName both describe the level but are set independently, so
     * nothing keeps the name in step with the id.
     */
    @ApiModelProperty(name = "memberLevelDefineId", value = "会员等级定义Id")
    private Long memberLevelDefineId;

    @ApiModelProperty(name = "levelName", value = "会员等级名称")
    private String levelName;

    @ApiModelProperty(name = "pointValue", value = "积分值")
    private Integer pointValue;

    /**
     * Kept apart from pointValue, and the class neither subtracts one from the other nor checks
     * that the cleared amount is no larger than the balance.
     */
    @ApiModelProperty(name = "cleanPointValue", value = "本期清零积分")
    private Integer cleanPointValue;

    @ApiModelProperty(name = "growthValue", value = "成长值")
    private Integer growthValue;

    /**
     * This is a growth amount, not points. For a member at 800 growth with a next threshold of
     * 1000 it would hold 200, but the class stores whatever number it is given.
     */
    @ApiModelProperty(name = "levelPointValue", value = "距升级所需成长值")
    private Integer levelPointValue;

    /**
     * Both times are mutable java.util.Date objects, and the getters return the stored object
     * itself, so changing a returned Date changes this object too.
     */
    @ApiModelProperty(name = "activateTime", value = "激活时间")
    private Date activateTime;

    @ApiModelProperty(name = "gradeTime", value = "定级时间")
    private Date gradeTime;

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

    public Integer getBrandType() {
        return brandType;
    }

    public void setBrandType(Integer brandType) {
        this.brandType = brandType;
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
}
