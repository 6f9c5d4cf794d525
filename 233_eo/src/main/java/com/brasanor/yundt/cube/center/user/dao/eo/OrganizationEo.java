/*
 * Maps a us_organization row through StdOrganizationEo and adds a list of lower-level
 * organizations, filled by callers through setChildren.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import java.util.List;

import javax.persistence.Table;

/**
 * 组织机构Eo
 */
@Table(name = "us_organization")
public class OrganizationEo extends StdOrganizationEo {

    /** 下级组织，不落库 */
    private List<OrganizationEo> children;

    /**
     * Returns the held list itself, so edits to it change this entity.
     */
    public List<OrganizationEo> getChildren() {
        return children;
    }

    public void setChildren(List<OrganizationEo> children) {
        this.children = children;
    }
}
