/*
 * A Feign interceptor that copies the calling thread's request context onto outgoing Feign
 * requests as headers. apply lets two GET application-instance lookups through unchanged and
 * passes every other request to delivery. delivery takes header names from
 * ContextInterceptor.getInputHeaders, a per-thread list filled for the inbound request. It copies
 * each matching ServiceContext attachment, then the request id and a Feign source marker. It runs
 * on the thread that makes the Feign call, so it sees only that thread's context.
 */
package com.brasanor.yundt.module.context.biz;

import com.brasanor.app.ServiceContext;
import com.brasanor.yes.rpc.AbstractMicroServiceContext;
import com.brasanor.yundt.module.context.biz.impl.ContextInterceptor;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.http.HttpMethod;

@ConditionalOnClass(RequestInterceptor.class)
public class FeignClientContextFilter implements RequestInterceptor {
    private static final Logger logger = LoggerFactory.getLogger(FeignClientContextFilter.class);

    @Override
    public void apply(RequestTemplate requestTemplate) {

        // These URL fragments match the paths ContextInterceptor also skips. Because the match
        // uses contains, any URL with the fragment is skipped, for example
        // ".../v1/application/instance?hostname=a".
        if (requestTemplate.method().equalsIgnoreCase(HttpMethod.GET.name())) {
            if (requestTemplate.url().contains("/v1/application/instance/one-time")) {
                return;
            }
            if (requestTemplate.url().contains("/v1/application/instance?hostname=")) {
                return;
            }
        }
        logger.warn("请求头内容透传！Url:{},Method={}",requestTemplate.url(),requestTemplate.method());
        delivery(requestTemplate);
    }

    /**
     * @description : 负责将请求上下文参数透传
     * @param requestTemplate: 消息体
     * @return: void
     */
    public void delivery(RequestTemplate requestTemplate) {
        // The list holds the inbound request's header names merged with the fixed packing headers,
        // without duplicates. It falls back to the fixed list alone when no inbound request ran on
        // this thread.
        List<String> inputHeaders = ContextInterceptor.getInputHeaders();
        for (String packingHeader : inputHeaders) {
            setHeader(requestTemplate,packingHeader,ServiceContext.getContext().getAttachment(packingHeader));
        }

        // The value is read under the plain key and sent under the createContextKey name.
        // ContextInterceptor reads the same name for inbound requests.
        setHeader(requestTemplate,AbstractMicroServiceContext.createContextKey("yes.req.requestId"), ServiceContext.getContext().get("yes.req.requestId"));
        setHeader(requestTemplate, ContextConstants.KEY_REQ_SOURCE, ContextConstants.REQ_SOURCE_FEIGN);
    }


    /**
     * A null value adds no header, so absent attachments are omitted. A non-string value is sent
     * as its toString form.
     */
    private  <T> void setHeader(RequestTemplate requestTemplate,String header,T value){
        if (value != null) {
            requestTemplate.header(header, value.toString());
        }
    }

    public FeignClientContextFilter initTransferableHeaders(List<String> transferableHeaders) {
        return this;
    }

}
