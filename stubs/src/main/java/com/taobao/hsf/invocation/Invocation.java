// Stand-in for the RPC class Invocation: there is no HSF server here; one call of a remote method.
package com.taobao.hsf.invocation;

public class Invocation {
}
