// Stand-in for the platform class com.brasanor.app.AbstractBoot: runs the main's execute() step,
// then starts the Spring Boot application of the given main class.
package com.brasanor.app;

import com.brasanor.cube.framework.RestAppConfig;

public abstract class AbstractBoot {

    private final Class<?> appClass;
    private final String[] args;

    public AbstractBoot(Class<?> appClass, String[] args) {
        this.appClass = appClass;
        this.args = args;
    }

    public abstract void execute() throws Exception;

    public void run() throws Exception {
        execute();
        RestAppConfig.runApp(appClass, args);
    }
}
