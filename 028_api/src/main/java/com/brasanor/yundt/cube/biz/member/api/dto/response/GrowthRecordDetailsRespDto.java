/*
 * Returns one growth-value change record for a member: the member's number, user name, phone and
 * id, the brand and member-model ids, the amount changed, the value after the change, its type
 * name, a remark, and the effective and invalid times. It extends BaseRespDto and only holds these
 * values through getters and setters annotated for Swagger. It does no arithmetic linking the
 * change to the resulting total.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "GrowthRecordDetailsRespDto", description = "成长值流水变更返回dto")
public class GrowthRecordDetailsRespDto extends BaseRespDto {
    /**
     * 会员编码
     */
    @ApiModelProperty(name = "memberNo", value = "会员编码")
    private String memberNo;
    /**
     * 用户名
     */
    @ApiModelProperty(name = "userName", value = "用户名")
    private String userName;

    /**
     * 会员手机
     */
    @ApiModelProperty(name = "phone", value = "会员手机")
    private String phone;

    /**
     * 品牌id
     */
    @ApiModelProperty(name = "brandId", value = "品牌id")
    private Long brandId;

    /**
     * 品牌名称
     */
    @ApiModelProperty(name = "brandName", value = "品牌名称")
    private String brandName;

    /**
     * 会员Id
     */
    @ApiModelProperty(name = "memberId", value = "会员Id")
    private Long memberId;

    /**
     * 成长值
     */
    @ApiModelProperty(name = "growthValue", value = "成长值")
    private Integer growthValue;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 生效时间（示例商户指得是订单时间）
     */
    @ApiModelProperty(name = "effectiveTime", value = "生效时间（示例商户指得是订单时间）")
    private Date effectiveTime;

    /**
     * 失效时间
     */
    @ApiModelProperty(name = "invalidTime", value = "失效时间")
    private Date invalidTime;

    /**
     * 会员体系id
     */
    @ApiModelProperty(name = "memberModelId", value = "会员体系id")
    private Long memberModelId;

    /**
     * 变更后成长值
     */
    @ApiModelProperty(name = "currentGrowthValue", value = "变更后成长值")
    private Integer currentGrowthValue;

    /**
     * 变更类型名称
     */
    @ApiModelProperty(name = "changeType", value = "变更类型名称")
    private String changeType;

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Phone and user name are plain Strings, returned exactly as stored.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    /**
     * Amount of this change as an Integer, set apart from currentGrowthValue with no sum check;
     * for example, growthValue 50 with currentGrowthValue 350 is kept just as given.
     */
    public Integer getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(Integer growthValue) {
        this.growthValue = growthValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Effective and invalid times are separate Date references returned as stored; no ordering
     * between them is enforced.
     */
    public Date getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(Date effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public Date getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(Date invalidTime) {
        this.invalidTime = invalidTime;
    }

    /**
     * Member-model and brand ids are nullable Long objects; compare them with equals rather than
     * ==, since boxed values outside the small-value cache are distinct objects.
     */
    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }

    public Integer getCurrentGrowthValue() {
        return currentGrowthValue;
    }

    public void setCurrentGrowthValue(Integer currentGrowthValue) {
        this.currentGrowthValue = currentGrowthValue;
    }

    /**
     * Holds a display name for the change type as a String, not a numeric code.
     */
    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }
}
