/*
 * Header-name tables and static accessors for the current request. PACKING_HEADERS is the fixed
 * set of headers the module collects and forwards. The other static fields are views derived from
 * it: a list, a lowercase-to-original-case map, an identity subset and the remainder. Id getters
 * go through the IContext Spring bean. The string getters read ServiceContext attachments stored
 * under the header's own name.
 */
package com.brasanor.yundt.module.context.biz;

import com.brasanor.app.ServiceContext;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ServiceContextUtil {
    public static String[] PACKING_HEADERS=new String[]{
            ContextConstants.X_REAL_HOSTNAME,
            ContextConstants.APPLICATION_KEY,
            ContextConstants.REFERER,
            ContextConstants.ACCESS_TOKEN,
            "yes.req.terminal.type",
            ContextConstants.REQ_CLIENTID,
            "yes.req.requestId",
            "sceneCode",
            "yes.req.tenantId",
            "yes.req.applicationId",
            "yes.req.instanceId",
            "yes.req.userId",
            "yes.req.userCode",
            "yes.req.resourceCode",
            "yes.req.routePath",
            "yes.req.pageId"
    };

    /**
     * Arrays.asList gives a fixed-size list backed by PACKING_HEADERS, so writes to the array show
     * through.
     */
    public static List<String> PACKING_HEADERS_LIST= Arrays.asList(PACKING_HEADERS);

    /**
     * Maps a lowercase name back to its original case, for example "application-key" to
     * "Application-Key". toConcurrentMap throws on duplicate keys, so two entries that differ only
     * in case would make class initialization fail.
     */
    public static Map<String, String> PACKING_HEADERS_TO_CAMEL = Stream.of(PACKING_HEADERS)
            .collect(Collectors.toConcurrentMap(String::toLowerCase, (str) -> str));

    public static List<String> IDENTITY_HEADERS= Arrays.asList(
            "yes.req.tenantId",
            "yes.req.applicationId",
            "yes.req.instanceId",
            "yes.req.userId",
            "yes.req.userCode"
    );

    /**
     * Keeps the original order and drops the five identity names, leaving 11 of the 16 packing
     * headers.
     */
    public static List<String> GENERAL_HEADERS = Stream.of(PACKING_HEADERS).filter(s -> !IDENTITY_HEADERS.contains(s)).collect(Collectors.toList());

    /**
     * 获取当前请求的应用id
     */
    public static Long getRequestApplicationId(){
        return readIContext().applicationId();

    }

    /**
     * 获取当前请求的租户id
     */
    public static Long getRequestTenantId(){
        return readIContext().tenantId();
    }

    /**
     * 获取当前请求的应用实例id
     */
    public static Long getRequestInstanceId(){
        return readIContext().instanceId();
    }



    /**
     * The bean is looked up on every call, not cached, so it always reflects the registered
     * IContext bean.
     */
    private static IContext readIContext() {
        return SpringBeanUtil.getBean(IContext.class);
    }

    /**
     * This returns the raw inbound header value that ContextInterceptor stored as an attachment.
     */
    public static String getAccessToken() {
        return ServiceContext.getContext().getAttachment(ContextConstants.ACCESS_TOKEN);
    }

    public static String getApplicationKey() {
        return ServiceContext.getContext().getAttachment(ContextConstants.APPLICATION_KEY);
    }

    public static String getXrealHostName() {
        return ServiceContext.getContext().getAttachment(ContextConstants.X_REAL_HOSTNAME);
    }

    public static String getReferer() {
        return ServiceContext.getContext().getAttachment(ContextConstants.REFERER);
    }
}
