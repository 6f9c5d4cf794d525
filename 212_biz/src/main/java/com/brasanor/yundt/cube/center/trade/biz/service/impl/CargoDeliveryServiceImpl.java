/*
 * Connects the trade side's order deliveries with the inventory and warehouse services. Every
 * status change goes through setStatus, a filtered update keyed by delivery number, so packing,
 * locking and cancelling differ only in the status they write. Package lookups group package item
 * rows by delivery number. The warehouse lookup and the storage order creation are remote calls
 * whose response data is unwrapped with RestResponseHelper.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.inventory.api.IStorageOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseQueryApi;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageDetailDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryPackageReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderDeliveryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PackageItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.ICargoDeliveryService;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.das.PackageItemDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PackageItemEo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Deliveries handed to the warehouse: a locked or packed delivery is PROCESSING, a cancelled one
 * CANCELED; the packages of a delivery are its package items.
 */
@Service
public class CargoDeliveryServiceImpl implements ICargoDeliveryService {

    @Resource
    private IWarehouseQueryApi warehouseQueryApi;

    @Resource
    private IStorageOrderApi storageOrderApi;

    @Resource
    private OrderDeliveryDas orderDeliveryDas;

    @Resource
    private PackageItemDas packageItemDas;

    @Override
    public WarehouseRespDto getByWarehouseId(String owCode) {
        // Looks the warehouse up by its code with the second query argument left null, and returns
        // the unwrapped response data.
        return RestResponseHelper.extractData(warehouseQueryApi.queryWarehouseByCode(owCode, null));
    }

    @Override
    public void packageByIds(Set<String> packableOrderIds) {
        // Loads the deliveries with the given ids and marks each one through deliveryOrder.
        deliveryOrder(orderDeliveryDas.selectByIds(packableOrderIds));
    }

    @Override
    public void lockItems(OrderDeliveryReqDto deliveryReq) {
        // Only the delivery number is read from the request.
        setStatus(deliveryReq.getDeliveryNo(), DeliveryStatusEnum.PROCESSING);
    }

    @Override
    public List<DeliveryPackageReqDto> queryByNoList(List<String> deliveryNos) {
        // The LinkedHashMap keeps delivery numbers in the order they first appear among the rows;
        // e.g. rows D1/a, D2/b, D1/c give [D1:[a, c], D2:[b]]. A requested number with no package
        // items produces no entry.
        Map<String, DeliveryPackageReqDto> packages = new LinkedHashMap<>();
        for (PackageItemEo item : packageItemDas.filter().in("delivery_no", deliveryNos).list()) {
            // The package DTO is created from the first item seen for a delivery number, so its
            // trade number comes from that item.
            DeliveryPackageReqDto pack = packages.computeIfAbsent(item.getDeliveryNo(), no -> {
                DeliveryPackageReqDto dto = new DeliveryPackageReqDto();
                dto.setDeliveryNo(no);
                dto.setTradeNo(item.getTradeNo());
                dto.setPackageItems(new ArrayList<>());
                return dto;
            });
            pack.getPackageItems().add(EoUtil.eoToDto(item, PackageItemReqDto.class));
        }
        return new ArrayList<>(packages.values());
    }

    @Override
    public boolean cancel(String deliveryNo) {
        // Returns true when at least one row changed; an unknown delivery number gives false
        // instead of an error.
        return setStatus(deliveryNo, DeliveryStatusEnum.CANCELED) > 0;
    }

    @Override
    public void deliveryOrder(List<OrderDeliveryEo> orderDelivery) {
        // Runs one update for each delivery; an empty list changes nothing.
        orderDelivery.forEach(delivery -> setStatus(delivery.getDeliveryNo(), DeliveryStatusEnum.PROCESSING));
    }

    @Override
    public void createStorageOrder(List<PackageDetailDto> packageDetailDtos) {
        // The returned data is not used; the call is made for the storage order it creates.
        RestResponseHelper.extractData(storageOrderApi.addStorageOrderByPackageAndCargo(packageDetailDtos));
    }

    /**
     * The update entity carries only the new status and a delivery_no filter, so every row with
     * that number changes and other columns stay untouched; the affected row count is returned.
     */
    private int setStatus(String deliveryNo, DeliveryStatusEnum status) {
        OrderDeliveryEo update = OrderDeliveryEo.newInstance();
        update.setDeliveryStatus(status.getStatus());
        update.setSqlFilters(Collections.singletonList(SqlFilter.eq("delivery_no", deliveryNo)));
        return orderDeliveryDas.updateSelectiveSqlFilter(update);
    }
}
