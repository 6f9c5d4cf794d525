/*
 * Body of the delivery_storage_out3 message: an out-storage number, its status and the packages
 * shipped under it, turned into JSON before publishing.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq.vo;

import com.brasanor.vo.BaseVo;

import java.util.List;

/**
 * (OutStorageMessageVo)实体类
 *
 */
public class OutStorageMessageVo extends BaseVo {

    /**
     * 出库单号
     */
    private String storageNo;

    /**
     * 出库状态
     */
    private String status;

    /**
     * 包裹对象
     */
    private List<OutPackageMessageVo> outPackageList;

    public String getStorageNo() {
        return storageNo;
    }

    public void setStorageNo(String storageNo) {
        this.storageNo = storageNo;
    }

    /**
     * Returns the stored list itself, so callers can add packages to it in place.
     */
    public List<OutPackageMessageVo> getOutPackageList() {
        return outPackageList;
    }

    public void setOutPackageList(List<OutPackageMessageVo> outPackageList) {
        this.outPackageList = outPackageList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
