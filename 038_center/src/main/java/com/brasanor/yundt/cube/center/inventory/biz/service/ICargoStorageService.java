package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStoragePreemptConfirmReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageRestReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustCoverReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageChangeReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.UpdateStorageSynNumReqDto;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageChangeLogEo;

import java.util.List;
import java.util.Set;

/**
 * Storage service. modifyStorageChange has two overloads. The one with a Boolean flag updates
 * reconciliation status. The one without it repairs abnormal orders, as their docs say.
 * queryByType is also overloaded with different keys: warehouse, cargo, status and start date in
 * one, and order number, type and cargo id in the other. Mixing the overloads up queries by the
 * wrong key.
 */
public interface ICargoStorageService {


    /**
     * 根据仓库id+货品id+货主id，查询一条库存信息，如果有则跟新，没有则新增
     * 同时需要在有有策略判断是否需要同时更新可用预占库存
     * @param cargoStorageCreateReqDto
     */
    void subCargoStorage(CargoStorageCreateReqDto cargoStorageCreateReqDto);

    /**
     * 根据仓库id+货品id+货主id，查询一条库存信息，更新库存变更流水
     * @param id 库存流水id
     * @param cargoStorageUpdateReqDto
     */
    void modifyCargoStorage(Long id, CargoStorageUpdateReqDto cargoStorageUpdateReqDto);

    /**
     * 根据仓库id+货品id+货主id，查询所有库存流水信息，更新库存变更流水对账状态
     * @param changeLogEos
     * @param status
     */
    void modifyStorageChange(List<StorageChangeLogEo> changeLogEos, String status,Boolean flag);

    /**
     * 异常订单状态修复
     * @param changeLogEos
     * @param status
     */
    void modifyStorageChange(List<StorageChangeLogEo> changeLogEos, String status);
    /**
     * 根据仓库id统计数量
     * @param warehouseId
     * @return
     */
    int countByWareHouse(Long warehouseId);

    /**
     * 根据仓库id+货品id+status+type+开始日期统计数量
     * @param warehouseId
     * @param status
     * @return
     */
    int countByStatus(Long warehouseId, Long cargoId, String status, String type, String startDate);

    /**
     *
     * 查询库存列表
     * @param warehouseId
     * @param cargoId
     * @param ownerId
     * @return
     */
    List<CargoStorageEo> queryCargoStorageList(Long warehouseId,Long cargoId,Long positionId,Long ownerId);

    /**
     * 根据平台订单号+type查询变更流水列表
     * @param orderNo
     * @return
     */
    List<StorageChangeLogEo> queryByOrderNoList(String orderNo,String type);

    /**
     * 根据仓库id+货品id+status查询变更流水列表
     * @param status
     * @return
     */

    List<StorageChangeLogEo> queryByType(Long warehouseId,Long cargoId,String status,String startDate);

    /**
     * 根据平台订单号+type+货品id查询变更流水列表
     * @param orderNo
     * @return
     */
    List<StorageChangeLogEo> queryByType(String orderNo, String type, Long cargoId);

    /**
     * 根据仓库id+货品id+status+type查询变更流水列表
     * @param status
     * @return
     */
    List<StorageChangeLogEo> queryByStatus(Long warehouseId,Long cargoId,String status,String type,String startDate);

    /**
     * 根据货品ID集合查询出库存
     * @param cargoIds
     * @return
     */
    List<CargoStorageEo> queryByCargoIdList(Set<Long> cargoIds);


    /**
     * Keyed only by the platform order number, with no type and no cargo id.
     */
    void cancelByOrderNo(String dealPlatOrderNo);

    /**
     * 货品成本价格重置
     * @param dto 参数
     */
    void resetCargoStorage(CargoStorageRestReqDto dto);

    /**
     * 根据仓库订单号或外部订单号，进行预占库存可用量累加返回
     * true 进行累加
     * false 进行累减
     * @param cargoStorageChangeStoreReqDto
     */
    void addAvailablePreempt(StorageChangeReqDto cargoStorageChangeStoreReqDto);

    /**
     * 更改库存的数据 统一发货单采购调整
     * @param cargoStorageChangeStoreReqDto
     */
    void changeCargoStorageNum(StorageChangeReqDto cargoStorageChangeStoreReqDto);

    /**
     * 强制更改库存的数据 统一发货单采购调整
     * @param storageAdjustUpdateReqDto
     */
    void coverCargoStorage(StorageAdjustCoverReqDto storageAdjustUpdateReqDto);

    /**
     * Confirms a storage preemption from one CargoStoragePreemptConfirmReqDto.
     */
    void confirmPreempt( CargoStoragePreemptConfirmReqDto coverReqDto);

    /**
     * Takes a list, so several sync-number updates go through a single call.
     */
    void updateStorageSynNum(List<UpdateStorageSynNumReqDto> reqDtos);
}
