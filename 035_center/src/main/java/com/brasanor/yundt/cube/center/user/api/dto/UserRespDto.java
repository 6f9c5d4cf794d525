/*
 * Serializable response bean for one user: display fields, status flags, a validity window,
 * contact data, registration and referral details, linked person and organization ids, domain, and
 * the time of the last password change. Every setter returns this for chaining except setId, which
 * returns void and is declared last along with its field. No serialVersionUID is declared, so the
 * JVM computes one from the class shape, and adding or removing members changes it.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户返回实体
 */
public class UserRespDto implements Serializable {

    /**
     * 昵称
     */
    private String nickName;


    /**
     * 头像icon
     */
    private String avatar;

    /**
     * 用户账号
     */
    private String userName;

    /**
     * 当前用户启用状态，1：有效，0 ：禁用
     */
    private Integer status;


    /**
     * 用户激活状态，0:未激活，1:已激活
     */
    private Integer activeState;

    /**
     * 有效期开始时间
     */
    private Date validStartDate;

    /**
     * 有效期结束时间
     */
    private Date validEndDate;

    /**
     * 联系电话
     */
    private String phone;

    /**
     * 用户email
     */
    private String email;

    /**
     * 注册时间
     */
    private Date registerTime;

    /**
     * 用户类型:工作人员、企业、个人
     */
    private Integer userType;

    /**
     * 用户来源渠道编码（无则为空格）
     */
    private String channelCode;

    /**
     * 邀请码（无则为空格）
     */
    private String inviteCode;

    /**
     * 邀请人用户名称（无则为空格）
     */
    private String inviterName;

    /**
     * 当前登录用户基础信息ID
     */
    private Long personId;

    /**
     * 当前登录用户机构信息ID
     */
    private Long organizationInfoId;

    /**
     * 用户简介
     */
    private String brief;

    /**
     * 账户归属域
     */
    private String domain;

    /**
     * 有效期类型
     */
    private Integer validType;

    /**
     * 密码修改时间
     */
    private Date modifyPasswordTime;

    public String getNickName() {
        return this.nickName;
    }

    /**
     * Returns this so that calls can be chained, for example new
     * UserRespDto().setNickName(a).setAvatar(b).
     */
    public UserRespDto setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public UserRespDto setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public String getUserName() {
        return this.userName;
    }

    public UserRespDto setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * Boxed Integer that may be null; comparing it with a primitive, as in getStatus() == 1,
     * unboxes it and throws NullPointerException when unset.
     */
    public Integer getStatus() {
        return this.status;
    }

    /**
     * The values 1 and 0 equal BaseConstant.TRUE and FALSE, so those constants can be compared
     * here with equals.
     */
    public UserRespDto setStatus(Integer status) {
        this.status = status;
        return this;
    }

    /**
     * Like status, this may be null, so check for null before unboxing.
     */
    public Integer getActiveState() {
        return this.activeState;
    }

    public UserRespDto setActiveState(Integer activeState) {
        this.activeState = activeState;
        return this;
    }

    /**
     * Returns the stored Date object itself, so a caller that calls setTime on it also changes
     * this response.
     */
    public Date getValidStartDate() {
        return this.validStartDate;
    }

    /**
     * Stores the caller's Date reference without copying it, so later changes to that object show
     * up here.
     */
    public UserRespDto setValidStartDate(Date validStartDate) {
        this.validStartDate = validStartDate;
        return this;
    }

    /**
     * Shares the stored Date reference in the same way as the start date.
     */
    public Date getValidEndDate() {
        return this.validEndDate;
    }

    public UserRespDto setValidEndDate(Date validEndDate) {
        this.validEndDate = validEndDate;
        return this;
    }

    public String getPhone() {
        return this.phone;
    }

    public UserRespDto setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getEmail() {
        return this.email;
    }

    public UserRespDto setEmail(String email) {
        this.email = email;
        return this;
    }

    /**
     * Returns the stored mutable Date reference, not a copy.
     */
    public Date getRegisterTime() {
        return this.registerTime;
    }

    public UserRespDto setRegisterTime(Date registerTime) {
        this.registerTime = registerTime;
        return this;
    }

    /**
     * Boxed Integer; a null means the type was never set, not a type with code 0.
     */
    public Integer getUserType() {
        return this.userType;
    }

    public UserRespDto setUserType(Integer userType) {
        this.userType = userType;
        return this;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    /**
     * Stores whatever is passed, including null or an all-blank string; no trimming is done.
     */
    public UserRespDto setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public String getInviteCode() {
        return this.inviteCode;
    }

    public UserRespDto setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        return this;
    }

    public String getInviterName() {
        return this.inviterName;
    }

    public UserRespDto setInviterName(String inviterName) {
        this.inviterName = inviterName;
        return this;
    }

    /**
     * Compare ids with equals: == between two autoboxed Longs holds for 100, which falls in the
     * Long cache, but can fail for 1000.
     */
    public Long getPersonId() {
        return this.personId;
    }

    public UserRespDto setPersonId(Long personId) {
        this.personId = personId;
        return this;
    }

    /**
     * A boxed Long with the same equals-versus-== rule as personId.
     */
    public Long getOrganizationInfoId() {
        return this.organizationInfoId;
    }

    public UserRespDto setOrganizationInfoId(Long organizationInfoId) {
        this.organizationInfoId = organizationInfoId;
        return this;
    }

    public String getBrief() {
        return this.brief;
    }

    public UserRespDto setBrief(String brief) {
        this.brief = brief;
        return this;
    }

    public String getDomain() {
        return this.domain;
    }

    public UserRespDto setDomain(String domain) {
        this.domain = domain;
        return this;
    }

    /**
     * Boxed and nullable, like userType.
     */
    public Integer getValidType() {
        return this.validType;
    }

    public UserRespDto setValidType(Integer validType) {
        this.validType = validType;
        return this;
    }

    /**
     * Returns the stored mutable Date reference, not a copy.
     */
    public Date getModifyPasswordTime() {
        return this.modifyPasswordTime;
    }

    public UserRespDto setModifyPasswordTime(Date modifyPasswordTime) {
        this.modifyPasswordTime = modifyPasswordTime;
        return this;
    }

    /**
     * 用户id
     */
    private Long id;

    public Long getId() {
        return id;
    }

    /**
     * Unlike the other setters this returns void, so new UserRespDto().setId(1L).setNickName(n)
     * does not compile; call it separately.
     */
    public void setId(Long id) {
        this.id = id;
    }
}
