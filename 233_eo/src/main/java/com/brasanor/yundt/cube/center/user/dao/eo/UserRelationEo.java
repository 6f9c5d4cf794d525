/*
 * Maps table us_user_relation, where each row links two user ids and labels the link with a
 * relation type string.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 用户关系Eo
 */
@Table(name = "us_user_relation")
public class UserRelationEo extends CubeBaseEo {

    /**
     * First and second are separate columns, so a query for one user's relations has to decide
     * whether to match first_user_id, second_user_id or both.
     */
    @Column(name = "first_user_id")
    private Long firstUserId;

    @Column(name = "second_user_id")
    private Long secondUserId;

    @Column(name = "relation_type")
    private String relationType;

    public Long getFirstUserId() {
        return firstUserId;
    }

    public void setFirstUserId(Long firstUserId) {
        this.firstUserId = firstUserId;
    }

    public Long getSecondUserId() {
        return secondUserId;
    }

    public void setSecondUserId(Long secondUserId) {
        this.secondUserId = secondUserId;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }
}
