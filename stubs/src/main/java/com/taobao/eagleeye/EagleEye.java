// Stand-in for the tracing class EagleEye: there is no tracing agent here, so the trace id is the request id of the service context.
package com.taobao.eagleeye;

import com.brasanor.app.ServiceContext;

public final class EagleEye {

    private EagleEye() {
    }

    public static String getTraceId() {
        return ServiceContext.getContext().getRequestId();
    }
}
