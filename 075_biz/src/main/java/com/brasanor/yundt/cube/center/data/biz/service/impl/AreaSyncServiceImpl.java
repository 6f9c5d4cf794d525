/*
 * Refreshes the area table from an external source under a named distributed lock. sync acquires
 * the lock, runs a CubeOfficialAreaCrawler over the configured url and depth, and hands the
 * crawler's insert, update and delete lists to areaDas in one call. The lock is released in
 * finally whether or not the sync succeeds.
 */
package com.brasanor.yundt.cube.center.data.biz.service.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.yundt.cube.center.func.api.exception.CenterDataExceptionCode;
import com.brasanor.yundt.cube.center.data.biz.service.IAreaSyncService;
import com.brasanor.yundt.cube.center.data.biz.service.domain.AreaSyncBox;
import com.brasanor.yundt.cube.center.data.dao.das.AreaDas;

import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * @description: 区域数据同步实现类
 */
@Service
public class AreaSyncServiceImpl implements IAreaSyncService {

    private static final Logger logger = LoggerFactory.getLogger(AreaSyncServiceImpl.class);
    /**
     * The source URL comes from configuration, with the annotation's default used when the
     * property is absent.
     */
    @Value("${yundt.cube.center.data.areaSync.url:http://www.stats.gov.cn/tjsj/tjbz/tjyqhdmhcxhfdm/2019/}")
    private String url = "http://www.stats.gov.cn/tjsj/tjbz/tjyqhdmhcxhfdm/2019/";

    /**
     * Crawl depth defaults to 3 and is passed unchanged to the crawler.
     */
    @Value("${yundt.cube.center.data.areaSync.crawlDepth:3}")
    private int crawlDepth = 3;

    @Resource
    private ILockService lockService;

    @Autowired
    private AreaDas areaDas;

    @Override
    public void sync() {
        Mutex mutex = null;
        try {
            // The same lock name and key are used on every call, so concurrent syncs are
            // serialised through lockService.
            mutex = lockService.lock("bd_area", "1225870619528802332", 3, 1800, TimeUnit.SECONDS);
            logger.info("====================sync area info start====================");
            CubeOfficialAreaCrawler crawler = new CubeOfficialAreaCrawler(url, areaDas, crawlDepth);
            AreaSyncBox areaSyncBox = crawler.start();
            // All three change lists from AreaSyncBox go through a single areaDas call, which
            // applies the crawl result.
            areaDas.handleAreaSyncData(areaSyncBox.getInsertAreaEoList(), areaSyncBox.getUpdateAreaEoList(), areaSyncBox.getDeleteAreaEoList());
        } catch (Exception e) {
            logger.error("", e);
            throw new BizException(CenterDataExceptionCode.AREA_SYNCING.getCode(), CenterDataExceptionCode.AREA_SYNCING.getMsg());
        } finally {
            // Runs on both success and failure, so the lock is handed back even when the crawl
            // throws.
            lockService.unlock(mutex);
            logger.info("====================sync area info end====================");
        }
    }
}
