package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BizSaleRefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleRefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SapOrderLineUpdateReqDto;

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
 * 销售退货单服务
 *
 */
@Api(tags = "销售退货单服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-ISaleRefundApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/sale/order/refund", url = "${yundt.cube.center.trade.api:}")
public interface ISaleRefundApi {

    /**
     * 新增销售退货单
     *
     * @param saleRefundReqDto
     *                 新增销售退货单与前端Dto
     * @return
     *          新增销售退货单Id
     */
    @PostMapping(value = { "/add" })
    @ApiOperation(value = "新增销售退货单", notes = "新增销售退货单")
    RestResponse<Long> addSaleRefund(@RequestBody BizSaleRefundReqDto saleRefundReqDto);

    /**
     *
     * 修改销售退货单
     *
     * @param saleRefundReqDto
     *                  修改销售退货单前端Dto
     * @return
     *          处理结果
     */
    @PutMapping(value = { "" })
    @ApiOperation(value = "修改销售退货单", notes = "修改销售退货单")
    RestResponse<Void> modifySaleRefund(@RequestBody SaleRefundReqDto saleRefundReqDto);

    /**
     *
     * 删除销售退货单
     *
     * @param id
     *          销售退货单Id,多个逗号分隔
     * @return
     *          处理结果
     */
    @DeleteMapping(value = { "/{ids}" })
    @ApiOperation(value = "删除销售退货单", notes = "删除销售退货单")
    RestResponse<Void> removeSaleRefund(@PathVariable(value = "ids") String id, @RequestParam(value = "instanceId") Long instanceId);

    /**
     * sap回写
     * @param updateReqDto
     * @return
     */
    @PostMapping(value = {"/sapOrderLine/update"})
    @ApiOperation(value = "回写sap行号到子单商品行", notes = "回写sap行号到子单商品行")
    RestResponse<Void> sapOrderLineUpdate(@RequestBody SapOrderLineUpdateReqDto updateReqDto);

    /**
     * 核实入库更新
     *
     * @param bizSaleRefundReqDto
     * @return
     */
    @PostMapping(value = {"/updateForVerifyIn"})
    @ApiOperation(value = "核实入库更新", notes = "核实入库更新订单头和明细")
    RestResponse<Long> updateSaleRefundForVerifyIn(@RequestBody BizSaleRefundReqDto bizSaleRefundReqDto);

}
