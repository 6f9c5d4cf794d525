/*
 * Feign client for the customer warehouse configuration records at /v1/warehouse/supply. Its paged
 * queries come in pairs: /page and /queryWarehousePage each exist as a GET taking a filter string
 * and as a POST taking a WarehouseSupplyRelReqDto body. On all four, pageNum defaults to 1 and
 * pageSize to 10. It also looks up one record by id, lists every record for a customer id, and
 * through getSubWarehouse returns a single record for a GetSubWarehouseReqDto. The GET and POST
 * forms of each paged query share a path and are told apart only by HTTP method.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.GetSubWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseSupplyRelReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseSupplyRelRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
  * 客户仓库配置表查询服务接口
 */
@Api(tags = "客户仓库配置表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-query-IWarehouseSupplyRelQueryApi", value = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/warehouse/supply", url = "${yundt.cube.center.inventory.api:}")
public interface IWarehouseSupplyRelQueryApi {
	
	/**
	 * Sends GET /v1/warehouse/supply/{id}. /customerId/{customerId} has two segments, so it cannot
	 * match this single-segment route.
	 */
	@GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询客户仓库配置表", notes = "根据id查询客户仓库配置表")
    RestResponse<WarehouseSupplyRelRespDto> queryById(@PathVariable(value = "id") Long id);

	/**
	 * customerId is a String path segment, unlike the Long id above. The reply is a List, so one
	 * customer id may map to any number of configuration rows.
	 */
	@GetMapping(value = "/customerId/{customerId}")
	@ApiOperation(value = "根据客户ID查询客户仓库配置表", notes = "根据客户ID查询客户仓库配置表")
	RestResponse<List<WarehouseSupplyRelRespDto>> queryByCustomerId(@PathVariable(value = "customerId") String customerId);

	/**
	 * In this GET form the criteria travel as one filter query parameter, which the notes describe
	 * as a WarehouseSupplyRelReqDto. queryByPagePost sends the same criteria as a JSON body to
	 * this path, and pageNum 1 and pageSize 10 apply to either when omitted.
	 */
	@GetMapping(value = "/page")
    @ApiOperation(value = "客户仓库配置表分页数据", notes = "根据filter查询条件查询客户仓库配置表数据，filter=WarehouseSupplyRelReqDto")
    RestResponse<PageInfo<WarehouseSupplyRelRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                               @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                               @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 据filter查询条件查询客户仓库配置表数据
     * @param filter 请求参数dto
     * @return PageInfo<WarehouseSupplyRelRespDto>
     */
    @GetMapping(value = "/queryWarehousePage")
    @ApiOperation(value = "客户仓库配置表分页数据", notes = "根据filter查询条件查询客户仓库配置表数据，filter=WarehouseSupplyRelReqDto")
    RestResponse<PageInfo<WarehouseSupplyRelRespDto>> queryWarehousePage(@RequestParam(value = "filter") String filter,
                                                                         @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                         @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据请求体查询客户仓库配置表分页数据
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "客户仓库配置表分页数据", notes = "根据请求体查询客户仓库配置表数据")
    RestResponse<PageInfo<WarehouseSupplyRelRespDto>> queryByPagePost(@RequestBody WarehouseSupplyRelReqDto warehouseSupplyRelReqDto,
                                                                      @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                      @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据请求体查询客户仓库配置表分页数据
     */
    @PostMapping(value = "/queryWarehousePage")
    @ApiOperation(value = "客户仓库配置表分页数据", notes = "根据请求体查询客户仓库配置表数据")
    RestResponse<PageInfo<WarehouseSupplyRelRespDto>> queryWarehousePagePost(@RequestBody WarehouseSupplyRelReqDto warehouseSupplyRelReqDto,
                                                                             @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                             @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 查询客户绑定的供应分仓, 无分仓配置时返回主仓
     */
    @PostMapping(value = "/getSubWarehouse")
    @ApiOperation(value = "查询客户绑定的供应分仓", notes = "查询客户绑定的供应分仓")
    RestResponse<WarehouseSupplyRelRespDto> getSubWarehouse(@RequestBody GetSubWarehouseReqDto reqDto);
}
