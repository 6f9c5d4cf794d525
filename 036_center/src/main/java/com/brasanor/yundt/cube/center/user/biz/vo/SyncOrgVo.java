/*
 * One node of the HR org tree sent to an external contact directory. Nodes nest downward through
 * children and point back up through parentId. A reader can therefore walk the tree either way.
 */
package com.brasanor.yundt.cube.center.user.biz.vo;

import java.util.List;

/**
 * 人力组织树的一个节点（同步到第三方通讯录）
 */
public class SyncOrgVo {

    private Long id;

    private String code;

    private String name;

    /**
     * 上级组织id，根节点为-1
     */
    private Long parentId;

    /**
     * Order among siblings; the property name is sortNO, as the getter and setter spell it.
     */
    private Integer sortNO;

    /**
     * Child nodes; no empty list is set by default, so a leaf may hold null.
     */
    private List<SyncOrgVo> children;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Integer getSortNO() {
        return sortNO;
    }

    public void setSortNO(Integer sortNO) {
        this.sortNO = sortNO;
    }

    public List<SyncOrgVo> getChildren() {
        return children;
    }

    public void setChildren(List<SyncOrgVo> children) {
        this.children = children;
    }
}
