package com.brasanor.yundt.module.context.api;

import com.brasanor.yundt.cube.center.user.api.dto.vo.UserAccessVo;
import com.brasanor.yundt.module.context.bo.ContextInfo;
import com.brasanor.yundt.module.context.bo.Token;
import com.brasanor.yundt.module.context.common.dto.RequestApp;

/**
 * Each value has a no-argument getter and a one-argument setter with the same name. userType is
 * the exception: it has a getter only.
 */
public interface IAppContext extends IContext {
    /**
     * 应用Id
     */
    Long applicationId();

    void applicationId(Long applicationId);

    /**
     * 实例Id
     */
    Long instanceId();

    void instanceId(Long instanceId);

    /**
     * 租户Id
     */
    Long tenantId();

    void tenantId(Long tenantId);

    /**
     * 用户Id
     */
    Long userId();

    void userId(Long userId);

    /**
     * 用户账号
     */
    String userName();

    /**
     * This is the last setter. userType, below, cannot be set through this interface.
     */
    void userName(String userName);

    /**
     * 用户类型
     */
    Integer userType();

    /**
     * 根据主机名获取用户信息
     */
    ContextInfo getByHostName(String hostName);

    /**
     * 根据APP key获取用户信息
     */
    ContextInfo getByAppKey(String appKey);

    /**
     * 校验Token是否有效
     */
    Boolean isValid(String accessToken);

    /**
     * 解析Token，如果不是合法的Token，那么会抛出异常
     */
    Token parse(String accessToken);

    /**
     * 获取请求了客户端授权信息
     */
    UserAccessVo findUserAccess();

    /**
     * 设置appKey，用于多类型应用获取上下问信息
     */
    void setApplicationKey(String applicationKey);

    /**
     * 移除
     */
    void removeApplicationKey();

    /**
     * 识别应用，通过appKey，appCode，appHostname等属性识别
     * @param tenantId 租户id
     * @param appKey 应用key
     * @param appCode 应用编码
     * @param appTenantCode 应用编码租户编码组成
     * @param tenantAppCode 租户编码应用编码组成
     * @param appHostname 应用主机名
     */
    RequestApp recognizeApp(String tenantId,String appKey,String appCode,String appTenantCode,String tenantAppCode,String appHostname);
}
