/*
 * Declares a Feign client for order-level delivery actions on the inventory service, keyed by the
 * trade order number carried in the URL path. Cancel needs only that number, while a delivery
 * request also sends order details as a JSON body. Both calls return a Boolean payload.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryOrderInfoReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "库存中心：外部订单服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
    url = "${brasanor.yundt.cube_base-center-inventory_api:}",
    path = "/v2/order/")
public interface ICargoOrderDeliveryApi {

  @PutMapping(value = "/order-no/{tradeOrderNo}/cancel")
  @ApiOperation(value = "根据交易订单编号取消订单", notes = "根据交易订单编号取消订单\n"
          + "1、更新发货单表、包裹表、出入库单据明细表的状态为CANCEL\n"
          + "2、恢复货品库存表和缓存的库存")
  RestResponse<Boolean> cancelByOrderNo(@PathVariable(value = "tradeOrderNo") String tradeOrderNo);

  /**
   * Uses PUT like cancel, so both actions are addressed under /order-no/{tradeOrderNo} and differ
   * only in the final segment and the body.
   */
  @PutMapping(value = "/order-no/{tradeOrderNo}/delivery")
  @ApiOperation(value = "申请订单发货请求", notes = "申请订单发货请求")
  RestResponse<Boolean> deliverByOrderNo(@PathVariable(value = "tradeOrderNo") String tradeOrderNo,
      @RequestBody DeliveryOrderInfoReqDto reqDto);

}
