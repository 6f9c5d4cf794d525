/*
 * Maps a us_menu row through StdMenuEo and adds an in-memory children list so menus can be
 * assembled into a tree.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import java.util.List;

import javax.persistence.Table;

/**
 * 菜单Eo
 */
@Table(name = "us_menu")
public class MenuEo extends StdMenuEo {

    /** 子菜单，不落库 */
    private List<MenuEo> children;

    /**
     * Returns the held list itself, not a copy.
     */
    public List<MenuEo> getChildren() {
        return children;
    }

    public void setChildren(List<MenuEo> children) {
        this.children = children;
    }
}
