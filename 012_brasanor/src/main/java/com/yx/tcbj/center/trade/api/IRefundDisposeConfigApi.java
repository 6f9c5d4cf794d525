package com.yx.tcbj.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.trade.api.dto.request.RefundDisposeConfigReqDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 交易中心：退款处理配置
 */
@FeignClient(contextId = "com-yx-tcbj-center-trade-api-IRefundDisposeConfigApi", name = "${tcbj.center.trade.api.name:tcbj-center-trade}", path = "/v1/refund-dispose-config")
public interface IRefundDisposeConfigApi {

    /**
     * 新增
     */
    @PostMapping
    RestResponse<Long> addRefundDisposeConfig(@RequestBody RefundDisposeConfigReqDto reqDto);

    /**
     * 修改
     */
    @PutMapping
    RestResponse<Void> modifyRefundDisposeConfig(@RequestBody RefundDisposeConfigReqDto reqDto);
}
