/*
 * Declares service area records looked up by province, city and county. It includes a query
 * returning warehouse ids for an area, cargo and owner.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.RServiceAreaReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.RServiceAreaRespDto;

import java.util.List;

public interface IRServiceAreaService {

    Long add(RServiceAreaReqDto rServiceAreaReqDto);

    /**
     * Returns a list, so several warehouses can match.
     */
    List<Long> queryWarehouseId(String province, String city, String county,Long cargoId,Long ownerId);

    RServiceAreaRespDto queryByArea(String province, String city, String county);

    List<RServiceAreaRespDto> queryByServiceAreaId(Long serviceAreaId);

    void removeById(Long id);
}
