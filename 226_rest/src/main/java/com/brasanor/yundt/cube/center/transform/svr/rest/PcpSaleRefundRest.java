/*
 * Handles refund records under /v1/pcp/order/refund/: adding and verifying a refund, cancelling
 * one, and reading one by id. Writes go to the injected IPcpSaleRefundApi bean and the single
 * lookup to IPcpSaleRefundQueryApi, each returning the delegate's response unchanged.
 */
package com.brasanor.yundt.cube.center.transform.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.IPcpSaleRefundApi;
import com.brasanor.yundt.cube.center.transform.api.dto.request.SaleRefundReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.SaleRefundRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IPcpSaleRefundQueryApi;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 退款记录 Rest 接口
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/v1/pcp/order/refund/")
public class PcpSaleRefundRest implements IPcpSaleRefundApi, IPcpSaleRefundQueryApi {

    @Resource
    private IPcpSaleRefundApi pcpSaleRefundApi;

    @Resource
    private IPcpSaleRefundQueryApi pcpSaleRefundQueryApi;


    @Override
    public RestResponse<Long> addSaleRefund(@RequestBody SaleRefundReqDto addReqDto) {
        return pcpSaleRefundApi.addSaleRefund(addReqDto);
    }

    /**
     * Binds the same request DTO type as addSaleRefund and also yields a Long, but calls the
     * delegate's separate verify operation.
     */
    @Override
    public RestResponse<Long> verifyInSaleRefund(@RequestBody SaleRefundReqDto addReqDto) {
        return pcpSaleRefundApi.verifyInSaleRefund(addReqDto);
    }

    @Override
    public RestResponse<SaleRefundRespDto> queryById(@PathVariable(name = "id") Long id) {
        return pcpSaleRefundQueryApi.queryById(id);
    }

    /**
     * Answers with a Boolean rather than Void, and its argument has no binding annotation in this
     * class.
     */
    @Override
    public RestResponse<Boolean> cancelSaleRefund(SaleRefundReqDto addReqDto) {
        return pcpSaleRefundApi.cancelSaleRefund(addReqDto);
    }
}
