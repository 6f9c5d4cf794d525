package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageOrderDetailEo;

import java.util.List;

/**
 * 出入库单明细服务
 */
public interface IStorageOrderDetailService {

    /**
     * 根据出入库单id查询出入库单明细
     * @param orderId
     * @return
     */
    List<StorageOrderDetailEo> queryByOrderId(Long orderId);

    /**
     * 查询包裹的包裹货品关系
     * @param packageId
     * @return
     */
    List<StorageOrderDetailEo> queryByPackageId(Long packageId);

    /**
     * 根据出入库单明细id修改出入库单明细状态
     * @param id
     * @param status
     */
    void modifyStatusById(Long id, String status);

    /**
     * 根据包裹id修改出入库单明细状态
     * @param packageId
     * @param status
     */
    void modifyStatusByPackageId(Long packageId, String status);
}
