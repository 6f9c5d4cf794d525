// Stand-in for the platform class WebAppRequestListener: opens and clears the service context of each web request.
package com.brasanor.yes.server;

import com.brasanor.app.ServiceContext;
import com.brasanor.yes.rpc.AbstractMicroServiceContext;

import java.util.UUID;

import javax.servlet.ServletRequestEvent;
import javax.servlet.ServletRequestListener;
import javax.servlet.http.HttpServletRequest;

public class WebAppRequestListener implements ServletRequestListener {

    /** Keeps the caller's request id, or gives the request a new one, and records the caller's address. */
    @Override
    public void requestInitialized(ServletRequestEvent sre) {
        ServiceContext context = ServiceContext.getContext();
        String requestId = null;
        if (sre.getServletRequest() instanceof HttpServletRequest) {
            requestId = ((HttpServletRequest) sre.getServletRequest()).getHeader(AbstractMicroServiceContext.createContextKey("yes.req.requestId"));
        }
        context.set("yes.req.requestId", requestId != null ? requestId : UUID.randomUUID().toString().replace("-", ""));
        context.set("yes.req.remoteIp", sre.getServletRequest().getRemoteAddr());
    }

    @Override
    public void requestDestroyed(ServletRequestEvent sre) {
        ServiceContext.removeContext();
    }
}
