/*
 * Declares two sync operations that take no arguments and return nothing.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

public interface IDataMigrationService {
    /**
     * 同步质量检测出入仓单
     */
    void qualityTestingSync();

    /**
     * 同步共谋出入仓单
     */
    void collusionSync();
}
