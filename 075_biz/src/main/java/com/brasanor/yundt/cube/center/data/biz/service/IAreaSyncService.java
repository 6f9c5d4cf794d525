/*
 * Declares one operation, sync, which runs a synchronization step.
 */
package com.brasanor.yundt.cube.center.data.biz.service;

public interface IAreaSyncService {

    /**
     * 执行同步操作
     */
    void sync();
}
