/*
 * Reads and updates storage order detail rows, by order or by package, through example entities
 * that set only the key fields. A package status change is fanned out as one id-based update per
 * detail row that queryByPackageId returns.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.IStorageOrderDetailService;
import com.brasanor.yundt.cube.center.inventory.dao.das.StorageOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageOrderDetailEo;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * 存储单明细 服务实现
 */
@Service
public class StorageOrderDetailServiceImpl implements IStorageOrderDetailService {

    @Resource
    private StorageOrderDetailDas storageOrderDetailDas;

    @Override
    public List<StorageOrderDetailEo> queryByOrderId(Long orderId) {
        // A null order id fails here with a NullPointerException. The other methods reject nulls
        // through Spring's Assert, which throws IllegalArgumentException.
        Objects.requireNonNull(orderId);
        StorageOrderDetailEo detailEo = new StorageOrderDetailEo();
        detailEo.setOrderId(orderId);
        return storageOrderDetailDas.select(detailEo);
    }

    @Override
    public List<StorageOrderDetailEo> queryByPackageId(Long packageId) {
        Assert.notNull(packageId, "packageId is not null");
        StorageOrderDetailEo detailEo = new StorageOrderDetailEo();
        detailEo.setPackageId(packageId);
        return storageOrderDetailDas.select(detailEo);
    }

    @Override
    public void modifyStatusByPackageId(Long packageId, String status) {
        Assert.notNull(packageId, "packageId is not null");
        Assert.notNull(status, "status is not null");
        // An empty package updates nothing. Each row is written by its own call, and this method
        // declares no transaction of its own.
        List<StorageOrderDetailEo> storageOrderDetailEos = queryByPackageId(packageId);
        if (CollectionUtils.isNotEmpty(storageOrderDetailEos)) {
            for (StorageOrderDetailEo storageOrderDetailEo : storageOrderDetailEos) {
                this.modifyStatusById(storageOrderDetailEo.getId(), status);
            }
        }
    }

    @Override
    public void modifyStatusById(Long id, String status) {
        Assert.notNull(id, "id is not null");
        Assert.notNull(status, "status is not null");
        // Only id and status are set, so the selective update keys on id and writes the new
        // status.
        StorageOrderDetailEo detailEo = new StorageOrderDetailEo();
        detailEo.setId(id);
        detailEo.setStatus(status);
        storageOrderDetailDas.updateSelective(detailEo);
    }

}
