// Stand-in for the platform class WebAppContextListener: notes the start and stop of the web application.
package com.brasanor.yes.server;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WebAppContextListener implements ServletContextListener {

    private static final Logger logger = LoggerFactory.getLogger(WebAppContextListener.class);

    @Override
    public void contextInitialized(ServletContextEvent sce) {
        logger.info("web应用已启动: {}", sce.getServletContext().getContextPath());
    }

    @Override
    public void contextDestroyed(ServletContextEvent sce) {
        logger.info("web应用已停止: {}", sce.getServletContext().getContextPath());
    }
}
