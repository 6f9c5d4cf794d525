package com.brasanor.yundt.cube.center.promotion.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ExchangeAccountUseExtReq;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ExchangeBalanceRollBackExtReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.InitExchangeAccountExtReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 换购额度账户表服务外调
 */
@Api(tags = "换购额度账户扩展表服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path = "/v1/exchange/account/ext", contextId = "com-brasanor-yundt-cube-center-promotion-api-IExchangeBalanceAccountExtApi")
public interface IExchangeBalanceAccountExtApi {

    /**
     * 初始化换购额度账户
     *
     * @param reqDto 请求参数
     * @return 账户id
     */
    @PostMapping("/initExchangeAccount")
    @ApiOperation(value = "初始化换购额度账户,返回账户id", notes = "初始化换购额度账户,返回账户id")
    RestResponse<Long> initExchangeAccount(@RequestBody InitExchangeAccountExtReqDto reqDto);

    /**
     * 使用换购额度账户
     *
     * @param req 请求参数
     * @return 成功或失败
     */
    @PostMapping("/useExchangeBalanceAccount")
    @ApiOperation(value = "使用换购额度账户", notes = "使用换购额度账户")
    RestResponse<Void> useExchangeBalanceAccount(@RequestBody ExchangeAccountUseExtReq req);

    /**
     * 回滚换购账户
     *
     * @param reqDto 请求参数
     * @return 成功或失败
     */
    @PostMapping("/rollback")
    @ApiOperation(value = "回滚换购使用额度", notes = "回滚换购使用额度")
    RestResponse<Void> rollbackExchangeAccount(@RequestBody ExchangeBalanceRollBackExtReqDto reqDto);

    /**
     * 更新预占换购额度账户
     *
     * @param req 请求
     * @return 成功 或 失败
     */
    @PostMapping("/updExchangeBalanceAccount")
    @ApiOperation(value = "更新预占换购额度账户", notes = "更新预占换购额度账户")
    RestResponse<Void> updExchangeBalanceAccount(@RequestBody ExchangeAccountUseExtReq req);
}
