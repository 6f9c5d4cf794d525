/*
 * Maps one us_application row describing an application. It holds a code and name, an Integer type
 * and status, an app key and secret, an owner id, the id of its root menu, and three developer
 * contact fields. The accessors hold values exactly as passed, with no validation or defaulting.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 应用Eo
 */
@Table(name = "us_application")
public class StdApplicationEo extends CubeBaseEo {

    /** 应用编码 */
    @Column(name = "code")
    private String code;

    /** 应用名称 */
    @Column(name = "name")
    private String name;

    /** 应用类型 */
    @Column(name = "application_type")
    private Integer applicationType;

    /** 状态 */
    @Column(name = "status")
    private Integer status;

    /** 应用key */
    @Column(name = "app_key")
    private String appKey;

    /** 应用密钥 */
    @Column(name = "app_secret")
    private String appSecret;

    /** 所有者ID */
    @Column(name = "owner_id")
    private Long ownerId;

    /** 根菜单ID */
    @Column(name = "menu_id")
    private Long menuId;

    /** 开发者 */
    @Column(name = "developer")
    private String developer;

    /** 开发者邮箱 */
    @Column(name = "developer_eamil")
    private String developerEamil;

    /** 开发者电话 */
    @Column(name = "developer_phone")
    private String developerPhone;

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
     * applicationType and status are nullable Integers. The class lists no allowed values, so any
     * number set here is stored and returned.
     */
    public Integer getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(Integer applicationType) {
        this.applicationType = applicationType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    /**
     * Returns the app_secret value as stored; nothing here transforms it.
     */
    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    /**
     * ownerId is a bare Long id; StdAppInstanceEo keeps its owner id in a column named owner
     * instead.
     */
    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * menuId is a single Long id. This class does not load the menu or any MenuEo children under
     * it.
     */
    public Long getMenuId() {
        return menuId;
    }

    public void setMenuId(Long menuId) {
        this.menuId = menuId;
    }

    public String getDeveloper() {
        return developer;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public String getDeveloperEamil() {
        return developerEamil;
    }

    public void setDeveloperEamil(String developerEamil) {
        this.developerEamil = developerEamil;
    }

    /**
     * developerPhone is text, so any formatting characters and leading zeros are kept as given.
     */
    public String getDeveloperPhone() {
        return developerPhone;
    }

    public void setDeveloperPhone(String developerPhone) {
        this.developerPhone = developerPhone;
    }
}
