/*
 * Declares a Spring Cloud OpenFeign client for the item service's stock queries, so each call
 * becomes an HTTP GET under /v1/item/storage. The service name comes from a property with a
 * default. When the url property resolves empty, the client finds the service by that name rather
 * than a fixed address. Most endpoints take their criteria as one filter string that the server
 * turns into a request DTO, while the branch query spreads a DTO's fields over query parameters.
 */
package com.brasanor.yundt.cube.center.item.api.base.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageBranchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageDetailQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 商品库存查询服务接口
 * </p>
 *
 */
@Api(tags = "商品中心：商品库存接口服务")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId ="com-brasanor-yundt-cube-center-item-api-base-query-IItemStorageQueryApi", url = "${yundt.cube.center.item.api:}", path = "/v1/item/storage")
public interface IItemStorageQueryApi {

	@GetMapping(value = "/list")
	@ApiOperation(value = "消费端:查询店铺下skuId可用的货品库存", notes = "消费端:查询店铺下skuId可用的货品库存(filter支持单数或复数查询filter={...} or filter=[{...},{...}])，filter=ItemStorageQueryReqDto(支持集合)")
	RestResponse<List<ItemStorageQueryRespDto>> queryItemStorage(@RequestParam("filter") String filter);

	@GetMapping(value = "/list/branch")
	@ApiOperation(value = "消费端:批量查询库存信息", notes = "消费端:批量查询库存信息")
	RestResponse<List<ItemStorageQueryRespDto>> queryBranchItemStorage(@SpringQueryMap ItemStorageBranchQueryReqDto reqDto);

	
	/**
	 * This shares its name with the by-id lookup below, and Java picks between them by argument
	 * list. When pageNum and pageSize are absent they default to page 1 with 10 rows.
	 */
	@GetMapping(value = "/detail/page")
	@ApiOperation(value = "管理端:查询店铺下商品库存信息", notes = "管理端:查询店铺下商品库存信息，filter=ItemStorageDetailQueryReqDto")
	RestResponse<PageInfo<ItemStorageDetailQueryRespDto>> queryItemStorageDetail(@RequestParam("filter") String filter,
																				 @RequestParam(value = "pageNum", required = false,defaultValue = "1") Integer pageNum,
																				 @RequestParam(value = "pageSize", required = false,defaultValue = "10") Integer pageSize);

	/**
	 * Spring MVC ranks literal paths such as /list above this {id} pattern, so a GET on /list
	 * never reaches it as an id.
	 */
	@GetMapping(value = "/{id}")
	@ApiOperation(value = "根据店铺商品库存ID查询商品库存详情信息", notes = "根据店铺商品库存ID查询商品库存详情信息，filter=BaseReqDto")
	RestResponse<ItemStorageDetailQueryRespDto> queryItemStorageDetail(@NotNull(message = "店铺商品库存ID不允许为空") @PathVariable(value = "id") Long id, @RequestParam("filter") String filter);
}
