/*
 * Maintains menus and buttons as resources: generic create, modify and getById accept any Resource
 * subtype, removal is split by kind, and menus are read as a tree.
 */
package com.brasanor.yundt.module.admin.api;

import com.brasanor.yundt.module.admin.bo.Menu;
import com.brasanor.yundt.module.admin.bo.Resource;

import java.util.List;

public interface IResource {

    <T extends Resource> void create(T resource);

    <T extends Resource> void modify(T resource);

    /**
     * Reorders one item against a reference item, each identified by an id plus a type.
     */
    void modifySort(Long id, Integer type, Long referId, Integer referType);

    void removeButton(Long id);

    void removeMenu(Long id);

    List<Menu> queryMenuTree();

    <T extends Resource> T getById(Long id);

}
