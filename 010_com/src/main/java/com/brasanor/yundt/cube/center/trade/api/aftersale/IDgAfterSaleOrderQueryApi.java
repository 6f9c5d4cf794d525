/*
 * Feign client for reading after-sale orders from the same trade service as the write client. Its
 * one call is a GET that looks orders up by a sale order number placed in the URL path. It returns
 * a list, so one number may match several orders.
 */
package com.brasanor.yundt.cube.center.trade.api.aftersale;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.aftersale.DgAfterSaleOrderRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * <p>
 * 售后单表 服务类
 * </p>
 *
 */
@Api(tags = "内部销售售后单表服务")
@FeignClient(name = "${com.brasanor.yundt.cube.center.trade.api.name:ralrorix-dg-base-center-trade}", url = "${com.brasanor.yundt.cube.center.trade.api:}")
public interface IDgAfterSaleOrderQueryApi {

	/**
	 * The Java parameter is called id, but the explicit name saleOrderNo binds it to the
	 * {saleOrderNo} path segment. Renaming the parameter is harmless, while changing that name
	 * breaks the binding.
	 */
	@GetMapping(value = "/v1/dg/aftersaleorder/queryBySaleOrderNo/{saleOrderNo}")
	@ApiOperation(value = "根据发货单编号查询内部销售售后单表", notes = "根据发货单编号查询内部销售售后单表")
	RestResponse<List<DgAfterSaleOrderRespDto>> queryBySaleOrderNo(@PathVariable(name = "saleOrderNo") String id);

}
