// Stand-in for the RPC class ListenableFuture: there is no HSF server here; a pending result.
package com.taobao.hsf.util.concurrent;

import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
}
