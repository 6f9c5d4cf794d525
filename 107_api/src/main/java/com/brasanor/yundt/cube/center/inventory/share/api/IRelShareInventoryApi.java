package com.brasanor.yundt.cube.center.inventory.share.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelShareInventoryQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.RelShareInventoryRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 关联供货库存接口
 * </p>
 *
 */
@FeignClient(value = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", path = "/v1/relShareInventory", url = "${cis.yundt.cube.center.inventory.share.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-share-api-IRelShareInventoryApi")
@Api(tags = "关联供货库存服务")
public interface IRelShareInventoryApi {

	/**
	 * 关联供货库存列表
	 *
	 * @param queryReqDto
	 * @return
	 */
	@GetMapping(value = "/list")
	@ApiOperation(value = "根据relShareInventoryQueryReqDto查询供货库存列表", notes = "根据relShareInventoryQueryReqDto查询供货库存列表")
	RestResponse<List<RelShareInventoryRespDto>> queryByList(@Validated @RequestBody RelShareInventoryQueryReqDto queryReqDto);
}
