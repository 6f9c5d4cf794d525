/*
 * A Spring MVC interceptor that fills the thread's ServiceContext from incoming headers before a
 * handler runs and clears it afterwards. preHandle lets OPTIONS, /error, white-listed URLs and two
 * GET instance lookups through untouched. Otherwise it gathers every header into a map under
 * normalized names and stores those names in a thread-local for Feign forwarding. It then adds the
 * request id and hands the map to ContextCommonUtils.fillContextByHeader. If application info is
 * still needed and recognition is enforced, it clears the context and throws. afterCompletion
 * clears the same state, and getInputHeaders exposes the thread-local list.
 */
package com.brasanor.yundt.module.context.biz.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.exceptions.BizException;
import com.brasanor.yes.rpc.AbstractMicroServiceContext;
import com.brasanor.yundt.module.context.biz.ContextConstants;
import com.brasanor.yundt.module.context.biz.ServiceContextUtil;
import com.brasanor.yundt.module.context.common.config.AppRecognitionConfig;
import com.brasanor.yundt.module.context.common.config.UrlWhiteList;
import com.brasanor.yundt.module.context.common.utils.ContextCommonUtils;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpMethod;
import org.springframework.web.servlet.AsyncHandlerInterceptor;

/**
 * 在方法执行前填充CubeContext的拦截器
 */
public class ContextInterceptor implements AsyncHandlerInterceptor {
    private static final Logger logger = LoggerFactory.getLogger(ContextInterceptor.class);

    /**
     * Passed to fillContextByHeader on each request. The MVC configurer turns it on through
     * enableTrustHeaderApp.
     */
    private boolean trustHeaderApp = false;
    // 缓存变量请求头
    private static ThreadLocal<List<String>> inputHeadersBox = new ThreadLocal<>();
    //不需要走cubeServiceContext的无登录态资源
    private UrlWhiteList urlWhiteList = new UrlWhiteList();

    /**
     * Only isEnforceAppRecognize is read here, to decide whether missing application info is an
     * error.
     */
    private final AppRecognitionConfig appRecognitionConfig;

