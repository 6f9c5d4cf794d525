/*
 * Maps table us_user_group, with one row per group holding a name, type, parent id, owner id,
 * remark and status. Groups form a tree through parentId. The children list has no column
 * annotation and lets a caller hang subgroups under their parent in memory.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 用户组Eo
 */
@Table(name = "us_user_group")
public class UserGroupEo extends CubeBaseEo {

    @Column(name = "group_name")
    private String groupName;

    @Column(name = "group_type")
    private Integer groupType;

    /**
     * parentId holds the id of another row in this same table, and that link is what stores the
     * group tree.
     */
    @Column(name = "parent_id")
    private Long parentId;

    @Column(name = "owner_id")
    private Long ownerId;

    @Column(name = "remark")
    private String remark;

    @Column(name = "status")
    private Integer status;

    /** 下级用户组，不落库 */
    private List<UserGroupEo> children;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Integer getGroupType() {
        return groupType;
    }

    public void setGroupType(Integer groupType) {
        this.groupType = groupType;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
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

    /**
     * Returns whatever list was last set. The field has no initializer, so this is null until
     * setChildren is called, and callers must handle that before iterating.
     */
    public List<UserGroupEo> getChildren() {
        return children;
    }

    public void setChildren(List<UserGroupEo> children) {
        this.children = children;
    }
}
