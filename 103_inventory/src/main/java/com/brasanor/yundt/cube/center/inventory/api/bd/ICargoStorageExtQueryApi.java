/*
 * Declares a read-only Feign client that pages through cargo stock records at
 * /v1/cargo/storage/ext, reading its service name and address from mj.center.inventory property
 * keys rather than the yundt keys the other clients here use.
 */
package com.brasanor.yundt.cube.center.inventory.api.bd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.CargoStorageStockExtQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.bd.CargoStorageExtRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;

/**
 * <p>
 * 货品库存查询 api
 * </p>
 *
 */
@Api(tags = "货品库存服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", contextId = "com-mj-center-inventory-api-query-ICargoStorageExtQueryApi", url = "${mj.center.inventory.api:}", path = "/v1/cargo/storage/ext")
public interface ICargoStorageExtQueryApi {

    @GetMapping(value = "/page")
    @ApiOperation(value = "货品库存分页数据", notes = "根据filter查询条件查询货品库存数据，filter=CargoStorageExtReqDto")
    RestResponse<PageInfo<CargoStorageExtRespDto>> queryByPage(@SpringQueryMap @Validated @ModelAttribute CargoStorageStockExtQueryReqDto filter);

}
