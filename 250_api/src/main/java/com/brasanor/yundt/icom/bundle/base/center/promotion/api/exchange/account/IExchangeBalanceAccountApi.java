/*
 * Feign client for the exchange-quota account endpoints under /v1/exchange/account on the
 * promotion service. The service name comes from a property with a default, and the url property
 * defaults to empty, in which case Feign resolves the name instead of a fixed address. contextId
 * gives this client its own configuration context, so it can coexist with other clients of the
 * same service name. Every method posts or puts its DTO as the JSON request body and receives the
 * result wrapped in RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeAccountUseReq;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceAccountReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceRollBackReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.InitExchangeAccountReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ManualAdjustReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 换购额度账户 服务类
 * </p>
 *
 */
@Api(tags = "换购额度账户表服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", path = "/v1/exchange/account", url = "${yundt.cube.center.promotion.api:}", contextId = "com-brasanor-yundt-icom-bundle-base-center-promotion-api-IExchangeBalanceAccountApi")
public interface IExchangeBalanceAccountApi {

    /**
     * Empty path maps to the base path itself; the Long in the response is the new record's id.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增换购额度账户表", notes = "新增换购额度账户表")
    RestResponse<Long> addExchangeBalanceAccount(@RequestBody ExchangeBalanceAccountReqDto exchangeBalanceAccountAddReqDto);

    /**
     * Same path as the add call but PUT, told apart by HTTP method, with the same DTO type as the
     * request body.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改换购额度账户表", notes = "修改换购额度账户表")
    RestResponse<Void> modifyExchangeBalanceAccount(@RequestBody ExchangeBalanceAccountReqDto exchangeBalanceAccountReqDto);
    
    /**
     * The returned Long is the account id, per the operation description.
     */
    @PostMapping(value = "/initExchangeAccount")
    @ApiOperation(value = "初始化换购额度账户,返回账户id", notes = "初始化换购额度账户,返回账户id")
    RestResponse<Long> initExchangeAccount(@RequestBody InitExchangeAccountReqDto initExchangeAccountReqDto);
    
    /**
     * Applies a usage described by ExchangeAccountUseReq; the response carries no data, so callers
     * judge the outcome by the RestResponse wrapper alone.
     */
    @PutMapping(value = "/useExchangeBalanceAccount")
    @ApiOperation(value = "使用换购额度账户", notes = "使用换购额度账户")
    RestResponse<Void> useExchangeBalanceAccount(@RequestBody ExchangeAccountUseReq exchangeAccountUseReq);

    /**
     * Takes one DTO even though the parameter is named rollbackList; it reverses quota previously
     * used.
     */
    @PutMapping(value = "/rollback")
    @ApiOperation(value = "回滚换购使用额度", notes = "回滚换购使用额度")
    RestResponse<Void> rollbackExchangeAccount(@RequestBody ExchangeBalanceRollBackReqDto rollbackList);
    /**
     * Manual adjustment endpoint, sent as PUT to /manualAdjust with no data returned.
     */
    @PutMapping(value = "/manualAdjust")
    @ApiOperation(value = "手工调整", notes = "手工调整")
    RestResponse<Void> manualAdjust(@RequestBody ManualAdjustReqDto manualAdjustReqDto);
}
