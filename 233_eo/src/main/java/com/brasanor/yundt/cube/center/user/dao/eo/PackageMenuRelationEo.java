/*
 * Maps us_r_package_menu, with menu_id as the only column this class declares; any other mapped
 * column comes from CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 套餐菜单关系Eo
 */
@Table(name = "us_r_package_menu")
public class PackageMenuRelationEo extends CubeBaseEo {

    /** 菜单ID */
    @Column(name = "menu_id")
    private Long menuId;

    public Long getMenuId() {
        return menuId;
    }

    /**
     * Stores the id with no lookup or check.
     */
    public void setMenuId(Long menuId) {
        this.menuId = menuId;
    }
}
