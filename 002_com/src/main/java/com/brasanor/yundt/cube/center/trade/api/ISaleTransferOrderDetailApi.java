package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleTransferOrderDetailReqDto;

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
 * 销售调拨明细服务
 * 
 */
@Api(tags = "销售调拨明细服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-ISaleTransferOrderDetailApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/saleTransferOrderDetail", url = "${yundt.cube.center.trade.api:}")
public interface ISaleTransferOrderDetailApi {
	
	/**
	 * 新增销售调拨明细
	 * 
	 * @param saleTransferOrderDetailReqDto
	 * 				新增销售调拨明细与前端Dto
	 * @return
	 * 			新增销售调拨明细Id
	 */
	@PostMapping(value = { "" })
	@ApiOperation(value = "新增销售调拨明细", notes = "新增销售调拨明细")
	RestResponse<Long> addSaleTransferOrderDetail(@RequestBody SaleTransferOrderDetailReqDto saleTransferOrderDetailReqDto);
	
	/**
	 * 
	 * 修改销售调拨明细
	 * 
	 * @param saleTransferOrderDetailReqDto
	 * 				修改销售调拨明细前端Dto
	 * @return
	 * 			处理结果
	 */
	@PutMapping(value = { "" })
	@ApiOperation(value = "修改销售调拨明细", notes = "修改销售调拨明细")
	RestResponse<Void> modifySaleTransferOrderDetail(@RequestBody SaleTransferOrderDetailReqDto saleTransferOrderDetailReqDto);
	
	/**
	 * 
	 * 删除销售调拨明细
	 * 
	 * @param id
	 * 			销售调拨明细Id,多个逗号分隔
	 * @return
	 * 			处理结果
	 */
	@DeleteMapping(value = { "/{ids}" })
	@ApiOperation(value = "删除销售调拨明细", notes = "删除销售调拨明细")
	RestResponse<Void> removeSaleTransferOrderDetail(@PathVariable(value = "ids") String id, @RequestParam(value = "instanceId") Long instanceId);

}
