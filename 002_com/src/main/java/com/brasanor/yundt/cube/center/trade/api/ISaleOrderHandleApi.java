/*
 * Feign client for sale order handling under /v1/sale/handle/order, using the shared trade service
 * name and URL properties. One call sends shipping details for a single order; the other starts
 * batch continued delivery and returns an Integer.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OutDeliveryResultReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 销售订单处理 接口
 * </p>
 *
 */
@Api(tags = "销售订单处理服务")
@FeignClient(
        contextId = "com-brasanor-yundt-cube-center-trade-api-ISaleOrderHandleApi"
        , name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}"
        , path = "/v1/sale/handle/order"
        , url = "${yundt.cube.center.trade.api:}"
)
public interface ISaleOrderHandleApi {

    /**
     * saleOrderId goes in the query string. The delivery result goes in the body, using the same
     * DTO type that the sale order client uses for its delivered callback.
     */
    @ApiOperation(value = "回传物流信息", notes = "回传物流信息")
    @PostMapping(value = {"/sendMsgForShipmentEnterprise"})
    RestResponse<Void> sendMsgForShipmentEnterprise(@RequestParam(value = "saleOrderId") Long saleOrderId, @RequestBody OutDeliveryResultReqDto reqDto);
   
    /**
     * async is a primitive boolean, so Feign always sends it. The default of true only applies to
     * requests that leave it out.
     */
    @ApiOperation(value = "批量订单同步", notes = "批量订单同步")
    @RequestMapping(value = {"/batch/continueDeliver"}, method = RequestMethod.POST)
    RestResponse<Integer> batchContinueDeliver(@RequestParam(value = "async", defaultValue = "true") boolean async);
}
