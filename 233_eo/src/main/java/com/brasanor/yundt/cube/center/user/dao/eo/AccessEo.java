/*
 * Persistence entity for table us_access. It maps a permission code, the target resource (its id,
 * type and code) and a permissions value onto columns, and inherits common columns from
 * CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 权限Eo
 */
@Table(name = "us_access")
public class AccessEo extends CubeBaseEo {

    /** 权限编码 */
    @Column(name = "code")
    private String code;

    /** 资源ID */
    @Column(name = "resource_id")
    private Long resourceId;

    /** 资源类型：1菜单，2按钮 */
    @Column(name = "resource_type")
    private Integer resourceType;

    /** 资源编码 */
    @Column(name = "resource_code")
    private String resourceCode;

    /** 权限位 */
    @Column(name = "permissions")
    private Integer permissions;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getResourceId() {
        return resourceId;
    }

    public void setResourceId(Long resourceId) {
        this.resourceId = resourceId;
    }

    public Integer getResourceType() {
        return resourceType;
    }

    /**
     * Accepts any Integer, including null; the menu and button meaning of 1 and 2 comes only from
     * the field comment.
     */
    public void setResourceType(Integer resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceCode() {
        return resourceCode;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }

    public Integer getPermissions() {
        return permissions;
    }

    /**
     * permissions is kept as a plain Integer; this class does not decode it.
     */
    public void setPermissions(Integer permissions) {
        this.permissions = permissions;
    }
}
