/*
 * Exposes the asynchronous stock-allocation task entry point as the Spring bean
 * asynCargoStorageShareApi. Each call goes unchanged to the injected share service, and nothing is
 * added here.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.yundt.cube.center.inventory.api.IAsynCargoStorageShareApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.CargoStorageShareDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IAsynCargoStorageShareService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品库存分配异步任务接口
 * </p>
 */
@Service(value = "asynCargoStorageShareApi")
public class AsynCargoStorageShareApiImpl implements IAsynCargoStorageShareApi {

    @Resource
    private IAsynCargoStorageShareService shareService;

    /**
     * 异步创建商品库存分配任务接口
     *
     * @param shareDto 库存分配信息
     */
    @Override
    public boolean asynCreateShareTask(CargoStorageShareDto shareDto) {
        // The boolean comes straight from the service, so the service alone decides whether the
        // task was accepted; any exception it throws reaches the caller unchanged.
        return shareService.asynCreateShareTask(shareDto);
    }

}
