// Stand-in for the platform class com.brasanor.huieryun.log.LoggerServletFilter: logs each HTTP
// request with its method, path, status and time, once initLogger() has set up its logger
// (registered where a configuration adds it as a servlet filter).
package com.brasanor.huieryun.log;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;

public class LoggerServletFilter implements Filter {

    private static Logger logger;

    public static void initLogger() {
        logger = org.slf4j.LoggerFactory.getLogger("request");
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        long start = System.currentTimeMillis();
        try {
            chain.doFilter(request, response);
        } finally {
            if (logger != null && request instanceof HttpServletRequest) {
                HttpServletRequest http = (HttpServletRequest) request;
                logger.info("{} {} {} {}ms", http.getMethod(), http.getRequestURI(),
                        ((HttpServletResponse) response).getStatus(), System.currentTimeMillis() - start);
            }
        }
    }
}
