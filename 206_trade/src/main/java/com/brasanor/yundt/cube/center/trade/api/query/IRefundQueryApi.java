/*
 * Declares a Feign client for reading refund application records under /v1/refund in the trade
 * center, offering a lookup by id and a paged listing.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.RefundRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "交易中心:退款记录查询")
@FeignClient(value = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/refund", url = "${yundt.cube.center.trade.api:}")
public interface IRefundQueryApi {

	/**
	 * Tenant and instance come as two separate required query parameters here, not inside a JSON
	 * filter, so id 5 for tenant 7 and instance 0 becomes /v1/refund/5?instanceId=0&tenantId=7.
	 */
	@GetMapping(value = "/{id}")
	@ApiOperation(value = "根据ID订单退款申请", notes = "根据ID订单退款申请")
	@ApiImplicitParams({ @ApiImplicitParam(name = "id", value = "订单退款申请ID", dataType = "long", paramType = "path") })
	RestResponse<RefundRespDto> queryById(@PathVariable("id") Long id, @RequestParam(name = "instanceId") Long instanceId,
			@RequestParam(name = "tenantId") Long tenantId);

	/**
	 * Here the tenant and instance scope travels inside the filter JSON instead; results are paged
	 * with declared defaults of page 1 and size 10.
	 */
	@GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "分页查询订单退款申请", notes = "分页查询订单退款申请 "
	        + " filter 格式示例 {" + "    \"tenantId\": 1192186589832324104,"
	        + "\"instanceId\": 0}")
	RestResponse<PageInfo<RefundRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
			@RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
			@RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);
}
