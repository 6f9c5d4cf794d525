package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderProofCreateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderProofDisableReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderProofUrlReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderProofUseListReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 订单凭证服务接口
 */
@Api(tags = "交易中心:校验码/核销码/凭证码服务")
@FeignClient(value = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/order/proof", url = "${yundt.cube.center.trade.api:}")
public interface IOrderProofApi {

    /**
     * 新增核销码.
     * @param proofs {@link OrderProofCreateReqDto} 核销码信息
     */
    @PostMapping
    @ApiOperation(value = "新增核销码", notes = "新增核销码")
    RestResponse<Void> addOrderProof(@Valid @RequestBody List<OrderProofCreateReqDto> proofs);


    /**
     * 新增核销码图片地址.
     * @param proofUrls {@link OrderProofUrlReqDto} 核销码图片地址信息
     */
    @PutMapping(value = "/url")
    @ApiOperation(value = "新增核销码图片地址", notes = "新增核销码图片地址")
    RestResponse<Void> addOrderProofUrl(@Valid @RequestBody List<OrderProofUrlReqDto> proofUrls);


    /**
     * 使用核销码.
     * @param useList {@link OrderProofUseListReqDto} 使用订单凭证Dto
     */
    @PutMapping(value = "/use")
    @ApiOperation(value = "使用核销码", notes = "使用核销码")
    RestResponse<Void> useOrderProof(@Valid @RequestBody OrderProofUseListReqDto useList);

    /**
     * 禁用核销码
     * @param disables {@link OrderProofDisableReqDto} 禁用信息
     */
    @PutMapping(value = "/disable")
    @ApiOperation(value = "禁用核销码", notes = "禁用核销码")
    RestResponse<Void> disableOrderProof(@Valid @RequestBody List<OrderProofDisableReqDto> disables);
}
