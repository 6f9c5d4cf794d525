/*
 * Declares a Feign client for the trade center's payment-configuration endpoints under
 * /v1/pay-config, using the same configurable service name and optional URL as the payment client.
 * Every method issues one PUT or DELETE and returns RestResponse<Void>, so callers learn only
 * success or failure. The write calls send their request DTO as the body, and the delete passes
 * only an id in the path. No state is held, and the calls are independent of each other.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config.PayConfigSortUpdateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config.PayConfigSwitchUpdateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config.PayConfigUpdateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config.PayMutexRuleSaveReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 交易中心:支付配置
 *
 */
@Api(tags = "交易中心:支付配置")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/pay-config", url = "${yundt.cube.center.trade.api:}")
public interface IPayConfigApi {

    /**
     * 修改支付方式文案
     *
     */
    @PutMapping("/paper-work")
    @ApiOperation(value = "修改支付方式文案..", notes = "修改支付方式文案")
    RestResponse<Void> modifyPaperWork(@RequestBody PayConfigUpdateReqDto payConfigUpdateReqDto);

    /**
     * 支付配置-排序
     *
     */
    @PutMapping("/sort")
    @ApiOperation(value = "支付配置-排序", notes = "支付配置-排序")
    RestResponse<Void> modifySort(@RequestBody PayConfigSortUpdateReqDto payConfigSortUpdateReqDto);


    /**
     * 支付配置-开关
     *
     */
    @PutMapping("/switch")
    @ApiOperation(value = "支付配置-开关", notes = "支付配置-开关")
    RestResponse<Void> modifySwitch(@RequestBody PayConfigSwitchUpdateReqDto payConfigSwitchUpdateReqDto);



    /**
     * Saves a mutually exclusive payment combination with PUT /v1/pay-config/mutex-rule, sending
     * the whole PayMutexRuleSaveReqDto as the request body.
     */
    @PutMapping("/mutex-rule")
    @ApiOperation(value = "保存互斥支付组合", notes = "保存互斥支付组合")
    RestResponse<Void> saveMutexRule(@RequestBody PayMutexRuleSaveReqDto saveReqDto);

    @DeleteMapping("/mutex-rule/{id}")
    @ApiOperation(value = "删除互斥支付组合", notes = "删除互斥支付组合")
    RestResponse<Void> deleteMutexRule(@PathVariable Long id);

}