    public ContextInterceptor(AppRecognitionConfig appRecognitionConfig) {
        this.appRecognitionConfig = appRecognitionConfig;
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response,
                             Object handler) {
        String requestMethod = request.getMethod();
        // 预检请求OPTIONS method，直接放行
        if (HttpMethod.OPTIONS.name().equalsIgnoreCase(requestMethod)) {
            return true;
        }
        String requestURI = request.getRequestURI();
        if (requestURI.equals("/error")) {
            return true;
        }

        //不需要走中间件cubeServiceContext的无登录态资源
        if (urlWhiteList.isWhiteList(requestURI)) {
            return true;
        }

        //针对get请求，如果url是查询应用实例接口，直接跳过
        if (requestMethod.equalsIgnoreCase(HttpMethod.GET.name())) {
            if (requestURI.contains("/v1/application/instance/one-time")) {
                return true;
            }
            // The query string is appended before matching. With no query, getQueryString is null
            // and the text ends in "?null", so only a real hostname query matches, for example
            // "/v1/application/instance?hostname=a".
            if ((requestURI + "?" + request.getQueryString()).contains("/v1/application/instance?hostname=")) {
                return true;
            }
        }


        // Keys are the normalized header names, so later puts replace earlier values under the
        // same name.
        Map<String, String> packingHeaderValues = new HashMap<>(8);
        List<String> inputHeaders = new ArrayList<>(8);
        Enumeration<String> headerNames = request.getHeaderNames();

        //构建中间件上下文，从请求的上下文中填充中间件的上下文
        while (headerNames.hasMoreElements()) {
            String headerName = headerNames.nextElement();
            String value = request.getHeader(headerName);
            // 凭证类请求头不输出明文
            boolean secretHeader = ContextConstants.ACCESS_TOKEN.equalsIgnoreCase(headerName)
                    || ContextConstants.APPLICATION_KEY.equalsIgnoreCase(headerName);
            // Credential headers are masked in any letter case, and only when the value is
            // present.
            logger.debug("接收的请求头：{}-{}", headerName, secretHeader && value != null ? "******" : value);

            if (value != null) {
                // Map keys are lowercase, so a name is recognized only in lowercase form. For
                // example, "access-token" is stored as "Access-Token".
                if (ServiceContextUtil.PACKING_HEADERS_TO_CAMEL.containsKey(headerName)) {
                    String actualHeadName = ServiceContextUtil.PACKING_HEADERS_TO_CAMEL.get(headerName);
                    inputHeaders.add(actualHeadName);
                    packingHeaderValues.put(actualHeadName, value);
                } else {
                    // For example, "yes-req-cus-shop" becomes "yes.req.cus.shop". Other unknown
                    // names are kept exactly as received.
                    headerName = convertCustomHeaderName(headerName);
                    inputHeaders.add(headerName);
                    packingHeaderValues.put(headerName, value);
                }
            }
        }


        // This is set before the possible throw below, which is why that path also removes it.
        inputHeadersBox.set(inputHeaders);

        // 传递链路码
        String requestId = request.getHeader(AbstractMicroServiceContext.createContextKey("yes.req.requestId"));
        // The value comes from the createContextKey header name and overrides any
        // "yes.req.requestId" header collected in the loop.
        if (requestId != null) {
            packingHeaderValues.put("yes.req.requestId", requestId);
        }

        //补齐源上下文，如果需要应用信息且未得到应用信息，且配置要求强制识别时报错
        boolean needRecognizeAppInfo = ContextCommonUtils.fillContextByHeader(request.getRequestURL().toString(), packingHeaderValues, trustHeaderApp);
        // fillContextByHeader reports whether application info is needed but could not be found.
        if (needRecognizeAppInfo) {
            if (appRecognitionConfig.isEnforceAppRecognize()) {
                ServiceContext serviceContext = ServiceContext.getContext();
                // Cleanup happens here because Spring skips afterCompletion for an interceptor
                // whose preHandle throws. Without it, pooled threads would keep this request's
                // context.
                serviceContext.removeAttachmentContext();
                ServiceContext.removeContext();
                inputHeadersBox.remove();
                throw new BizException("未能识别应用信息,请结合api网关使用");
            }

        }
        return true;

    }


    private String convertCustomHeaderName(String headerName) {
        if (headerName.startsWith("yes-req-cus-")) {
            headerName = headerName.replace("-", ".");
        }
        return headerName;
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response,
                                Object handler, Exception ex) throws Exception {

        // Spring calls this after every request whose preHandle returned true, including the early
        // returns. This clears the context so reused threads start empty.
        ServiceContext serviceContext = ServiceContext.getContext();
        serviceContext.removeAttachmentContext();
        ServiceContext.removeContext();

        inputHeadersBox.remove();
    }


    /**
     * Static so the Feign filter can call it without an instance.
     */
    public static List<String> getInputHeaders() {
        List<String> headers = null;
        if (inputHeadersBox != null) {
            headers = inputHeadersBox.get();
        }
        if (headers == null) {
            headers = ServiceContextUtil.PACKING_HEADERS_LIST;
        } else {
            // The result lists inbound names first, then the fixed names not already present. For
            // example, ["Referer", "foo"] yields "Referer", "foo", then the other 15 packing
            // headers.
            headers.addAll(ServiceContextUtil.PACKING_HEADERS_LIST);
            headers = headers.stream().distinct().collect(Collectors.toList());
        }
        return headers;
    }

    public ContextInterceptor enableTrustHeaderApp() {
        this.trustHeaderApp = true;
        return this;
    }

    /**
     * Replaces the default UrlWhiteList consulted at the start of preHandle.
     */
    public void initWhiteList(UrlWhiteList urlWhiteList) {
        this.urlWhiteList = urlWhiteList;
    }


}
