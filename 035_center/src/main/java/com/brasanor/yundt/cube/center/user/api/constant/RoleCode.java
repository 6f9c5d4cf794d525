package com.brasanor.yundt.cube.center.user.api.constant;

/**
 * 角色code对应值
 */
public interface RoleCode {

    /**
     * 中台管理员角色
     */
    String BOC = "BOCMANAGER";

    /**
     * 超级管理员角色
     */
    String SUPER_ADMIN = "SUPER_ADMIN";


    /**
     * 应用管理员角色
     */
    @Deprecated
    String APP="APPMANAGER";

    /**
     * 租户管理员角色标识
     */
    String TENANT_ADMIN = "TENANT_ADMIN";


}
