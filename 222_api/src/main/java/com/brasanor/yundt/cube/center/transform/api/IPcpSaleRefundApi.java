/*
 * Feign client for sales return orders that covers creation, verified inbound receipt and
 * cancellation. Each operation is a POST carrying a SaleRefundReqDto body under the
 * /v1/pcp/order/refund/ prefix.
 */
package com.brasanor.yundt.cube.center.transform.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.request.SaleRefundReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 *  销售退货单服务接口
 */
@Api(tags="销售退货单服务")
@FeignClient(name="${yundt.cube.center.transform.api.name:yundt-cube-center-transform}",
        path = "/v1/pcp/order/refund/",url="${yundt.cube.center.transform.api:}",
contextId = "com-brasanor-yundt-cube-center-transform-api-ISaleRefundApi")
public interface IPcpSaleRefundApi {

    @PostMapping("/addSaleRefund")
    @ApiOperation(value = "（提供第三方）新增销售退货单", notes = "新增销售退货单")
    RestResponse<Long> addSaleRefund(@RequestBody SaleRefundReqDto param);

    /**
     * Sends the same request type as addSaleRefund, so the service can tell the operation apart
     * only by its path.
     */
    @PostMapping("/verifyIn")
    @ApiOperation(value = "（提供第三方）核实入库销售退货单", notes = "核实入库销售退货单")
    RestResponse<Long> verifyInSaleRefund(@RequestBody SaleRefundReqDto param);

    /**
     * Returns a Boolean payload, while the other two methods return Long.
     */
    @ApiOperation(value = "（提供第三方）取消销售退货单", notes = "取消销售退货单")
    @PostMapping("/cancel")
    RestResponse<Boolean> cancelSaleRefund(@RequestBody SaleRefundReqDto saleRefundReqDto);
}
