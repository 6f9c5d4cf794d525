/*
 * Declares a Feign client for read-only pickup lookups in the trade center, bound to the service
 * named by the yundt.cube.center.trade.api.name property, or to the address in
 * yundt.cube.center.trade.api when that is set. Each method maps to one GET endpoint under
 * /v1/pickup, and every result comes wrapped in RestResponse. Lookups go by pickup code plus
 * warehouse, by id with a JSON filter, by pickup record number or by delivery number, with a paged
 * listing alongside.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PickupCodeRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PickupRecordDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description: 自提查询接口
 */
@Api(tags = "交易中心:自提查询")
@FeignClient(value = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/pickup", url = "${yundt.cube.center.trade.api:}")
public interface IPickupQueryApi {

	/**
	 * The class path and this mapping join, so code ABC in warehouse W1 is requested as
	 * /v1/pickup/pickup/pickupCode/ABC?warehouseSerial=W1; both values are marked required, since
	 * a code is looked up together with its warehouse.
	 */
	@GetMapping(value = "/pickup/pickupCode/{pickupCode}", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "根据自提码和仓库id获取自提码详细", notes = "根据自提码和仓库id获取自提码详细")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "pickupCode", value = "自提码 ", dataType = "String", paramType = "path", required = true),
			@ApiImplicitParam(name = "warehouseSerial", value = "仓库id ", dataType = "String", paramType = "query", required = true) })
	RestResponse<PickupCodeRespDto> queryPickupCodeDetail(@PathVariable(value = "pickupCode",
			required = true) String pickupCode, @RequestParam(value = "warehouseSerial", required = true) String warehouseSerial);

	/**
	 * The filter is a JSON string, such as one carrying tenantId and instanceId, sent as a single
	 * query parameter, so its keys are not checked by this interface.
	 */
	@GetMapping(value = "/pickup/pickupId/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "根据ID查询自提码，支持filter入参查询", notes = "根据ID查询自提码，支持filter入参查询 "
			+ " filter 格式示例 {" + "    \"tenantId\": 1192186589832324104," + "\"instanceId\": 0} ")
	@ApiImplicitParams({ @ApiImplicitParam(name = "id", value = "自提码ID", dataType = "long", paramType = "path") })
	RestResponse<PickupCodeRespDto> queryById(@PathVariable("id") Long id, @RequestParam(name = "filter") String filter);

	/**
	 * Returns a PageHelper PageInfo page of pickup codes; the declared defaults are page 1 with 10
	 * rows.
	 */
	@GetMapping(value = "/pickup/pickupCode", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "分页查询自提单", notes = "分页查询自提单 filter 格式示例 {" + "    \"tenantId\": 1192186589832324104," + "\"instanceId\": 0}")
	RestResponse<PageInfo<PickupCodeRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
			@RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
			@RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

	@GetMapping(value = "/pickup/detail/{pickupRecordNo}", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "根据自提流水号查询自提详细", notes = "根据自提流水号查询自提详细")
	RestResponse<PickupRecordDetailRespDto> queryDetailByPickupRecordNo(
			@PathVariable(value = "pickupRecordNo", required = true) String pickupRecordNo);

	/**
	 * Returns a list because one delivery number can carry several pickup records, while the
	 * record-number lookup above yields a single detail.
	 */
	@GetMapping(value = "/pickup/delivery/detail/{deliveryNo}", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "根据发货单号号查询自提详细", notes = "根据发货单号号查询自提详细")
	RestResponse<List<PickupRecordDetailRespDto>> queryDetailByDeliveryNo(
			@PathVariable(value = "deliveryNo", required = true) String deliveryNo);

}
