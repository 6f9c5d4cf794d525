/*
 * Maps one row of table me_member_model. Its seven columns are plain boxed fields with
 * pass-through accessors, and no method checks or derives any value.
 */
package com.brasanor.yundt.cube.center.member.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 会员体系
 */
@Table(name = "me_member_model")
public class MemberModelEo extends CubeBaseEo {

    @Column(name = "name")
    private String name;

    @Column(name = "remark")
    private String remark;

    @Column(name = "status")
    private Integer status;

    /**
     * uniqueType, status and levelValidTime are bare Integer values whose allowed codes and units
     * are not defined in this class.
     */
    @Column(name = "unique_type")
    private Integer uniqueType;

    /**
     * createableMemberCount is stored as given, and nothing here compares it with how many members
     * exist.
     */
    @Column(name = "createable_member_count")
    private Integer createableMemberCount;

    @Column(name = "level_valid_time")
    private Integer levelValidTime;

    /**
     * instanceIds is a single String column, and any splitting of it into separate ids happens
     * outside this class.
     */
    @Column(name = "instance_ids")
    private String instanceIds;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getUniqueType() {
        return uniqueType;
    }

    public void setUniqueType(Integer uniqueType) {
        this.uniqueType = uniqueType;
    }

    public Integer getCreateableMemberCount() {
        return createableMemberCount;
    }

    public void setCreateableMemberCount(Integer createableMemberCount) {
        this.createableMemberCount = createableMemberCount;
    }

    public Integer getLevelValidTime() {
        return levelValidTime;
    }

    public void setLevelValidTime(Integer levelValidTime) {
        this.levelValidTime = levelValidTime;
    }

    public String getInstanceIds() {
        return instanceIds;
    }

    public void setInstanceIds(String instanceIds) {
        this.instanceIds = instanceIds;
    }
}
