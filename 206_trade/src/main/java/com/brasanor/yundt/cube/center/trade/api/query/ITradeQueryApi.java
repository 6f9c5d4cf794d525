/*
 * Declares a Feign client for reading trades under /v1/trade: one trade's detail by trade number,
 * a paged search, and an unpaged list search. Each takes its criteria as a JSON filter string
 * carrying instanceId and tenantId, sent as a query parameter.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "交易中心:交易查询服务")
@FeignClient(value = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/trade", url = "${yundt.cube.center.trade.api:}")
public interface ITradeQueryApi {

	/**
	 * Trade number T1 with its filter is requested as /v1/trade/tradeNo/T1?filter=..., returning
	 * the detailed DTO rather than the summary TradeRespDto used by the searches.
	 */
	@GetMapping("/tradeNo/{tradeNo}")
	@ApiOperation(value = "查询交易详情", notes = "查询交易详情 \t\n"
			+ " filter:交易详情查询条件封装对象JSON{\n" + "    \"instanceId\": 0,\n" + "    \"tenantId\": 0\n" + "}")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "tradeNo", value = "交易号", dataType = "string", paramType = "path"),
	})
	RestResponse<TradeDetailRespDto> queryTradeDetail(@PathVariable("tradeNo") String tradeNo,
			@RequestParam(name = "filter") String filter);

	/**
	 * The filter can narrow by tradeType, tradeNo, parentTradeNo or rootTradeNo; the declared page
	 * defaults are 1 and 10.
	 */
	@GetMapping("/page")
	@ApiOperation(value = "查询交易", notes = "查询交易 \t\n"
			+ " filter:交易查询条件封装对象JSON{\n"
			+ "    \"tradeType\": \"string\",\n"
			+ "    \"tradeNo\": \"string\",\n"
			+ "    \"parentTradeNo\": \"string\",\n"
			+ "    \"rootTradeNo\": \"string\",\n"
			+ "    \"instanceId\": 0,\n"
			+ "    \"tenantId\": 0\n" + "}")
	RestResponse<PageInfo<TradeRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
													 @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
													 @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

	/**
	 * Joined to the class path this becomes /v1/trade/trade/prc, and it returns a plain List with
	 * no pageNum or pageSize parameters to bound it.
	 */
	@GetMapping("/trade/prc")
	@ApiOperation(value = "查询交易", notes = "查询交易 ")
	RestResponse<List<TradeRespDto>> queryByList(@RequestParam(name = "filter") String filter);
}
