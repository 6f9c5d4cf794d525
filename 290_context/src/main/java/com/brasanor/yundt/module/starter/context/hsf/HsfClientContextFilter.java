/*
 * Hooks ContextCommonUtils.rewriteHsfContext into the client side of HSF calls. It runs once
 * before an outgoing invocation is passed down the filter chain, and once more in onResponse when
 * the call's result comes back. Neither step reads or alters the invocation or result.
 */
package com.brasanor.yundt.module.starter.context.hsf;

import com.brasanor.yundt.module.context.common.utils.ContextCommonUtils;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ClientFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 客户端
 */
public class HsfClientContextFilter implements ClientFilter {

    private static final Logger logger = LoggerFactory.getLogger(HsfClientContextFilter.class);

    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler nextHandler, Invocation invocation) throws Throwable
    {

        // Runs before delegating, so every later filter in the chain and the remote call itself
        // execute after the rewrite.
        ContextCommonUtils.rewriteHsfContext();
        return nextHandler.invoke(invocation);
    }

    @Override
    public void onResponse(Invocation invocation, RPCResult rpcResult)
    {

        // Repeats the same rewrite on the response path; rpcResult is neither read nor modified
        // here.
        ContextCommonUtils.rewriteHsfContext();
    }
}
