/*
 * Carries the outcome of one manual member-level change back to the caller: who the member is (id,
 * number, phone, name), the level names before and after, the change record id, a numeric status
 * code, a level validity span and an error text. The class only stores values and computes or
 * checks nothing, so whoever fills it decides which fields matter for a given status. Each field
 * is a boxed type and stays null until its setter is called.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>说明 会员等级人工修改返回dto</p>
 *
 **/
@ApiModel(value = "MemberLevelModifyRespDto", description="会员等级人工修改返回dto")
public class MemberLevelModifyRespDto extends BaseRespDto {
    /**
     * 会员id
     */
    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;
    /**
     * 会员编号
     */
    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;
    /**
     * 会员手机号
     */
    @ApiModelProperty(name = "phone", value = "会员手机号")
    private String phone;
    /**
     * 修改前等级
     */
    @ApiModelProperty(name = "beforeLevelName", value = "修改前等级")
    private String beforeLevelName;

    /**
     * 修改后等级
     */
    @ApiModelProperty(name = "afterLevelName", value = "修改后等级")
    private String afterLevelName;

    /**
     * 会员名
     */
    @ApiModelProperty(name = "name", value = "会员名")
    private String name;

    /**
     * 修改等级记录id
     */
    @ApiModelProperty(name = "changeDetailId", value = "修改等级记录id")
    private Long changeDetailId;

    /**
     * 1修改成功2记录重复3更新失败
     */
    @ApiModelProperty(name = "status", value = "1修改成功2记录重复3更新失败")
    private Integer status;

    /**
     * 等级有效期（单位天）
     */
    @ApiModelProperty(name = "levelExpirationTime", value = "等级有效期（单位天）")
    private Integer levelExpirationTime;
    /**
     *错误原因
     */
    @ApiModelProperty(name = "errorMeg", value = "错误原因")
    private String errorMeg;

    /**
     * Leaves every field null, so the object can be created empty and then filled field by field
     * through the setters.
     */
    public MemberLevelModifyRespDto() {
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getBeforeLevelName() {
        return beforeLevelName;
    }

    public void setBeforeLevelName(String beforeLevelName) {
        this.beforeLevelName = beforeLevelName;
    }

    public String getAfterLevelName() {
        return afterLevelName;
    }

    public void setAfterLevelName(String afterLevelName) {
        this.afterLevelName = afterLevelName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getLevelExpirationTime() {
        return levelExpirationTime;
    }

    /**
     * The span is kept exactly as given; nothing here turns days into a date or rejects zero or
     * negative values.
     */
    public void setLevelExpirationTime(Integer levelExpirationTime) {
        this.levelExpirationTime = levelExpirationTime;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getErrorMeg() {
        return errorMeg;
    }

    /**
     * No code here ties errorMeg to status, so a success status with a non-null error text is
     * accepted as is.
     */
    public void setErrorMeg(String errorMeg) {
        this.errorMeg = errorMeg;
    }

    public Long getChangeDetailId() {
        return changeDetailId;
    }

    public void setChangeDetailId(Long changeDetailId) {
        this.changeDetailId = changeDetailId;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Stores any Integer, including null or numbers outside the three documented codes; no check
     * or mapping happens here.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }
}
