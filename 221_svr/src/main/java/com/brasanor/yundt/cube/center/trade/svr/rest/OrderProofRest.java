/*
 * Serves order proof requests under /v1/order/proof. Lookups by proof code or by order number go
 * to the query bean, while creating proofs, adding proof URLs, using proofs and disabling them go
 * to the command bean. Each call passes its arguments on unchanged and returns the delegate's
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IOrderProofApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderProofCreateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderProofDisableReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderProofUrlReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderProofUseListReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderProofRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderProofQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 订单证明Rest提供
 *
 */
@RestController
@RequestMapping("/v1/order/proof")
public class OrderProofRest implements IOrderProofApi, IOrderProofQueryApi {

    /**
     * Both beans are bound by explicit name, orderProofApiImpl and orderProofQueryApiImpl, so
     * startup fails if either is missing. Neither lookup can pick this controller, which
     * implements both interfaces.
     */
    @Resource(name = "orderProofApiImpl")
    private IOrderProofApi orderProofApi;
    @Resource(name = "orderProofQueryApiImpl")
    IOrderProofQueryApi orderProofQueryApi;

    /**
     * Both lookups require the filter query parameter, so Spring rejects a request without it
     * before the delegate is called. The string is passed on unparsed.
     */
    @Override
    public RestResponse<OrderProofRespDto> queryOrderProofByCode(@PathVariable("code") String code, @RequestParam("filter") String filter) {
        return orderProofQueryApi.queryOrderProofByCode(code, filter);
    }

    @Override
    public RestResponse<List<OrderProofRespDto>> queryOrderProofByOrderNo(@PathVariable("orderNo") String orderNo, @RequestParam("filter") String filter) {
        return orderProofQueryApi.queryOrderProofByOrderNo(orderNo, filter);
    }

    /**
     * The create, URL and disable calls take JSON arrays, so one request can carry many items,
     * while the use call takes a single list DTO.
     */
    @Override
    public RestResponse<Void> addOrderProof(@RequestBody List<OrderProofCreateReqDto> orderProofCreateReqDtoList) {
        return orderProofApi.addOrderProof(orderProofCreateReqDtoList);
    }

    @Override
    public RestResponse<Void> addOrderProofUrl(@RequestBody List<OrderProofUrlReqDto> orderProofUrlReqDtoList) {
        return orderProofApi.addOrderProofUrl(orderProofUrlReqDtoList);
    }

    @Override
    public RestResponse<Void> useOrderProof(@RequestBody OrderProofUseListReqDto useListReqDto) {
        return orderProofApi.useOrderProof(useListReqDto);
    }

    @Override
    public RestResponse<Void> disableOrderProof(@RequestBody List<OrderProofDisableReqDto> orderProofDisableReqDtoList) {
        return orderProofApi.disableOrderProof(orderProofDisableReqDtoList);
    }
}
