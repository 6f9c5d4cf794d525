/*
 * Declares storage and lookup of delivery routing records: saving one, counting matches, listing
 * warehouse codes linked to a delivery number, and paging records.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteCountReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteRecordReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DeliveryRouteRecordRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 发货单路由记录
 *
 */
public interface IDeliveryRouteRecordService {

    void saveRouteRecord(DeliveryRouteRecordReqDto deliveryRouteRecordReqDto);

    Integer countRouteRecord(DeliveryRouteCountReqDto deliveryRouteCountReqDto);

    /**
     * The result is a list of warehouse codes, not ids, for one delivery number.
     */
    List<String> getHasRouteWarehouseCodes(String deliveryNo);

    PageInfo<DeliveryRouteRecordRespDto> queryRouteRecord(DeliveryRouteRecordReqDto deliveryRouteRecordReqDto, Integer pageNum, Integer pageSize);

}
