/*
 * Maps table us_r_user_organization. Each row ties one user id to one organization id, so a user
 * in several organizations needs several rows.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 用户与隶属组织关联Eo
 */
@Table(name = "us_r_user_organization")
public class UserOrganizationEo extends CubeBaseEo {

    /** 用户id */
    @Column(name = "user_id")
    private Long userId;

    /** 组织id */
    @Column(name = "organization_id")
    private Long organizationId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * The column here is organization_id, not the org_id used by the role relation tables, so
     * queries joining them must use each table's own name.
     */
    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
}
