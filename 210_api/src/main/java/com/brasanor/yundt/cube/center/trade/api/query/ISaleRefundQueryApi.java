/*
 * Feign client for the trade center's sale refund queries under /v1/sale/order/refund. The service
 * name comes from a property that defaults to yundt-cube-center-trade, and url defaults to empty,
 * so Feign resolves the target by that name rather than a fixed address. contextId keeps this
 * client's bean apart from other clients of the same service.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BizSaleRefundRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleRefundRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

@Api(tags = "销售退货单查询服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/sale/order/refund", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-query-ISaleRefundQueryApi")
public interface ISaleRefundQueryApi {

    /**
     * Fetches one refund by its own number; for example, R1 becomes GET /v1/sale/order/refund/R1.
     */
    @GetMapping(path = "/{refundNo}")
    @ApiOperation(value = "根据退货单号查询销售退货单", notes = "返回退货单及其商品明细和地址")
    RestResponse<BizSaleRefundRespDto> queryByRefundNo(@PathVariable("refundNo") String refundNo);

    /**
     * Looks up refunds by platform refund number and returns a list, so one platform number can
     * yield several refunds or none.
     */
    @GetMapping(path = "/platformRefundNo/{platformRefundNo}")
    @ApiOperation(value = "根据平台退货单号查询销售退货单", notes = "根据平台退货单号查询销售退货单")
    RestResponse<List<SaleRefundRespDto>> queryDetailByPlatformRefundNo(@PathVariable("platformRefundNo") String platformRefundNo);
}
