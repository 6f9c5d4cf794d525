// Stand-in for the platform class com.brasanor.app.ServiceContext.
package com.brasanor.app;

import java.util.HashMap;
import java.util.Map;

public class ServiceContext {

    private static final ThreadLocal<ServiceContext> CONTEXT = ThreadLocal.withInitial(ServiceContext::new);

    private final Map<String, Object> keys = new HashMap<>();
    private final Map<String, String> attachments = new HashMap<>();

    public static ServiceContext getContext() {
        return CONTEXT.get();
    }

    public static void removeContext() {
        CONTEXT.remove();
    }

    public Object get(String key) {
        return keys.get(key);
    }

    public void set(String key, Object value) {
        keys.put(key, value);
    }

    public void remove(String key) {
        keys.remove(key);
    }

    public Map<String, Object> getKeys() {
        return keys;
    }

    public String getAttachment(String key) {
        return attachments.get(key);
    }

    public void setAttachment(String key, String value) {
        attachments.put(key, value);
    }

    public void removeAttachment(String key) {
        attachments.remove(key);
    }

    public void removeAttachmentContext() {
        attachments.clear();
    }

    public Map<String, String> getAttachments() {
        return attachments;
    }

    /** The key's value; none when it is unset, empty or the text "null" (what String.valueOf gives for no value). */
    private String value(String key) {
        Object v = keys.get(key);
        if (v == null) {
            v = attachments.get(key);
        }
        return v == null || v.toString().isEmpty() || "null".equals(v.toString()) ? null : v.toString();
    }

    private Long longValue(String key) {
        String v = value(key);
        return v == null ? null : Long.valueOf(v.trim());
    }

    public Long getRequestTenantId() {
        return longValue("yes.req.tenantId");
    }

    public Long getRequestInstanceId() {
        return longValue("yes.req.instanceId");
    }

    public Long getRequestUserId() {
        return longValue("yes.req.userId");
    }

    public String getRequestUserIdString() {
        return value("yes.req.userId");
    }

    public String getRequestUserCode() {
        return value("yes.req.userCode");
    }

    public String getRequestUserType() {
        return value("yes.req.userType");
    }

    public Long getRequestTenantCode() {
        return longValue("yes.req.tenantCode");
    }

    public Long getRequestApplicationId() {
        return longValue("yes.req.applicationId");
    }

    public String getRequestTerminalTypeString() {
        return value("yes.req.terminalType");
    }

    public String getRequestId() {
        return value("yes.req.requestId");
    }

    public String getRemoteIp() {
        return value("yes.req.remoteIp");
    }

    public Long getAppId() {
        return getRequestApplicationId();
    }
}
