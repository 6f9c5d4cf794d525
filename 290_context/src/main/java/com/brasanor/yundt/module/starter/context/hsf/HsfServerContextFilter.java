/*
 * Server-side counterpart of the client filter. For each incoming HSF invocation it calls
 * ContextCommonUtils.rewriteHsfContext before handing the request to the next handler, and calls
 * it again in onResponse once a result exists.
 */
package com.brasanor.yundt.module.starter.context.hsf;

import com.brasanor.yundt.module.context.common.utils.ContextCommonUtils;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 服务端
 */
public class HsfServerContextFilter implements ServerFilter {

    private static final Logger logger = LoggerFactory.getLogger(HsfServerContextFilter.class);

    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable
    {

        // Done before delegation, so the service method and later filters run after the rewrite;
        // any exception it throws propagates out of invoke and the handler is not reached.
        ContextCommonUtils.rewriteHsfContext();
        return invocationHandler.invoke(invocation);
    }


    public void onResponse(Invocation invocation, RPCResult rpcResult)
    {

        // Same rewrite again on the response path; invocation and rpcResult pass through
        // untouched.
        ContextCommonUtils.rewriteHsfContext();
    }

}
