/*
 * Mirrors one department as the enterprise WeChat API describes it. The fields keep the API's own
 * spelling, such as name_en and parentid, so it binds without annotations. children lets a caller
 * build the department tree in memory and stays null until set.
 */
package com.brasanor.yundt.cube.center.wechat.org.biz.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 企业微信部门
 */
public class DepartmentBaseVo implements Serializable {

    /** 企业微信部门id */
    private Long id;

    /** 部门名称 */
    private String name;

    /** 英文名称 */
    private String name_en;

    /** 父部门id */
    private Long parentid;

    /** 在父部门中的次序值 */
    private Long order;

    /** 子部门 */
    private List<DepartmentBaseVo> children;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    /**
     * parentid refers to another department's id and can be matched against id to fill each
     * parent's children list.
     */
    public Long getParentid() {
        return parentid;
    }

    public void setParentid(Long parentid) {
        this.parentid = parentid;
    }

    /**
     * order is a Long rank within the parent department, not a position in any list held here.
     */
    public Long getOrder() {
        return order;
    }

    public void setOrder(Long order) {
        this.order = order;
    }

    public List<DepartmentBaseVo> getChildren() {
        return children;
    }

    public void setChildren(List<DepartmentBaseVo> children) {
        this.children = children;
    }
}
