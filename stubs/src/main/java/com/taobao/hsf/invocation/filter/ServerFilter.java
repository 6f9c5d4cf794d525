// Stand-in for the RPC class ServerFilter: there is no HSF server here; a filter on remote calls.
package com.taobao.hsf.invocation.filter;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.util.concurrent.ListenableFuture;

public interface ServerFilter {
    ListenableFuture<RPCResult> invoke(InvocationHandler nextHandler, Invocation invocation) throws Throwable;

    void onResponse(Invocation invocation, RPCResult rpcResult);
}
