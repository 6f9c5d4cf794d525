/*
 * Checks an access token before a Spring MVC handler runs. preHandle lets these requests through
 * with no token check: OPTIONS requests, requests when the config is missing or token checking is
 * off, and callers whose remote host is on the white list. Otherwise it wraps this request and
 * response in an IAccessTokenCallBack and passes it to the token verification service. That
 * service reads the token, can check it remotely through IAppContext, and can write a 401 JSON
 * body. The ServiceContext is cleared when the check fails and again in afterCompletion, so the
 * verification and pre-process setters must have run before token checking is turned on.
 */
package com.brasanor.yundt.module.context.biz.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.module.context.api.IAppContext;
import com.brasanor.yundt.module.context.common.callback.IAccessTokenCallBack;
import com.brasanor.yundt.module.context.common.config.ContextConfig;
import com.brasanor.yundt.module.context.common.impl.TokenVerificationService;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

/**
 * 验证token拦截器
 */
public class AccessTokenInterceptor extends
		HandlerInterceptorAdapter {
    private static final Logger logger = LoggerFactory
            .getLogger(AccessTokenInterceptor.class);

    private CenterTokenVerificationService tokenVerificationService;
    private CenterRequestPreProcessService requestPreProcessService;
    private ContextConfig contextConfigProperties;
    public AccessTokenInterceptor() {
	}

	@Override
	public boolean preHandle(final HttpServletRequest request, final HttpServletResponse response, Object handler)
			throws Exception {
		if ("OPTIONS".equalsIgnoreCase(request.getMethod())) {
			return true;
		}

        // A null config counts as token checking turned off, so the request passes and only the
        // debug line below is logged.
        if (null != contextConfigProperties &&
                contextConfigProperties.getValidateAccessToken()) {
			// 白名单内的调用方不校验token
			if(requestPreProcessService.serviceCallWhiteList(request.getRemoteHost())){
				return true;
			}
            // Each callback method closes over this request and response, so the generic
            // verification service can read the token and write a reply without knowing about
            // servlets.
            IAccessTokenCallBack<Boolean> accessTokenCallBack = new IAccessTokenCallBack<Boolean>() {
                @Override
                public String getAccessToken() {
                    String accessToken = request.getHeader("Access-Token");
                    // The token is also stored in the current service context so later code in the
                    // same request can read it; afterCompletion clears it, or preHandle when
                    // verification fails or throws.
                    ServiceContext.getContext().setAttachment("Access-Token", accessToken);
                    return accessToken;
                }

                @Override
                public String getRequestURI() {
                    return request.getRequestURI();
                }

                @Override
                public void writeOut() {
                    // The status and content type are set before the writer is obtained, because
                    // servlet headers set after the body has started may be ignored.
                    response.setStatus(HttpStatus.UNAUTHORIZED.value());
                    response.setHeader("Content-Type", "application/json;charset=UTF-8");
                    PrintWriter out = null;
                    try {
                        out = response.getWriter();
                    } catch (IOException e) {// 认证响应流异常
                        logger.info("认证响应流IO异常:", e);
                        // If the writer cannot be obtained, the 401 status stays but no body is
                        // written.
                        return;
                    }
                    out.append(TokenVerificationService.getRespResult());
                }

                @Override
                public Boolean isValidRemote(String accessToken) {
                    boolean isValid = SpringBeanUtil.getBean(IAppContext.class).
                            isValid(accessToken);
                    if (isValid) {
                        logger.debug("通过认证中心校验token校验通过");
                        return true;
                    }
                    // A remote rejection writes the 401 response here before returning false, so
                    // the reply is already complete when false goes back to the verification
                    // service.
                    writeOut();
                    return false;
                }
            };

            // verified starts as false, so an exception thrown by verify also reaches the cleanup
            // branch in finally before it propagates.
            boolean verified = false;
            try {
                verified = tokenVerificationService.verify(accessTokenCallBack);
            } finally {
                if (!verified) {
                    ServiceContext.getContext().removeAttachmentContext();
                    ServiceContext.removeContext();
                }
            }
            // Returning false stops Spring from calling the handler, and the client gets whatever
            // writeOut wrote, if it was called.
            return verified;
        }
        logger.debug("token验证未打开");
		return true;
	}

    public void setTokenVerificationService(CenterTokenVerificationService tokenVerificationService) {
        this.tokenVerificationService = tokenVerificationService;
    }

	public void setRequestPreProcessService(CenterRequestPreProcessService requestPreProcessService) {
		this.requestPreProcessService = requestPreProcessService;
	}

    public void setContextConfig(ContextConfig contextConfigProperties) {
        this.contextConfigProperties = contextConfigProperties;
    }

	@Override
	public void afterCompletion(HttpServletRequest request,  HttpServletResponse response, Object handler, Exception ex)
			throws Exception {
		try{
			// The context is cleared in finally so this happens even when the superclass call
			// throws.
			super.afterCompletion(request, response, handler, ex);
		} finally {
			ServiceContext.getContext().removeAttachmentContext();
			ServiceContext.removeContext();
		}
	}
}
