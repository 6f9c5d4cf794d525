/*
 * Payload published on cargo_storage6: a batch of storage change log rows plus one status string,
 * held as plain fields with no checks.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq.vo;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageChangeLogEo;

import java.util.List;

/**
 *  库存变化mq
 *
 */
public class CargoStorageChangeVo extends BaseVo {

    /**
     * Package-private and null until the setter runs; the setter stores the caller's list itself.
     */
    List<StorageChangeLogEo> storageChangeList;

    /**
     * 订单状态
     */
    String status;

    public List<StorageChangeLogEo> getStorageChangeList() {
        return storageChangeList;
    }

    public void setStorageChangeList(List<StorageChangeLogEo> storageChangeList) {
        this.storageChangeList = storageChangeList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
