/*
 * Copies the values of the headers named by RequestHeader into ServiceContext when each request
 * starts, so later code can read them through RequestHeader.getHeader. Each constant's name serves
 * as both the header name and the context key, and an absent header is stored as null.
 */
package com.brasanor.yundt.commons.listener;

import com.brasanor.app.ServiceContext;
import com.brasanor.yes.server.WebAppRequestListener;
import com.taobao.eagleeye.EagleEye;

import javax.servlet.ServletRequestEvent;
import javax.servlet.annotation.WebListener;
import javax.servlet.http.HttpServletRequest;

@WebListener
public class AppRequestListener extends WebAppRequestListener {

    @Override
    public void requestInitialized(ServletRequestEvent sre) {
        HttpServletRequest request = (HttpServletRequest) sre.getServletRequest();
        for (RequestHeader headerEnum : RequestHeader.values()) {
            ServiceContext.getContext().set(headerEnum.toString(), request.getHeader(headerEnum.toString()));
        }
    }
    @Override
    public void requestDestroyed(ServletRequestEvent sre) {
        HttpServletRequest request = (HttpServletRequest) sre.getServletRequest();
        String traceId =EagleEye.getTraceId();


        // Parent cleanup runs after the trace id is read.
        super.requestDestroyed(sre);
    }
}
