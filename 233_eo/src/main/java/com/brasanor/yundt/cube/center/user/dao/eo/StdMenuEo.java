/*
 * Maps one row of us_menu: a menu code and names, a parent code, an action, a route, a url
 * parameter, an icon, a sort number, a status and a description. The class holds no tree itself;
 * the only link to a parent is the parentCode string, compared against other rows' code. All
 * setters store their argument with no validation.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 菜单Eo
 */
@Table(name = "us_menu")
public class StdMenuEo extends CubeBaseEo {

    /** 菜单编码 */
    @Column(name = "code")
    private String code;

    /** 菜单名称 */
    @Column(name = "name")
    private String name;

    /** 名称2 */
    @Column(name = "name_i1")
    private String nameI1;

    /** 名称3 */
    @Column(name = "name_i2")
    private String nameI2;

    /** 上级菜单编码 */
    @Column(name = "parent_code")
    private String parentCode;

    /** 动作 */
    @Column(name = "action")
    private String action;

    /** 路由 */
    @Column(name = "route_path")
    private String routePath;

    /** url参数 */
    @Column(name = "url_param")
    private String urlParam;

    /** 图标 */
    @Column(name = "icon")
    private String icon;

    /** 序号 */
    @Column(name = "sort_no")
    private Integer sortNo;

    /** 状态：1启用，2禁用 */
    @Column(name = "status")
    private Integer status;

    /** 描述 */
    @Column(name = "description")
    private String description;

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

    /**
     * nameI1 and nameI2 are independent columns; setting name does not fill them.
     */
    public String getNameI1() {
        return nameI1;
    }

    public void setNameI1(String nameI1) {
        this.nameI1 = nameI1;
    }

    public String getNameI2() {
        return nameI2;
    }

    public void setNameI2(String nameI2) {
        this.nameI2 = nameI2;
    }

    public String getParentCode() {
        return parentCode;
    }

    /**
     * Stores any string, including the row's own code or one with no matching row; nothing here
     * detects a cycle in the parent chain.
     */
    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getRoutePath() {
        return routePath;
    }

    public void setRoutePath(String routePath) {
        this.routePath = routePath;
    }

    public String getUrlParam() {
        return urlParam;
    }

    public void setUrlParam(String urlParam) {
        this.urlParam = urlParam;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Returns the stored Integer as is, so code that sorts by it must handle null first; a null
     * sort number cannot be unboxed to int.
     */
    public Integer getSortNo() {
        return sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    /**
     * No check limits status to the two values named on the field; any Integer or null is returned
     * as stored.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
