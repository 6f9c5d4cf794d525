package com.yx.tcbj.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.trade.api.dto.request.DeliveryOrderLogisticsReqDto;
import com.yx.tcbj.center.trade.api.dto.request.DropshipPackageItemBatchReqDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 交易中心：发货单物流
 */
@FeignClient(contextId = "com-yx-tcbj-center-trade-api-IDeliveryOrderApi", name = "${tcbj.center.trade.api.name:tcbj-center-trade}", path = "/v1/delivery-order")
public interface IDeliveryOrderApi {

    /**
     * 新增发货单物流信息
     */
    @PostMapping
    RestResponse<Void> addDeliveryOrder(@RequestBody DeliveryOrderLogisticsReqDto reqDto);

    /**
     * 同步一件代发订单的包裹商品
     */
    @PostMapping("/dropship/package-items")
    RestResponse<Void> syncDropshipPackageItems(@RequestBody DropshipPackageItemBatchReqDto reqDto);
}
