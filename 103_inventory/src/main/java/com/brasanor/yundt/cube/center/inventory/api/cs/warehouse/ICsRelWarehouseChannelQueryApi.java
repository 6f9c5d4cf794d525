/*
 * Declares the read side of warehouse-channel relations as an OpenFeign client sharing the
 * /v1/csRelWarehouseChannel path with ICsRelWarehouseChannelApi, offering a lookup by id and a
 * paged search.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsRelWarehouseChannelRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p> 仓渠道关联查询服务</p>
 *
*/

@Api(tags="服务")
@FeignClient(contextId = "com-brasanor-yundt-center-inventory-api-query-ICsRelWarehouseChannelQueryApi",
		name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}",
		path = "/v1/csRelWarehouseChannel",
		url = "${yundt.cube.center.inventory.api:}")
public interface ICsRelWarehouseChannelQueryApi {

	/**
	 * A plain GET on the id segment returns one relation DTO.
	 */
	@GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询", notes = "根据id查询")
    RestResponse<CsRelWarehouseChannelRespDto> queryById(@PathVariable(value = "id") Long id);

	/**
	 * Conditions travel as a single filter query string shaped like CsRelWarehouseChannelReqDto,
	 * as its notes say. pageNum and pageSize default to 1 and 10, so a call that leaves both out
	 * gets the first ten rows. Under PageHelper's 1-based numbering, pageNum=3 with pageSize=10
	 * covers rows 21 to 30.
	 */
	@GetMapping(value = "/page")
    @ApiOperation(value = "分页数据", notes = "根据filter查询条件查询数据，filter=CsRelWarehouseChannelReqDto")
    RestResponse<PageInfo<CsRelWarehouseChannelRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                 @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                 @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
