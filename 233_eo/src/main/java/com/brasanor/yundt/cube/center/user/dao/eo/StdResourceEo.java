/*
 * Maps one row of us_resource, whose type column separates kinds of resource. Each row has a code,
 * name, parent code, action, route, url parameter, page id, sort number, status, description, and
 * user and person ids. Like the menu mapping, it links to a parent only through the parentCode
 * string. Every accessor reads or writes its field directly, with no validation or defaults.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 资源（菜单、按钮）Eo
 */
@Table(name = "us_resource")
public class StdResourceEo extends CubeBaseEo {

    /** 资源编码 */
    @Column(name = "code")
    private String code;

    /** 资源名称 */
    @Column(name = "name")
    private String name;

    /** 资源类型：1菜单，2按钮 */
    @Column(name = "type")
    private Integer type;

    /** 上级资源编码 */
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

    /** 页面ID */
    @Column(name = "page_id")
    private String pageId;

    /** 序号 */
    @Column(name = "sort_no")
    private Integer sortNo;

    /** 状态：1启用，2禁用 */
    @Column(name = "status")
    private Integer status;

    /** 描述 */
    @Column(name = "description")
    private String description;

    /** 用户ID */
    @Column(name = "user_id")
    private Long userId;

    /** 人员ID */
    @Column(name = "person_id")
    private Long personId;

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

    public Integer getType() {
        return type;
    }

    /**
     * Any Integer or null is accepted; the two type values named on the field are not enforced, so
     * an unknown value is stored as is.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public String getParentCode() {
        return parentCode;
    }

    /**
     * Any string, including an empty one or one matching no other row, is stored.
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

    public String getPageId() {
        return pageId;
    }

    /**
     * pageId is a String, not a Long, unlike the user and person ids on the same row.
     */
    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    /**
     * May return null, so unbox with care.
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

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * userId and personId are set independently; setting one leaves the other unchanged.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getPersonId() {
        return personId;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }
}
