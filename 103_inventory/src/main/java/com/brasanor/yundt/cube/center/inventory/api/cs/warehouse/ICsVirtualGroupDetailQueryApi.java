/*
 * Declares a read-only OpenFeign client for virtual-warehouse group details under
 * /v1/csVirtualGroupDetail, offering a lookup by id and a paged search, each returned inside
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsVirtualGroupDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p> 虚仓分组详情查询服务</p>
 *
*/

@Api(tags="虚仓分组详情服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-query-ICsVirtualGroupDetailQueryApi",
		name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}",
		path = "/v1/csVirtualGroupDetail",
		url = "${yundt.cube.center.inventory.api:}")
public interface ICsVirtualGroupDetailQueryApi {

	/**
	 * A GET on the id segment returns one detail DTO.
	 */
	@GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询虚仓分组详情", notes = "根据id查询虚仓分组详情")
    RestResponse<CsVirtualGroupDetailRespDto> queryById(@PathVariable(value = "id") Long id);

	/**
	 * The query conditions are passed as one filter query string shaped like
	 * CsVirtualGroupDetailReqDto, as its notes say. Leaving pageNum and pageSize out means page 1
	 * of size 10; pageNum=2 with pageSize=10 asks for rows 11 to 20.
	 */
	@GetMapping(value = "/page")
    @ApiOperation(value = "虚仓分组详情分页数据", notes = "根据filter查询条件查询虚仓分组详情数据，filter=CsVirtualGroupDetailReqDto")
    RestResponse<PageInfo<CsVirtualGroupDetailRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                 @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                 @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
