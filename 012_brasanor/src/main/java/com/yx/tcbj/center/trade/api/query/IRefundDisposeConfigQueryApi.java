package com.yx.tcbj.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.trade.api.dto.response.RefundDisposeConfigRespDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 交易中心：退款处理配置查询
 */
@FeignClient(contextId = "com-yx-tcbj-center-trade-api-query-IRefundDisposeConfigQueryApi", name = "${tcbj.center.trade.api.name:tcbj-center-trade}", path = "/v1/refund-dispose-config")
public interface IRefundDisposeConfigQueryApi {

    /**
     * 按退单号查询, 没有时为null
     */
    @GetMapping("/queryByNo")
    RestResponse<RefundDisposeConfigRespDto> queryByNo(@RequestParam("orderNo") String orderNo);

    /**
     * 按退单号查询, 没有时为null
     */
    @GetMapping("/queryByRefundNo")
    RestResponse<RefundDisposeConfigRespDto> queryByRefundNo(@RequestParam("refundNo") String refundNo);

    /**
     * 按退单号批量查询
     */
    @PostMapping("/queryByRefundNoList")
    RestResponse<List<RefundDisposeConfigRespDto>> queryByRefundNoList(@RequestBody List<String> refundNos);

    /**
     * 该退款渠道的退单号
     */
    @GetMapping("/queryByChannelType")
    RestResponse<List<String>> queryByChannelType(@RequestParam("refundChannelType") Integer refundChannelType);
}
