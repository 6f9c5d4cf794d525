/*
 * Indexes every injected IStorageService by its type() string at construction and returns the
 * matching one on demand, with the ITEM code as the default. If two services share a type, only
 * the later one stays in the map, and an unknown type returns null.
 */
package com.brasanor.yundt.module.trade.biz.util;

import com.brasanor.yundt.module.trade.biz.IStorageService;
import com.brasanor.yundt.module.trade.biz.constant.StorageTypeEnum;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

@Component
public class StorageServiceFactory {


    private Map<String,IStorageService> storageServiceHashMap = new ConcurrentHashMap<>();

    public StorageServiceFactory(List<IStorageService> storageServiceList) {
        for (IStorageService storageService : storageServiceList){
            storageServiceHashMap.put(storageService.type(),storageService);
        }
    }

    public IStorageService get(String type){
        return this.storageServiceHashMap.get(type);
    }

    public IStorageService get(){
        return this.storageServiceHashMap.get(StorageTypeEnum.ITEM.getCode());
    }

}
