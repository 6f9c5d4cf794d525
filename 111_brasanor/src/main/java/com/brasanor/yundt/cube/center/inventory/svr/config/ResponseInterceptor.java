/*
 * Adds a reqId response header carrying the current ServiceContext request id before each handler
 * runs. WebMvcConfig registers it for all paths.
 */
package com.brasanor.yundt.cube.center.inventory.svr.config;

import com.brasanor.app.ServiceContext;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;

@Component
public class ResponseInterceptor implements HandlerInterceptor {

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        // response 头添加requestId
        response.setHeader("reqId", ServiceContext.getContext().getRequestId());
        // Returning true lets every request go on to its handler.
        return true;
    }
}
