/*
 * Captures the ServiceContext of the thread that constructs the filter. Before each call it copies
 * that context's attachments into the current thread's context, then forwards headers as the
 * parent does. This lets Feign calls made from another thread carry the creating thread's headers.
 */
package com.brasanor.yundt.module.context.biz;

import com.brasanor.app.ServiceContext;

import feign.RequestTemplate;

import java.util.Map;

/**
 * 将创建时上下文中的附件复制到当前上下文后再做请求头透传
 */
public class RawFeignClientContextFilter extends FeignClientContextFilter {
    /**
     * Taken once at construction, so all later calls reuse this context rather than the caller's.
     */
    private ServiceContext serviceContext = ServiceContext.getContext();


    @Override
    public void apply(RequestTemplate requestTemplate) {
        Map<String, String> contextMap = serviceContext.getAttachments();
        // Any exception while copying is swallowed. The request still proceeds with whatever was
        // copied.
        try {
            if (contextMap != null && contextMap.size() > 0) {
                for (Map.Entry<String, String> entry : contextMap.entrySet()) {
                    ServiceContext.getContext().setAttachment(entry.getKey(), entry.getValue());
                }
            }
        } catch (Exception e) {
        }

        super.apply(requestTemplate);

    }


}
