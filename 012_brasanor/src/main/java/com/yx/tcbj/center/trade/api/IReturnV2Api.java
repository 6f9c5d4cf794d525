package com.yx.tcbj.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.trade.api.dto.request.UpdateReturnReqDto;
import com.yx.tcbj.center.trade.api.dto.response.OrderV2025Dto;
import com.yx.tcbj.center.trade.api.dto.response.ReturnV2025Dto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 交易中心：订单与退货单的九州通发货标记及退货仓
 */
@FeignClient(contextId = "com-yx-tcbj-center-trade-api-IReturnV2Api", name = "${tcbj.center.trade.api.name:tcbj-center-trade}", path = "/v2/return")
public interface IReturnV2Api {

    /**
     * 修改退货单（退货仓、九州通发货标记）
     */
    @PutMapping("/updateByTradeNo")
    RestResponse<Void> updateByTradeNo(@RequestBody UpdateReturnReqDto reqDto);

    /**
     * 修改订单的九州通发货标记
     */
    @PutMapping("/updateOrderByTradeNo")
    RestResponse<Void> updateOrderByTradeNo(@RequestBody OrderV2025Dto reqDto);

    /**
     * 按订单号查询
     */
    @PostMapping("/queryOrderByOrderNo")
    RestResponse<OrderV2025Dto> queryOrderByOrderNo(@RequestBody OrderV2025Dto reqDto);

    /**
     * 按退货单号查询
     */
    @PostMapping("/queryReturnByReturnNo")
    RestResponse<ReturnV2025Dto> queryReturnByReturnNo(@RequestBody ReturnV2025Dto reqDto);
}
