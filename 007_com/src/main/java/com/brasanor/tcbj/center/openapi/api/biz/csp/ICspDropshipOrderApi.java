package com.brasanor.tcbj.center.openapi.api.biz.csp;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipAntiBarcodeExportReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderOperateReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderPushReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderPushRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderStateReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderStateRespDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * CSP一件代发订单：推送、重推、审核、状态与防伪码导出
 */
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-biz-csp-ICspDropshipOrderApi", name = "${tcbj.center.openapi.api.name:tcbj-center-openapi}", path = "/v1/csp/dropship/order")
public interface ICspDropshipOrderApi {

    /**
     * 推送订单
     */
    @PostMapping("/push")
    RestResponse<CspDropshipOrderPushRespDto> push(@RequestBody CspDropshipOrderPushReqDto reqDto);

    /**
     * 重推订单
     */
    @PostMapping("/retryPush")
    RestResponse<CspDropshipOrderPushRespDto> retryPush(@RequestBody CspDropshipOrderPushReqDto reqDto);

    /**
     * 审核通过
     */
    @PostMapping("/approvePass")
    RestResponse<CspDropshipOrderPushRespDto> approvePass(@RequestBody CspDropshipOrderOperateReqDto reqDto);

    /**
     * 审核驳回
     */
    @PostMapping("/reject")
    RestResponse<CspDropshipOrderPushRespDto> reject(@RequestBody CspDropshipOrderOperateReqDto reqDto);

    /**
     * 查询订单状态
     */
    @PostMapping("/state")
    RestResponse<CspDropshipOrderStateRespDto> getOrderState(@RequestBody CspDropshipOrderStateReqDto reqDto);

    /**
     * 导出防伪码文件
     */
    @PostMapping("/antiBarcode/export")
    ResponseEntity<byte[]> exportAntiBarcode(@RequestBody CspDropshipAntiBarcodeExportReqDto reqDto);
}
