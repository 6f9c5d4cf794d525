/*
 * Declares the in/out storage order service. Orders are created either from a create DTO or from a
 * list of shipping package details, both returning a Long id, and are read back as entities or as
 * response DTOs. Outbound orders have their own cancel and out request DTOs, and inbound orders
 * their own cancel and in DTOs. Delivery returns storage check results.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderCreateDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderPageReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.DeliverStorageReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.InStorageCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.InStorageInReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.OutStorageCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.OutStorageOutReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageCheckRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageOrderEo;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageDetailDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 出入库单服务
 */
public interface IStorageOrderService {

    Long addStorageOrder(StorageOrderCreateDto reqDto);

    StorageOrderEo queryById(Long id);

    /**
     * Uses an entity as the filter and returns entities; queryByPage below is the DTO-based
     * variant.
     */
    PageInfo<StorageOrderEo> queryPage(StorageOrderEo storageOrderEo, Integer pageNum, Integer pageSize);

	void modifyStorageOrder(StorageOrderCreateDto storageOrderDto);

    PageInfo<StorageOrderRespDto> queryByPage(StorageOrderPageReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * Takes the target status as an Integer plus a remark, rather than a request DTO like the
     * cancel, out and in calls.
     */
    void auditStorageOrder(Long id, Integer status, String remark);

    void cancelOutStorageOrder(OutStorageCancelReqDto reqDto);

    void outStorageOrder(OutStorageOutReqDto reqDto);

    /**
     * The only order operation here that returns a list of StorageCheckRespDto instead of void.
     */
    List<StorageCheckRespDto> deliverStorageOrder(DeliverStorageReqDto reqDto);

    void cancelInStorageOrder(InStorageCancelReqDto reqDto);

    void inStorageOrder(InStorageInReqDto reqDto);

    /**
     * Builds from a list of package details but returns a single Long id for the whole list.
     */
    Long addStorageOrderByPackageAndCargo(List<PackageDetailDto> packageDetailDtoList);

    /**
     * Takes an already updated order entity together with its detail entities.
     */
    void updateCargoStorage(StorageOrderEo updatedStorageOrderEo, List<StorageOrderDetailEo> storageOrderDetailEoList);
}
