/*
 * Helpers for request context setup: getLocalIp reports this host's address, and
 * fillContextByHeader rebuilds the ServiceContext attachments from incoming headers. It copies
 * headers named in ServiceContextUtil.PACKING_HEADERS and any header starting with "yes.req.cus.".
 * Identity headers are copied only when trusted, and their count decides the return value.
 */
package com.brasanor.yundt.module.context.common.utils;

import cn.hutool.core.util.StrUtil;

import com.brasanor.app.ServiceContext;
import com.brasanor.yundt.module.context.biz.ServiceContextUtil;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 上下文
 */
public class ContextCommonUtils {
    private static final Logger LOGGER = LoggerFactory.getLogger(ContextCommonUtils.class);

    public static String getLocalIp() {
        try {
            // getHostAddress gives the bare address, without the hostname; on failure an empty string
            // is returned.
            return InetAddress.getLocalHost().getHostAddress();
        } catch (UnknownHostException e) {
            LOGGER.warn("获取本机域名信息异常：", e);
        }
        return "";
    }

    /**
     * @param requestUrl     请求地址
     * @param headerMap      请求头
     * @param trustHeaderApp 是否信任请求头的app
     * @return 信任请求头且透传的身份信息不少于3个时返回false
     */
    public static boolean fillContextByHeader(String requestUrl, Map<String, String> headerMap, boolean trustHeaderApp) {
        ServiceContext context = ServiceContext.getContext();
        // 清空后重新装载
        context.getAttachments().clear();
        // 应用识别专用
        String applicationKey = headerMap.get("Application-Key");
        String xRealHostname = headerMap.get("X-Real-Hostname");
        // The lookup uses the lowercase key "referer", so the map's key case decides whether it is
        // found. These three values are only logged here.
        String referer = headerMap.get("Referer".toLowerCase());
        LOGGER.info("url={}, X-Real-Hostname={}, Application-Key={},referer={}", requestUrl, xRealHostname, applicationKey, referer);

        int count = 0;
        StringBuilder identityInfo = new StringBuilder("使用header透传的instance信息: ");
        for (String heeadName : ServiceContextUtil.PACKING_HEADERS) {
            String headValue = headerMap.get(heeadName);
            if (!StrUtil.isBlank(headValue)) {
                // Untrusted identity headers are skipped entirely. Trusted ones are attached,
                // counted and appended to identityInfo for the log line.
                if (ServiceContextUtil.IDENTITY_HEADERS.contains(heeadName)) {
                    if (!trustHeaderApp) {
                        continue;
                    }
                    if (count > 0) {
                        identityInfo.append(",");
                    }
                    identityInfo.append(heeadName);
                    identityInfo.append("=");
                    identityInfo.append(headValue);
                    count++;
                }
                ServiceContext.getContext().setAttachment(heeadName, headValue);
            }
        }

        for(Map.Entry<String, String> entry : headerMap.entrySet()) {
            // Blank names or values are skipped, and matching headers are copied under their full
            // name.
            if(!StrUtil.isBlank(entry.getKey()) && !StrUtil.isBlank(entry.getValue()) && entry.getKey().startsWith("yes.req.cus.")) {
                ServiceContext.getContext().setAttachment(entry.getKey(), entry.getValue());
            }
        }

        if (trustHeaderApp) {
            LOGGER.info(identityInfo.toString());
            // Example: with three trusted identity headers present, count is 3 and the method
            // returns false; with two it returns true. Untrusted calls always return true.
            return count < 3;
        }
        return true;

    }


}
