/*
 * Maps one row of us_user, which holds identity, contact, login, registration and validity data
 * for a user. Three text values (userName, email and phone) each have a matching uni-value column,
 * and each pair is set separately, so the class never derives one value from the other. Date
 * fields are java.util.Date objects kept by reference. Every setter and getter passes its value
 * through with no checks or defaults.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 用户Eo
 */
@Table(name = "us_user")
public class StdUserEo extends CubeBaseEo {

    /** 用户名 */
    @Column(name = "user_name")
    private String userName;

    /** 昵称 */
    @Column(name = "nick_name")
    private String nickName;

    /** 手机号 */
    @Column(name = "phone")
    private String phone;

    /** 邮箱 */
    @Column(name = "email")
    private String email;

    /** 状态 */
    @Column(name = "status")
    private Integer status;

    /** 激活状态 */
    @Column(name = "active_state")
    private Integer activeState;

    /** 用户类型 */
    @Column(name = "user_type")
    private Integer userType;

    /** 人员id */
    @Column(name = "person_id")
    private Long personId;

    /** 邀请码 */
    @Column(name = "invite_code")
    private String inviteCode;

    /** 渠道编码 */
    @Column(name = "channel_code")
    private String channelCode;

    /** 域 */
    @Column(name = "domain")
    private String domain;

    /** 密码 */
    @Column(name = "password")
    private String password;

    /** 盐 */
    @Column(name = "salt")
    private String salt;

    /** 用户名唯一值 */
    @Column(name = "user_name_uni_value")
    private String userNameUniValue;

    /** 邮箱唯一值 */
    @Column(name = "email_uni_value")
    private String emailUniValue;

    /** 手机号唯一值 */
    @Column(name = "phone_uni_value")
    private String phoneUniValue;

    /** 修改密码时间 */
    @Column(name = "modify_password_time")
    private Date modifyPasswordTime;

    /** 注册时间 */
    @Column(name = "register_time")
    private Date registerTime;

    /** 导入批次 */
    @Column(name = "batch")
    private String batch;

    /** 有效期类型 */
    @Column(name = "valid_type")
    private Integer validType;

    /** 有效期开始 */
    @Column(name = "valid_start_date")
    private Date validStartDate;

    /** 有效期结束 */
    @Column(name = "valid_end_date")
    private Date validEndDate;

    /** 头像 */
    @Column(name = "avatar")
    private String avatar;

    /** 邀请人名称 */
    @Column(name = "inviter_name")
    private String inviterName;

    public String getUserName() {
        return userName;
    }

    /**
     * Does not update userNameUniValue, so code that renames a user must also set that column if
     * the two are to match.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Leaves phoneUniValue as it was.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Leaves emailUniValue as it was; the two are written independently.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * activeState and status are separate Integer columns; setting one never changes the other.
     */
    public Integer getActiveState() {
        return activeState;
    }

    public void setActiveState(Integer activeState) {
        this.activeState = activeState;
    }

    /**
     * Returned as stored; unboxing a null into int throws NullPointerException.
     */
    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public Long getPersonId() {
        return personId;
    }

    /**
     * A nullable Long, with no link checked to any person row.
     */
    public void setPersonId(Long personId) {
        this.personId = personId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    /**
     * inviteCode and inviterName are stored independently.
     */
    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getDomain() {
        return domain;
    }

    /**
     * The domain is a free string; nothing here checks it against any us_user_domain row.
     */
    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Stores the string exactly as passed and does not touch salt or modifyPasswordTime. A caller
     * changing the password sets those fields itself if they should change.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getUserNameUniValue() {
        return userNameUniValue;
    }

    public void setUserNameUniValue(String userNameUniValue) {
        this.userNameUniValue = userNameUniValue;
    }

    public String getEmailUniValue() {
        return emailUniValue;
    }

    public void setEmailUniValue(String emailUniValue) {
        this.emailUniValue = emailUniValue;
    }

    public String getPhoneUniValue() {
        return phoneUniValue;
    }

    public void setPhoneUniValue(String phoneUniValue) {
        this.phoneUniValue = phoneUniValue;
    }

    /**
     * Returns the stored Date itself, not a copy, so mutating the result changes this entity's
     * value.
     */
    public Date getModifyPasswordTime() {
        return modifyPasswordTime;
    }

    /**
     * Keeps the caller's Date instance, so later changes to that object show up here.
     */
    public void setModifyPasswordTime(Date modifyPasswordTime) {
        this.modifyPasswordTime = modifyPasswordTime;
    }

    public Date getRegisterTime() {
        return registerTime;
    }

    /**
     * Stored as passed, by reference; no default time is filled in when the value is null.
     */
    public void setRegisterTime(Date registerTime) {
        this.registerTime = registerTime;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    /**
     * May be null; nothing here ties it to whether validStartDate and validEndDate are set.
     */
    public Integer getValidType() {
        return validType;
    }

    public void setValidType(Integer validType) {
        this.validType = validType;
    }

    public Date getValidStartDate() {
        return validStartDate;
    }

    /**
     * No check is made that the start falls before validEndDate, so a reversed or null range is
     * stored as given.
     */
    public void setValidStartDate(Date validStartDate) {
        this.validStartDate = validStartDate;
    }

    public Date getValidEndDate() {
        return validEndDate;
    }

    /**
     * Same reference semantics as the other Date setters.
     */
    public void setValidEndDate(Date validEndDate) {
        this.validEndDate = validEndDate;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Any string is accepted, with no length or format check.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getInviterName() {
        return inviterName;
    }

    public void setInviterName(String inviterName) {
        this.inviterName = inviterName;
    }
}
