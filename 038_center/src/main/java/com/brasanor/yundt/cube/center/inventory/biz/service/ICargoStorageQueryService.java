/*
 * Declares cargo storage queries driven by request DTOs. One returns a single aggregated response,
 * and the other returns a PageHelper page of detail rows, with pageNum and pageSize passed apart
 * from the filter.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageDetailQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageDetailQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageQueryRespDto;
import com.github.pagehelper.PageInfo;

/**
 * Each method takes its filter as one request object, so adding a criterion changes the DTO rather
 * than these signatures.
 */
public interface ICargoStorageQueryService {

    /**
     * 根据仓库id+商品id+货主id/货主编码，作为key，去精确匹配2,3,4青睐库存的总和，再吧所有命中的总和累加返回
     * @param cargoStorageQueryReqDto 查询条件
     */
    CargoStorageQueryRespDto queryCargoStorage(CargoStorageQueryReqDto cargoStorageQueryReqDto);

    /**
     * 根据仓库id+商品id+货主id/货主编码，作为key，去精确匹配2,3,4青睐库存的总和，再吧所有命中的总和累加返回
     * @param cargoStorageDetailQueryReqDto 查询条件
     */
    PageInfo<CargoStorageDetailQueryRespDto> queryCargoStorageDetail(CargoStorageDetailQueryReqDto cargoStorageDetailQueryReqDto, Integer pageNum, Integer pageSize);
}
