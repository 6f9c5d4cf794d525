/*
 * Takes distributed locks for a set of keys under one table name through the lock service, and
 * later releases them. Callers keep the key-to-Mutex map that addMutexMaps returns. They may pass
 * that map back to add more keys without relocking keys already held, and they hand it to
 * unlockMutexMap when done.
 */
package com.brasanor.yundt.cube.center.inventory.biz.utils;

import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DistributedMutexHandler {

    private static final Logger log = LoggerFactory.getLogger(DistributedMutexHandler.class);

    //加锁等待时间
    private static int waitTime = 30;
    //释放时间
    private static int releaseTime = 35;

    @Autowired
    private ILockService lockService;



    public Map<String, Mutex> addMutexMaps(String tableName, List<String> mutexKeys){
        // Starts from a fresh map, so every distinct non-blank key in mutexKeys is locked.
        return addMutexMaps(Maps.newHashMap(), tableName, mutexKeys);
    }

    /**
     * 添加互斥锁，使用已存在的互斥锁集合
     * @param mutexMap
     * @param tableName
     * @param mutexKeys
     * @return
     */
    public Map<String, Mutex> addMutexMaps(Map<String, Mutex> mutexMap, String tableName, List<String> mutexKeys){
        long start = System.currentTimeMillis();
        log.info("加锁前: {}", mutexMap);
        // A null map is replaced, so callers must use the returned map rather than the one they
        // passed in.
        if(null == mutexMap) mutexMap = Maps.newHashMap();

        for(String mutexKey : mutexKeys){
            // Blank keys are skipped, and keys already in the map are not locked again, so
            // duplicates are locked once. Each lock uses the 30 second wait and 35 second release
            // values. mutexKeys itself must not be null.
            if(StringUtils.isNotBlank(mutexKey) && !mutexMap.containsKey(mutexKey)) {
                mutexMap.put(mutexKey, lockService.lock(tableName, mutexKey, waitTime, releaseTime, TimeUnit.SECONDS));
            }
        }
        log.info("加锁后: {}", mutexMap);
        log.info("DistributedMutexHandler ==> addMutexMaps exec time: {}", LogUtils.getExecuteTime(start));
        return mutexMap;
    }

    public void unlockMutexMap(Map<String, Mutex> mutexMap){
        // A null or empty map is a no-op; otherwise every Mutex is unlocked, but the entries stay
        // in the map.
        if(MapUtils.isEmpty(mutexMap)){
            return;
        }
        for (Map.Entry<String, Mutex> entry : mutexMap.entrySet()) {
            lockService.unlock(entry.getValue());
        }
    }


    /**
     * 需要加锁的表
     */
    public enum MutexTable{
        CS_DELIVERY_NOTICE_ORDER("CS_DELIVERY_NOTICE_ORDER", "发货通知单"),
        CS_INVENTORY_OPERATE("CS_INVENTORY_OPERATE", "库存操作"),
        CS_INVENTORY_CHECK("CS_INVENTORY_CHECK", "库存检查");

        String tableName;
        String desc;

        MutexTable(String tableName, String desc) {
            this.tableName = tableName;
            this.desc = desc;
        }

        public String getTableName() {
            return tableName;
        }

        public void setTableName(String tableName) {
            this.tableName = tableName;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
