/*
 * Carries a user together with one organization as a flat result row, with ids and display names
 * side by side. It has no table mapping, so it is a view object and not a persisted entity.
 */
package com.brasanor.yundt.cube.user.dao.eo;

/**
 * 账号所属组织
 */
public class UserOrgizationVo {

    private Long userId;

    private String userName;

    /**
     * Each instance holds a single org, so a user in several orgs needs several instances.
     */
    private Long orgId;

    private String orgName;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
