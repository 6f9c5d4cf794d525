/*
 * Gives the global tenant id and the current tenant id, both as Long.
 */
package com.brasanor.yundt.cube.center.func.biz.service;

/**
 * UserTenantService服务接口
 *
 */
public interface IUserTenantService {

    Long getGlobalTenantId();

    Long getCurrentTenantId();
}
