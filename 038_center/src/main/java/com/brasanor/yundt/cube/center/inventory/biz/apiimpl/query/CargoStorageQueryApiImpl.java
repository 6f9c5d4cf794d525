/*
 * Answers cargo-storage stock queries as the bean cargoStorageQueryApi. Two endpoints take the
 * criteria as a JSON string and parse it with fastjson into a request DTO. Another endpoint
 * receives the DTO already built. All three call ICargoStorageQueryService and wrap its result in
 * RestResponse. The summary query comes in both forms and uses the same service method. The detail
 * query is paged.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageDetailQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageDetailQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoStorageQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.ICargoStorageQueryService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 描述： 仓库商品库存查询接口实现
 * </p>
 *
 */
@Service("cargoStorageQueryApi")
public class CargoStorageQueryApiImpl implements ICargoStorageQueryApi {

    /**
     * Shared by all three endpoints; the string and DTO variants reach the same instance.
     */
    @Resource
    private ICargoStorageQueryService cargoStorageQueryService;

    /**
     * 查询仓库商品库
     *
     * @param filter
     * @return
     */
    @Override
    public RestResponse<CargoStorageQueryRespDto> queryCargoStorage(String filter) {
        // fastjson maps the filter's JSON keys onto matching CargoStorageQueryReqDto properties.
        // Malformed JSON makes parseObject throw before the service is called.
        CargoStorageQueryReqDto cargoStorageQueryReqDto = JSON.parseObject(filter, CargoStorageQueryReqDto.class);
        return new RestResponse<>(cargoStorageQueryService.queryCargoStorage(cargoStorageQueryReqDto));
    }

    @Override
    public RestResponse<CargoStorageQueryRespDto> queryCargoStorageExt(CargoStorageQueryReqDto cargoStorageQueryReqDto) {
        // This is the same service call as queryCargoStorage, but without parsing. Equal criteria
        // sent as JSON or as a DTO reach the service in the same form.
        return new RestResponse<>(cargoStorageQueryService.queryCargoStorage(cargoStorageQueryReqDto));
    }

    @Override
    public RestResponse<PageInfo<CargoStorageDetailQueryRespDto>> queryCargoStorageDetail(String filter, Integer pageNum, Integer pageSize) {
        // The filter is parsed into the detail criteria DTO. pageNum and pageSize stay separate
        // arguments and are applied by the service.
        CargoStorageDetailQueryReqDto cargoStorageDetailQueryReqDto = JSON.parseObject(filter, CargoStorageDetailQueryReqDto.class);
        return new RestResponse<>(cargoStorageQueryService.queryCargoStorageDetail(cargoStorageDetailQueryReqDto,pageNum,pageSize));
    }
}
