/*
 * Declares a read-only OpenFeign client for virtual-warehouse groups under /v1/csVirtualGroup,
 * sharing the path with ICsVirtualGroupApi, offering a lookup by id and a paged search. The lookup
 * and the page use different response types, so code moving between them cannot reuse one DTO.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsVirtualGroupDetailDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsVirtualGroupRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p> 虚仓分组查询服务</p>
 *
*/

@Api(tags="虚仓分组服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-query-ICsVirtualGroupQueryApi",
		name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}",
		path = "/v1/csVirtualGroup",
		url = "${yundt.cube.center.inventory.api:}")
public interface ICsVirtualGroupQueryApi {

	/**
	 * Returns CsVirtualGroupDetailDto, which is a different type from the CsVirtualGroupRespDto
	 * rows that the page query returns.
	 */
	@GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询虚仓分组", notes = "根据id查询虚仓分组")
    RestResponse<CsVirtualGroupDetailDto> queryById(@PathVariable(value = "id") Long id);

	/**
	 * filter carries the conditions as one query string shaped like CsVirtualGroupReqDto. pageNum
	 * and pageSize default to 1 and 10, so pageNum=4 with the default size covers rows 31 to 40.
	 */
	@GetMapping(value = "/page")
    @ApiOperation(value = "虚仓分组分页数据", notes = "根据filter查询条件查询虚仓分组数据，filter=CsVirtualGroupReqDto")
    RestResponse<PageInfo<CsVirtualGroupRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                 @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                 @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
