/*
 * Declares a Spring Cloud OpenFeign client through which a consumer posts one storage query DTO to
 * the item service and receives a list of storage records wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The url placeholder resolves to empty when its property is unset, so the client is then found by
 * service name, which itself falls back to the default after the colon; contextId keeps this bean
 * apart from other clients of that service.
 */
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", url = "${yundt.cube.center.item.api:}", path = "/v1/storage/ext", contextId = "com-brasanor-yundt-cube-center-item-api-IItemStorageQueryExtApi")
@Api(tags="商品中心：商品库存接口扩展服务")
public interface IItemStorageQueryExtApi {

    @PostMapping(value = "/list")
    @ApiOperation(value = "消费端:查询店铺下skuId可用的货品库存", notes = "消费端:查询店铺下skuId可用的货品库存(filter支持单数或复数查询filter={...} or filter=[{...},{...}])，filter=ItemStorageQueryReqDto(支持集合)")
    RestResponse<List<ItemStorageQueryRespDto>> queryItemStorage(@RequestBody ItemStorageQueryReqDto queryReqDto);
}
