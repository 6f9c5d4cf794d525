/*
 * Maps a row of rb_category onto a bean with a name, a code, the owning organization's id and
 * name, and a parentId, all exposed through getters and setters that do no checking.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * CategoryEo
 */
@Table(name = "rb_category")
public class CategoryEo extends CubeBaseEo {

    @Column(name = "name")
    private String name;

    @Column(name = "code")
    private String code;

    @Column(name = "organization_id")
    private Long organizationId;

    /**
     * parentId is a bare Long with no relation mapping. Null, an id that matches no row, and a
     * value equal to this row's own id are all accepted, so any tree built from it is assembled
     * and checked by callers.
     */
    @Column(name = "parent_id")
    private Long parentId;

    @Column(name = "organization_name")
    private String organizationName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }
}
