/*
 * Holds the short member summary a WeChat mini program gets back: who the member is, their level
 * and state, and their point and coupon totals. Whoever builds the response fills it through the
 * setters. The class has no logic of its own and implements Serializable.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * <p>
 * 微信小程序查询会员的概要
 * </p>
 */
@ApiModel(value = "AppletMemberSummaryRespDto", description = "微信小程序查询会员的概要")
public class AppletMemberSummaryRespDto implements Serializable {
    @ApiModelProperty(name = "id", value = "会员Id")
    private Long id;

    @ApiModelProperty(name = "avatar", value = "头像")
    private String avatar;

    @ApiModelProperty(name = "nickName", value = "昵称")
    private String nickName;

    @ApiModelProperty(name = "phone", value = "手机号码")
    private String phone;

    /**
     * memberLevelDefineId and levelName are set separately, so the code that fills this must take
     * both from the same level or the pair will disagree.
     */
    @ApiModelProperty(name = "memberLevelDefineId", value = "等级Id")
    private Long memberLevelDefineId;

    @ApiModelProperty(name = "levelName", value = "等级名称")
    private String levelName;

    /**
     * status is a bare Integer with no mapping here, so its meaning comes from whoever sets it.
     */
    @ApiModelProperty(name = "status", value = "会员状态")
    private Integer status;

    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;

    /**
     * Every count is a wrapper type, so an unset availablePoints or couponNum reads as null, not
     * 0. Callers doing arithmetic must handle null first.
     */
    @ApiModelProperty(name = "availablePoints", value = "积分余额")
    private Integer availablePoints;

    @ApiModelProperty(name = "couponNum", value = "优惠券数量")
    private Integer couponNum;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public Integer getAvailablePoints() {
        return availablePoints;
    }

    public void setAvailablePoints(Integer availablePoints) {
        this.availablePoints = availablePoints;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(Integer couponNum) {
        this.couponNum = couponNum;
    }
}
