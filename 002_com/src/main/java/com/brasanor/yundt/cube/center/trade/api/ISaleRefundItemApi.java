package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleRefundItemReqDto;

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
 * 销售退货单商品服务
 *
 */
@Api(tags = "销售退货单商品服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-ISaleRefundItemApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/sale/order/refund/item", url = "${yundt.cube.center.trade.api:}")
public interface ISaleRefundItemApi {

    /**
     * 新增销售退货单商品
     *
     * @param saleRefundItemReqDto
     *                 新增销售退货单商品与前端Dto
     * @return
     *          新增销售退货单商品Id
     */
    @PostMapping(value = { "" })
    @ApiOperation(value = "新增销售退货单商品", notes = "新增销售退货单商品")
    RestResponse<Long> addSaleRefundItem(@RequestBody SaleRefundItemReqDto saleRefundItemReqDto);

    /**
     *
     * 修改销售退货单商品
     *
     * @param saleRefundItemReqDto
     *                  修改销售退货单商品前端Dto
     * @return
     *          处理结果
     */
    @PutMapping(value = { "" })
    @ApiOperation(value = "修改销售退货单商品", notes = "修改销售退货单商品")
    RestResponse<Void> modifySaleRefundItem(@RequestBody SaleRefundItemReqDto saleRefundItemReqDto);

    /**
     *
     * 删除销售退货单商品
     *
     * @param id
     *          销售退货单商品Id,多个逗号分隔
     * @return
     *          处理结果
     */
    @DeleteMapping(value = { "/{ids}" })
    @ApiOperation(value = "删除销售退货单商品", notes = "删除销售退货单商品")
    RestResponse<Void> removeSaleRefundItem(@PathVariable(value = "ids") String id, @RequestParam(value = "instanceId") Long instanceId);

}
