/*
 * Declares a Spring Cloud OpenFeign client for the credit service's account endpoints. Feign turns
 * each method call into an HTTP request under /v1/account and returns the reply wrapped in
 * RestResponse. The url placeholder defaults to empty, so unless it is configured the client is
 * located by the service name "yundt-cube-center-credit". The contextId keeps this client's Feign
 * context apart from the other interfaces that use that same name.
 */
package com.brasanor.yundt.cube.center.credit.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.dto.request.AccountLinesDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.AccountReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.AvailableCreditInitReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CreditPayConfirmNotifyReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.InternalAccountTradeReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.response.AccountHandlerDto;
import com.brasanor.yundt.cube.center.credit.api.dto.response.AvailableCreditInitFailRespDto;
import com.brasanor.yundt.cube.center.credit.api.dto.response.InternalAccountTradeResDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 信用账户表 前端控制器接口
 * </p>
 *
 */
@Api(tags = "信用账户表服务")
@FeignClient(name = "yundt-cube-center-credit", path = "/v1/account", url = "${yundt.cube.center.credit.api:}", contextId = "com-brasanor-yundt-cube-center-credit-api-IAccountApi")
public interface IAccountApi {

    /**
     * Posts the AccountReqDto as the request body to /v1/account/addAccount, and the reply carries
     * a Long inside RestResponse.
     */
    @PostMapping(value = "/addAccount")
    @ApiOperation(value = "新增信用账户表", notes = "新增信用账户表")
    RestResponse<Long> addAccount( @RequestBody AccountReqDto accountDto);

    /**
     * Uses PUT with the same AccountReqDto type as addAccount, so one DTO shape serves both the
     * create call and the modify call.
     */
    @PutMapping(value = "/modifyAccount")
    @ApiOperation(value = "修改信用账户表", notes = "修改信用账户表")
    RestResponse<Void> modifyAccount( @RequestBody AccountReqDto accountDto);

    /**
     * Posts an AccountLinesDto to /v1/account/useAccountLines. Its AccountHandlerDto result type
     * is shared with creditPayRefund, which takes the same AccountLinesDto.
     */
    @PostMapping(value = "/useAccountLines")
    @ApiOperation(value = "账户额度使用", notes = "账户额度使用")
    RestResponse<AccountHandlerDto> useAccountLines( @RequestBody AccountLinesDto accountFlow);

    /**
     * ids travels as the query parameter "ids", as in DELETE /v1/account/removeAccount?ids=...,
     * not in a body. How several ids are packed into that one String is left to the server.
     */
    @DeleteMapping(value = "/removeAccount")
    @ApiOperation(value = "删除信用账户表", notes = "删除信用账户表")
    RestResponse<Void> removeAccount( @RequestParam("ids") String ids);

    @PostMapping(value = "/creditPay")
    @ApiOperation(value = "信用支付", notes = "信用支付")
    RestResponse<InternalAccountTradeResDto> creditPay(@RequestBody @Validated InternalAccountTradeReqDto internalAccountTradeReqDto);

    /**
     * The reply has no payload beyond the RestResponse wrapper, so the caller can only read
     * success or failure from the wrapper.
     */
    @PostMapping(value = "/creditPayConfirmNotify")
    @ApiOperation(value = "信用支付确认通知", notes = "信用支付确认通知")
    RestResponse<Void> creditPayConfirmNotify(@RequestBody @Validated CreditPayConfirmNotifyReqDto notifyReqDto);

    @PostMapping(value = "/creditPayRefund")
    @ApiOperation(value = "信用支付退款", notes = "信用支付退款")
    RestResponse<AccountHandlerDto> creditPayRefund(@RequestBody @Validated AccountLinesDto accountFlow);

    /**
     * Sends the whole list of AvailableCreditInitReqDto in one POST. The reply is a list typed as
     * failure DTOs, so the caller reads the entries that did not initialize from it.
     */
    @PostMapping(value = "/availableCreditInit")
    @ApiOperation(value = "信用账户可用余额初始化", notes = "信用账户可用余额初始化")
    RestResponse<List<AvailableCreditInitFailRespDto>>  availableCreditInit(@RequestBody List<AvailableCreditInitReqDto> accountInitializationReqDtos);

}
