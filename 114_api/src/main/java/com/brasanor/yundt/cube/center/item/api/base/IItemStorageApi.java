/*
 * Feign client for item stock under /v1/item/storage. operatingItemStorage is the call that
 * changes stock in both directions. The PUT reservation call is deprecated, and returnItemStorage
 * rolls back virtual-item stock at /return.
 */
package com.brasanor.yundt.cube.center.item.api.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReturnReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageSubReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 商品库存服务接口
 */

@Api(tags = "商品中心：商品库存接口服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-brasanor-yundt-cube-center-item-api-base-IItemStorageApi", path = "/v1/item/storage", url = "${yundt.cube.center.item.api:}")
public interface IItemStorageApi {

    /**
     * The sign of balance picks the direction, and the value is applied as a change, not a new
     * total. With stock at 10, a balance of 5 leaves 15 and a balance of -3 leaves 7.
     */
    @PostMapping("")
    @ApiOperation(value = "新增/扣减商品库存", notes = "新增/扣减商品库存(balance大于0为新增，PS：balance为增量值不为库存总值;balance小于0为扣减)")
    RestResponse<Long> operatingItemStorage(@RequestBody ItemStorageReqDto itemStorageReqDto);

    /**
     * Shares the empty sub-path with the POST above and is told apart only by the PUT verb.
     */
    @PutMapping("")
    @ApiOperation(value = "预占商品库存(下订单时使用),已经废弃，只用新增和扣减", notes = "预占商品库存(下订单时使用),已经废弃，只用新增和扣减")
    @Deprecated
    RestResponse<Void> subItemStorage(@RequestBody ItemStorageSubReqDto itemStorageSubReqDto);

    @PutMapping("/return")
    @ApiOperation(value = "虚拟商品库存回退", notes = "虚拟商品库存回退")
    RestResponse<Void> returnItemStorage(@RequestBody ItemStorageReturnReqDto itemStorageReturnReqDto);

}
