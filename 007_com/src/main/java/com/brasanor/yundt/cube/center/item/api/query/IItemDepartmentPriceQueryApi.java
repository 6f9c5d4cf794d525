/*
 * Declares a Feign client that reads factory-price sync records from the item center service under
 * /v1/itemDepartmentPrice, either one by id or a filtered page at a time.
 */
package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemDepartmentPriceRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name and base url are read from properties, falling back to the item center name and
 * an empty url.
 */
@Api(tags = "出厂价同步记录服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}",
		path = "/v1/itemDepartmentPrice",
		url = "${yundt.cube.center.item.api:}")
public interface IItemDepartmentPriceQueryApi {

	/**
	 * Fetches one sync record, with the id in the URL path.
	 */
	@GetMapping(value = "/{id}")
	@ApiOperation(value = "根据id查询出厂价同步记录", notes = "根据id查询出厂价同步记录")
	RestResponse<ItemDepartmentPriceRespDto> queryById(@PathVariable(value = "id") Long id);

	/**
	 * A request without pageNum or pageSize gets page 1 of 10 rows. The filter carries
	 * ItemDepartmentPriceReqDto in string form.
	 */
	@GetMapping(value = "/page")
	@ApiOperation(value = "出厂价同步记录分页数据", notes = "根据filter查询条件查询出厂价同步记录数据，filter=ItemDepartmentPriceReqDto")
	RestResponse<PageInfo<ItemDepartmentPriceRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                   @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
