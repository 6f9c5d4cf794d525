/*
 * Declares a Feign client for the item center's stock endpoints under /v1/storage/ext, so callers
 * change stock by calling these methods rather than building HTTP requests. The service name comes
 * from yundt.cube.center.item.api.name and defaults to yundt-cube-center-item. The url property
 * defaults to empty, and in that case Spring Cloud OpenFeign resolves the target by that service
 * name. By the endpoints' own notes, balance is a delta and not a total: with 10 in stock, a
 * balance of 5 gives 15 and a balance of -3 gives 7.
 */
package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BatchItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReturnReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageSubReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BatchItemStorageRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The contextId gives this client its own Feign context and bean name, so it can share the service
 * name with the other item-center clients.
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-item-api-IItemStorageExtApi", name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/storage/ext", url = "${yundt.cube.center.item.api:}")
@Api(tags = "商品中心：商品库存接口扩展服务")
public interface  IItemStorageExtApi {

    /**
     * 新增/扣减商品库存
     * balance值为正时，为增量值，即新增；
     * balance值为负时，为减量值，即扣减
     * @param reqDto
     * @return
     */
    @PostMapping(value="")
    @ApiOperation(value="新增/扣减商品库存",notes = "新增/扣减商品库存(balance大于0为新增，PS：balance为增量值不为库存总值;balance小于0为扣减)")
    RestResponse<Long> operatingItemStorage(@RequestBody ItemStorageReqDto reqDto);

    /**
     * 新增/扣减商品库存
     * balance值为正时，为增量值，即新增；
     * balance值为负时，为减量值，即扣减
     * @param reqDto
     * @return
     */
    @PostMapping(value="/batch")
    @ApiOperation(value="新增/扣减商品库存",notes = "新增/扣减商品库存(balance大于0为新增，PS：balance为增量值不为库存总值;balance小于0为扣减)")
    RestResponse<BatchItemStorageRespDto> batchOperatingItemStorage(@RequestBody BatchItemStorageReqDto reqDto);

    /**
     * Its own notes mark stock reservation at order time as deprecated. Reserve stock by calling
     * operatingItemStorage with a negative balance instead.
     */
    @PutMapping(value="")
    @ApiOperation(value="预占商品库存(下订单时使用),已经废弃，只用新增和扣减", notes = "预占商品库存(下订单时使用),已经废弃，只用新增和扣减")
    @Deprecated
    RestResponse<Void> subItemStorage(@RequestBody ItemStorageSubReqDto reqDto);

    /**
     * Rolls back stock for virtual items with a PUT to /return. Like the reservation call, its
     * response carries no data payload.
     */
    @PutMapping(value="/return")
    @ApiOperation(value="虚拟商品库存回退", notes = "虚拟商品库存回退")
    RestResponse<Void> returnItemStorage(@RequestBody ItemStorageReturnReqDto reqDto);



}
