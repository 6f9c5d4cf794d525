/*
 * Binds the visible range from an enterprise WeChat application detail reply: departments under
 * allow_partys and members under allow_userinfos. The JSONField names map the reply's snake_case
 * keys onto these Java fields when fastjson parses it. The nested classes mirror how the reply
 * itself is nested.
 */
package com.brasanor.yundt.cube.center.wechat.org.biz.vo;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;
import java.util.List;

/**
 * 企业微信应用详情
 */
public class AgentInfoVo implements Serializable {

    /** 应用可见范围（部门） */
    @JSONField(name = "allow_partys")
    private AllowParty allowPartys;

    /** 应用可见范围（成员） */
    @JSONField(name = "allow_userinfos")
    private AllowUserInfo allowUserInfos;

    public AllowParty getAllowPartys() {
        return allowPartys;
    }

    public void setAllowPartys(AllowParty allowPartys) {
        this.allowPartys = allowPartys;
    }

    public AllowUserInfo getAllowUserInfos() {
        return allowUserInfos;
    }

    public void setAllowUserInfos(AllowUserInfo allowUserInfos) {
        this.allowUserInfos = allowUserInfos;
    }

    /** 应用可见范围（部门） */
    public static class AllowParty implements Serializable {

        /**
         * Department ids arrive here as strings, unlike the Long ids in DepartmentBaseVo, so they
         * must be converted before the two are compared.
         */
        @JSONField(name = "partyid")
        private List<String> partyId;

        public List<String> getPartyId() {
            return partyId;
        }

        public void setPartyId(List<String> partyId) {
            this.partyId = partyId;
        }
    }

    /** 应用可见范围（成员） */
    public static class AllowUserInfo implements Serializable {

        /**
         * No JSONField is set here, so fastjson binds this field from the key user by its field
         * name.
         */
        private List<User> user;

        public List<User> getUser() {
            return user;
        }

        public void setUser(List<User> user) {
            this.user = user;
        }
    }

    /** 成员 */
    public static class User implements Serializable {

        @JSONField(name = "userid")
        private String userId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
