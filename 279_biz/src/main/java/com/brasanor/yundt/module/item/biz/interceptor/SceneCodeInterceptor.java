/*
 * Copies a non-empty "Scene-Code" request header into the service context attachment "sceneCode",
 * where ApiRequestInterceptor reads it for outgoing calls.
 */
package com.brasanor.yundt.module.item.biz.interceptor;

import com.brasanor.app.ServiceContext;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.servlet.HandlerInterceptor;

public class SceneCodeInterceptor implements HandlerInterceptor {

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        String sceneCode = request.getHeader("Scene-Code");
        if (StringUtils.isNotEmpty(sceneCode)) {
            ServiceContext.getContext().setAttachment("sceneCode", sceneCode);
        }
        // Always returns true, so this interceptor never stops a request.
        return true;
    }

}
