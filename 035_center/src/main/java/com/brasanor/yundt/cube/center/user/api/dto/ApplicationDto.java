/*
 * Carries one application's identity, type, status, key, owner and developer contact details,
 * together with the resources attached to it: a menu tree held as one root MenuDto, a flat list of
 * ButtonDto entries and a list of RoleTemplateRespDto role templates. Every member is a plain
 * getter or setter over a private field, with no checks or defaults, so any field can be null
 * until a caller sets it.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import com.brasanor.yundt.cube.center.user.api.dto.response.RoleTemplateRespDto;

import java.io.Serializable;
import java.util.List;

/**
 * 应用
 */
public class ApplicationDto implements Serializable {

    /**
     * 应用id
     */
    private Long id;

    /**
     * 应用名称
     */
    private String name;

    /**
     * 编码
     */
    private String code;

    /**
     * 应用类型
     */
    private Integer applicationType;

    /**
     * 状态
     */
    private Integer status;

    /**
     * appKey
     */
    private String appKey;

    /**
     * 所有者用户ID
     */
    private Long ownerId;

    /**
     * 菜单ID
     */
    private Long menuId;

    /**
     * 开发者
     */
    private String developer;

    /**
     * 开发者邮箱
     */
    private String developerEamil;

    /**
     * 开发者电话
     */
    private String developerPhone;

    /**
     * 菜单树
     */
    private MenuDto menus;

    /**
     * 按钮
     */
    private List<ButtonDto> buttons;

    /**
     * 角色模板
     */
    private List<RoleTemplateRespDto> roleTemplateRespDtos;

    /**
     * Returns the boxed id, which is null until one is set, so callers that unbox it to a long
     * must check for null first.
     */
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * applicationType and status are Integer codes whose values are not defined in this class, and
     * null means unset.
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

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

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

    /**
     * The accessors keep the field's spelling, so the JavaBeans property derived from them is
     * developerEamil, and renaming it renames the property.
     */
    public String getDeveloperEamil() {
        return developerEamil;
    }

    public void setDeveloperEamil(String developerEamil) {
        this.developerEamil = developerEamil;
    }

    public String getDeveloperPhone() {
        return developerPhone;
    }

    public void setDeveloperPhone(String developerPhone) {
        this.developerPhone = developerPhone;
    }

    /**
     * Returns a single root MenuDto, and the rest of the tree is reached through its children list
     * rather than through a list at this level.
     */
    public MenuDto getMenus() {
        return menus;
    }

    /**
     * Stores the given reference without copying, so later edits the caller makes to the menu tree
     * show through here.
     */
    public void setMenus(MenuDto menus) {
        this.menus = menus;
    }

    public List<ButtonDto> getButtons() {
        return buttons;
    }

    /**
     * Keeps the caller's list instance as it is, and null stays distinct from an empty list.
     */
    public void setButtons(List<ButtonDto> buttons) {
        this.buttons = buttons;
    }

    /**
     * The accessor names follow the field, which gives the property name roleTemplateRespDtos.
     */
    public List<RoleTemplateRespDto> getRoleTemplateRespDtos() {
        return roleTemplateRespDtos;
    }

    public void setRoleTemplateRespDtos(List<RoleTemplateRespDto> roleTemplateRespDtos) {
        this.roleTemplateRespDtos = roleTemplateRespDtos;
    }
}
