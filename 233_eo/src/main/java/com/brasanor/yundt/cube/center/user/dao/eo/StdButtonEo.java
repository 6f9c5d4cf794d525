/*
 * Maps one us_button row. It holds a button's code and name; the menu it sits under, given both by
 * parent code and by menu id; its action, route path and URL parameters; a sort number, a status
 * and a description. Values pass through the accessors unchanged.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 按钮Eo
 */
@Table(name = "us_button")
public class StdButtonEo extends CubeBaseEo {

    /** 按钮编码 */
    @Column(name = "code")
    private String code;

    /** 按钮名称 */
    @Column(name = "name")
    private String name;

    /** 所属菜单编码 */
    @Column(name = "parent_code")
    private String parentCode;

    /** 所属菜单ID */
    @Column(name = "menu_id")
    private Long menuId;

    /** 动作 */
    @Column(name = "action")
    private String action;

    /** 路由 */
    @Column(name = "route_path")
    private String routePath;

    /** url参数 */
    @Column(name = "url_param")
    private String urlParam;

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

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    /**
     * parentCode and menuId both name the owning menu. The class does not keep them consistent, so
     * code that changes one must change the other.
     */
    public Long getMenuId() {
        return menuId;
    }

    public void setMenuId(Long menuId) {
        this.menuId = menuId;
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

    /**
     * urlParam is stored as one string, and no parsing into separate parameters happens here.
     */
    public String getUrlParam() {
        return urlParam;
    }

    public void setUrlParam(String urlParam) {
        this.urlParam = urlParam;
    }

    /**
     * sortNo is a nullable Integer, so a button with no number returns null rather than 0, and any
     * code sorting by it has to handle that.
     */
    public Integer getSortNo() {
        return sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * setStatus accepts any Integer, including null, not just the values named in the field
     * comment.
     */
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
