/*
 * Declares the split step of delivery routing, which takes a DeliveryVo with its routing rule and
 * prebuilt lookup maps and returns nothing.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.response.LngLatRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.OrderRouteRuleRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.mq.vo.DeliveryVo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DeliveryRouteRecordEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;

import java.util.List;
import java.util.Map;

/**
 * 发货单拆单
 *
 */
public interface IDeliveryRouteSplitService {

    /**
     * Callers must build every map first: storage lists and single restrict entries keyed by
     * string, and warehouses keyed by Long id. They also pass the route record and the creator
     * coordinates.
     */
    void routeSplit(DeliveryVo deliveryVo, OrderRouteRuleRespDto orderRouteRuleRespDto, Map<String, List<CargoStorageEo>> cargoStoragesMap,
                    Map<String, CargoStorageEo> cargoStorageRestrictMap, Map<Long, WarehouseEo> warehouseEoMap,
                    LngLatRespDto creatorLatLngDto, DeliveryRouteRecordEo deliveryRouteRecordEo);

}
