/*
 * Per-request hooks that TokenVerificationService calls to read the token and URI, write a failure
 * response and delegate the remote check.
 */
package com.brasanor.yundt.module.context.common.callback;

/**
 * 访问令牌校验回调, 由拦截器按请求实现
 */
public interface IAccessTokenCallBack<T> {

    /**
     * 当前请求的访问令牌
     */
    String getAccessToken();

    String getRequestURI();

    /**
     * 输出认证失败的响应
     */
    void writeOut();

    /**
     * 通过认证中心校验令牌, 失败时自行输出响应
     */
    T isValidRemote(String accessToken);
}
