/*
 * Maps rows of the mb_commander_info table onto a JPA-annotated entity built on CubeBaseEo. Each
 * private field is bound to one column by @Column and is read or written only through plain
 * getters and setters. Any columns shared with other entities come from CubeBaseEo and are not
 * declared here.
 */
package com.brasanor.yundt.imkt.cube.bundle.commander.center.member.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "mb_commander_info")
public class CommanderInfoEo extends CubeBaseEo {

    @Column(name = "member_id")
    private Long memberId;

    @Column(name = "user_id")
    private Long userId;

    @Column(name = "status")
    private Integer status;

    /**
     * Kept as a raw Integer code, so no range or allowed values are enforced here.
     */
    @Column(name = "distrib_type")
    private Integer distribType;

    /**
     * This flag is stored as an Integer column rather than a boolean, so callers compare numeric
     * codes, and null stays possible.
     */
    @Column(name = "is_distributor")
    private Integer isDistributor;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getDistribType() {
        return distribType;
    }

    public void setDistribType(Integer distribType) {
        this.distribType = distribType;
    }

    public Integer getIsDistributor() {
        return isDistributor;
    }

    public void setIsDistributor(Integer isDistributor) {
        this.isDistributor = isDistributor;
    }
}
