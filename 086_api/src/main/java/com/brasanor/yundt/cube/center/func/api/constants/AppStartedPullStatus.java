package com.brasanor.yundt.cube.center.func.api.constants;

/**
 * 应用启动时拉取数据后的执行状态
 */
public enum AppStartedPullStatus {

    /**
     * 执行中
     */
    DOING,
    /**
     * 失败
     */
    FAILED,
    /**
     * 完成
     */
    DONE;
}
