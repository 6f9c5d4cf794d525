/*
 * Reads and creates refund-handling configuration through IRefundConfigService. @Validated on the
 * class turns on method-parameter constraints, so the @NotNull on customerId is checked. addConfig
 * validates its body with @Valid and returns the service's RestResponse unchanged.
 */
package com.brasanor.yundt.module.trade.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.trade.api.IRefundConfigService;
import com.brasanor.yundt.module.trade.api.dto.request.AddRefundConfigReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.RefundConfigRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 退款处理配置
 *
 **/
@Api(tags = "订货管理：退款处理配置")
@RestController
@Validated
@RequestMapping("/v1/refundDisConfig")
public class RefundDisConfigRest {

    @Resource
    private IRefundConfigService refundConfigService;

    /**
     * returnNo and customerId are bound from request parameters by name. returnNo may be left out
     * and is then passed on as null, while a missing customerId fails validation with "客户ID不能为空".
     */
    @GetMapping(value = "/query")
    @ApiOperation(value = "获取退款处理配置", notes = "获取退款处理配置")
    RestResponse<RefundConfigRespDto> query(String returnNo, @NotNull(message = "客户ID不能为空") Long customerId) {
        return new RestResponse<RefundConfigRespDto>(refundConfigService.query(returnNo, customerId));
    }

    /**
     * A body that breaks the constraints on AddRefundConfigReqDto is rejected before the service
     * is called.
     */
    @PostMapping(value = "/addConfig")
    @ApiOperation(value = "新增退款处理配置（并处理额度变更）", notes = "新增退款处理配置（并处理额度变更）")
    RestResponse<String> addConfig(@Valid @RequestBody AddRefundConfigReqDto configReqDto) {
        return refundConfigService.addConfig(configReqDto);
    }
}
