package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleTransferOrderReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 *
 * 销售调拨服务
 * 
 */
@Api(tags = "销售调拨服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-ISaleTransferOrderApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/saleTransferOrder", url = "${yundt.cube.center.trade.api:}")
public interface ISaleTransferOrderApi {
	
	/**
	 * 新增销售调拨
	 * 
	 * @param saleTransferOrderReqDto
	 * 				新增销售调拨与前端Dto
	 * @return
	 * 			新增销售调拨Id
	 */
	@PostMapping(value = { "" })
	@ApiOperation(value = "新增销售调拨", notes = "新增销售调拨")
	RestResponse<Long> addSaleTransferOrder(@RequestBody SaleTransferOrderReqDto saleTransferOrderReqDto);
	
	/**
	 * 
	 * 修改销售调拨
	 * 
	 * @param saleTransferOrderReqDto
	 * 				修改销售调拨前端Dto
	 * @return
	 * 			处理结果
	 */
	@PutMapping(value = { "" })
	@ApiOperation(value = "修改销售调拨", notes = "修改销售调拨")
	RestResponse<Void> modifySaleTransferOrder(@RequestBody SaleTransferOrderReqDto saleTransferOrderReqDto);
	
	/**
	 * 
	 * 删除销售调拨
	 * 
	 * @param id
	 * 			销售调拨Id,多个逗号分隔
	 * @return
	 * 			处理结果
	 */
	@DeleteMapping(value = { "/{ids}" })
	@ApiOperation(value = "删除销售调拨", notes = "删除销售调拨")
	RestResponse<Void> removeSaleTransferOrder(@PathVariable(value = "ids") String id, @RequestParam(value = "instanceId") Long instanceId);
	
	/**
 	 * 
 	 * 删除销售调拨
 	 * 
 	 * @param saleTransferOrderReqDto
 	 * 			删除销售调拨参数
 	 * @return
 	 * 			处理结果
 	 */
 	@PostMapping(value = { "/removeSaleTransferOrderByParam" })
 	@ApiOperation(value = "删除销售调拨", notes = "删除销售调拨")
 	RestResponse<Void> removeSaleTransferOrderByParam(@RequestBody SaleTransferOrderReqDto saleTransferOrderReqDto);

}
