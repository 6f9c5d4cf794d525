// Stand-in for the RPC class InvocationHandler: there is no HSF server here; the next step of a call chain.
package com.taobao.hsf.invocation;

import com.taobao.hsf.util.concurrent.ListenableFuture;

public interface InvocationHandler {
    ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable;
}
