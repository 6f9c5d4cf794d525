/*
 * Declares a Feign client under /v2/third/sale/order that fetches the details of one sale order by
 * its order number, for the third-party integration named in its tag.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.yundt.cube.center.trade.api.dto.response.BizSaleOrderDetailRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "对接第三方查询销售订单接口服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}",path="/v2/third/sale/order", url = "${yundt.cube.center.trade.api:}",contextId = "com-brasanor-yundt-cube-center-trade-api-query-ISaleOrderQueryApi")
public interface IThirdSaleOrderQueryApi {

    /**
     * Unlike the other clients, this returns the detail DTO directly rather than inside a
     * RestResponse. It passes the order number as a required saleOrderNo query parameter.
     */
    @ApiOperation(value="根据订单号查询销售订单详情", notes = "根据订单号查询销售订单详情")
    @GetMapping(value = "/detail/query")
    public BizSaleOrderDetailRespDto queryOrderDetail(@RequestParam(value = "saleOrderNo") String saleOrderNo);
}
