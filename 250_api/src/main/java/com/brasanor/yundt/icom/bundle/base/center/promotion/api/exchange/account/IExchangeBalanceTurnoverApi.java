/*
 * Feign client for the exchange-quota change-log endpoints under /v1/exchange/turnover, sharing
 * the service name and url properties of the account client. Its own contextId keeps the two
 * clients' configurations apart despite the shared name.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceTurnoverReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 换购额度账户变更日志表 服务类
 * </p>
 *
 */
@Api(tags = "换购额度账户变更日志表服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", path = "/v1/exchange/turnover", url = "${yundt.cube.center.promotion.api:}", contextId = "com-brasanor-yundt-icom-bundle-base-center-promotion-api-IExchangeBalanceTurnoverApi")
public interface IExchangeBalanceTurnoverApi {

    /**
     * POST to the base path; the Long in the response is the new log record's id.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增换购额度账户变更日志表", notes = "新增换购额度账户变更日志表")
    RestResponse<Long> addExchangeBalanceTurnover(@RequestBody ExchangeBalanceTurnoverReqDto exchangeBalanceTurnoverAddReqDto);

    /**
     * PUT to the same base path, told apart from add only by HTTP method, with no data returned.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改换购额度账户变更日志表", notes = "修改换购额度账户变更日志表")
    RestResponse<Void> modifyExchangeBalanceTurnover(@RequestBody ExchangeBalanceTurnoverReqDto exchangeBalanceTurnoverReqDto);
    
}
