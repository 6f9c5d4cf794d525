package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 用户Eo
 */
@Table(name = "us_user")
public class UserEo extends CubeBaseEo {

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

    public String getUserName() {
        return userName;
    }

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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getActiveState() {
        return activeState;
    }

    public void setActiveState(Integer activeState) {
        this.activeState = activeState;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public Long getPersonId() {
        return personId;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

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

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
