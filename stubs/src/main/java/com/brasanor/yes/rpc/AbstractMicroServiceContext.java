// Stand-in for the platform class AbstractMicroServiceContext: names the HTTP headers that carry request context between services.
package com.brasanor.yes.rpc;

public abstract class AbstractMicroServiceContext {

    /** The header carrying a context key, "yes.req.requestId" gives "yes-req-requestId". */
    public static String createContextKey(String key) {
        return key.replace('.', '-');
    }
}
