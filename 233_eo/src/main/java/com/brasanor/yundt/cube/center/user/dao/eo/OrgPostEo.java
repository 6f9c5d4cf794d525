/*
 * Records that a post is attached to an organization within an organization group, as one
 * us_r_org_post row of three Long ids.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 组织机构与岗位关系Eo
 */
@Table(name = "us_r_org_post")
public class OrgPostEo extends CubeBaseEo {

    /**
     * The group id sits on the row next to the org id. Nothing in this class checks that the org
     * really belongs to that group, so callers must set both together.
     */
    @Column(name = "org_group_id")
    private Long orgGroupId;

    @Column(name = "org_id")
    private Long orgId;

    @Column(name = "post_id")
    private Long postId;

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

    public Long getPostId() {
        return postId;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }
}
