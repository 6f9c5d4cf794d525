/*
 * Resolves the current request's user, tenant and application IDs from the thread's service
 * context. When the context has no value, it falls back to a process-wide map keyed by trace ID. A
 * value that is present is stored back on the context as an attachment and cached in that map, so
 * a later lookup in the same trace can recover it even when the context is empty. Every failure is
 * logged and rethrown wrapped in a RuntimeException. The terminal type code is read from the
 * context directly, with no cache fallback.
 */
package com.brasanor.yundt.commons.utils;

import com.brasanor.app.ServiceContext;
import com.google.common.collect.Maps;
import com.taobao.eagleeye.EagleEye;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <B>获取当前登录用户工具类</B>
 *
 */
public class UserInfoUtil {
    /**
     * Concurrent map shared by all threads. Each key is the trace ID joined to the attachment key,
     * e.g. trace "abc" gives "abcyes.req.userId", and each value is the ID as a decimal string.
     */
    public static Map<String, String> traceMap = Maps.newConcurrentMap();

    private static final Logger logger = LoggerFactory.getLogger(UserInfoUtil.class);

    public static Long getUserInfo() {
        try {
            String traceId = EagleEye.getTraceId();
            ServiceContext context = ServiceContext.getContext();
            Long userId = context.getRequestUserId();
            logger.info("-------------traceId:{},获取当前用户登录ID:{},context:{}---------------", traceId, userId, context);
            if (userId != null) {
                logger.info("-- 重设用户登录ID:{},context:{}", userId, context);
                // Stores the ID as a string attachment under the same key that forms the cache-key
                // suffix below.
                context.setAttachment("yes.req.userId", userId.toString());
                traceMap.put(traceId + "yes.req.userId", userId.toString());
            } else {
                // Fallback when the context returns null. A missing or blank cached value leaves
                // userId null, so the method returns null instead of failing.
                String userStr = traceMap.get(traceId + "yes.req.userId");
                logger.info("RPCcontext无法获取信息，从服务器缓存获取的用户登录ID:{}", userStr);
                if (StringUtils.isNotBlank(userStr)) {
                    // A non-numeric cached string makes parseLong throw NumberFormatException,
                    // which the catch below wraps.
                    userId = Long.parseLong(userStr);
                }
            }
            return userId;
        } catch (Exception e) {
            logger.error("获取当前登录用户信息异常=====" + e.getMessage());
            // Callers get an unchecked exception with the original as its cause; only the message
            // text reaches the log, not the stack trace.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same cache-and-fallback sequence as getUserInfo, using the "yes.req.tenantId" key suffix.
     */
    public static Long getTenantId() {
        try {
            String traceId = EagleEye.getTraceId();
            ServiceContext context = ServiceContext.getContext();
            Long tenantId = context.getRequestTenantId();
            logger.info("-------------获取当前用户租户ID:{}---------------", tenantId);
            if (tenantId != null) {
                logger.info("-- 重设用户租户ID:{}", tenantId);
                context.setAttachment("yes.req.tenantId", tenantId.toString());
                traceMap.put(traceId + "yes.req.tenantId", tenantId.toString());
            } else {
                String tenantStr = traceMap.get(traceId + "yes.req.tenantId");
                logger.info("RPCcontext无法获取信息，从服务器缓存获取的租户ID:{}", tenantStr);
                if (StringUtils.isNotBlank(tenantStr)) {
                    tenantId = Long.parseLong(tenantStr);
                }
            }
            return tenantId;
        } catch (Exception e) {
            logger.error("获取当前登录用户信息异常=====" + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    /**
     * Same cache-and-fallback sequence as getUserInfo, using the "yes.req.applicationId" key
     * suffix.
     */
    public static Long getApplicationId() {
        try {
            String traceId = EagleEye.getTraceId();
            ServiceContext context = ServiceContext.getContext();
            Long applicationId = context.getRequestApplicationId();
            logger.info("-------------获取当前用户应用ID:{}---------------", applicationId);
            if (applicationId != null) {
                logger.info("-- 重设用户应用ID:{}", applicationId);
                context.setAttachment("yes.req.applicationId", applicationId.toString());
                traceMap.put(traceId + "yes.req.applicationId", applicationId.toString());
            } else {
                String applicationStr = traceMap.get(traceId + "yes.req.applicationId");
                logger.info("RPCcontext无法获取信息，从服务器缓存获取的应用ID:{}", applicationStr);
                if (StringUtils.isNotBlank(applicationStr)) {
                    applicationId = Long.parseLong(applicationStr);
                }
            }
            return applicationId;
        } catch (Exception e) {
            logger.error("获取当前用户应用ID异常====="+e.getMessage());
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取当前终端类型Code
     *
     * @return 终端类型Code
     */
    public static String getRequestTerminalTypeString() {
        // No traceMap fallback here, so a null from the context is returned as is.
        try {
            String terminalCode = ServiceContext.getContext().getRequestTerminalTypeString();
            logger.info("-------------获取当前终端Code:{}---------------", terminalCode);
            return terminalCode;
        } catch (Exception e) {
            logger.error("获取当前用户应用ID异常====="+e.getMessage());
            throw new RuntimeException(e);
        }
    }
}
