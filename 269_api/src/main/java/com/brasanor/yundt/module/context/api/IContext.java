/*
 * Declares the contract for request context: paired getters and setters for tenant, application,
 * user and instance ids and user name, lookups of context info by host name or app key, token
 * checking and parsing, and recognition of the requesting app from request details.
 */
package com.brasanor.yundt.module.context.api;

import com.brasanor.yundt.cube.center.user.api.dto.vo.UserAccessVo;
import com.brasanor.yundt.module.context.bo.ContextInfo;
import com.brasanor.yundt.module.context.bo.Token;
import com.brasanor.yundt.module.context.common.dto.RequestApp;

/**
 * 上下文接口
 *
 */
public interface IContext {
    Long tenantId();

    void tenantId(Long instanceId);

    Long applicationId();

    void applicationId(Long applicationId);

    Long userId();

    void userId(Long id);

    Long instanceId();

    void instanceId(Long instanceId);

    /**
     * Unlike the ids and user name, user type has only a getter here.
     */
    Integer userType();

    String userName();

    void userName(String userName);

    ContextInfo getByHostName(String hostName);

    ContextInfo getByAppKey(String appKey);

    Boolean isValid(String t);

    /**
     * Takes the same kind of string that isValid checks.
     */
    Token parse(String t);

    UserAccessVo findUserAccess();

    /**
     * 设置当前上下文
     */
    void setApplicationKey(String applicationKey);

    /**
     * Pairs with setApplicationKey to clear the key it set.
     */
    void removeApplicationKey();

    /**
     * 根据域名、用户ID识别应用
     * @param host 主机地址
     * @param userId 用户ID
     * @param token 用户认证凭证
     */
    RequestApp recognizeApp(String host, String userId, String uri, String token, String userAgent, String acceptLanguage);
}
