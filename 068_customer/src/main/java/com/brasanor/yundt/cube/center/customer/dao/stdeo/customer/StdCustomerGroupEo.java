/*
 * Persistence entity mapped to the cs_customer_group table. It holds a group's name and its parent
 * group's id, so groups can form a tree through that id. The rest of its mapping comes from
 * CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.customer.dao.stdeo.customer;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "cs_customer_group")
public class StdCustomerGroupEo extends CubeBaseEo {

    /**
     * 分组名称
     */
    @Column(name = "group_name")
    private String groupName;
    /**
     * 父分组id
     */
    @Column(name = "parent_group_id")
    private Long parentGroupId;

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return this.groupName;
    }

    /**
     * The value is stored as given, and null is allowed. Nothing here checks that the id names an
     * existing group.
     */
    public void setParentGroupId(Long parentGroupId) {
        this.parentGroupId = parentGroupId;
    }

    public Long getParentGroupId() {
        return this.parentGroupId;
    }
}
