/*
 * Stores one parent link between organizations as a us_r_org_org row, scoped to an organization
 * group. Each instance names a child org and its parent within that group.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 组织关系Eo
 */
@Table(name = "us_r_org_org")
public class OrgOrgEo extends CubeBaseEo {

    @Column(name = "org_group_id")
    private Long orgGroupId;

    @Column(name = "org_id")
    private Long orgId;

    /**
     * For example, org 12 placed under org 5 in group 1 is the row orgGroupId 1, orgId 12,
     * parentOrgId 5. All three are nullable Longs with no checks here.
     */
    @Column(name = "parent_org_id")
    private Long parentOrgId;

    public Long getOrgGroupId() {
        return orgGroupId;
    }

    public void setOrgGroupId(Long orgGroupId) {
        this.orgGroupId = orgGroupId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getParentOrgId() {
        return parentOrgId;
    }

    public void setParentOrgId(Long parentOrgId) {
        this.parentOrgId = parentOrgId;
    }
}
