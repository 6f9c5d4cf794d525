// Stand-in for the RPC class RPCResult: there is no HSF server here; the result of a remote call.
package com.taobao.hsf.invocation;

public class RPCResult {
}
