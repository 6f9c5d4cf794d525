package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceStatementReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceStatementRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 换购额度账户变更流水表接口
 *
 */
@Api(tags = "换购额度账户变更流水表服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", path = "/v1/exchange/statement", url = "${yundt.cube.center.promotion.api:}", contextId = "com-brasanor-yundt-icom-bundle-base-center-promotion-api-api-query-IExchangeBalanceStatementQueryApi")
public interface IExchangeBalanceStatementQueryApi {

    /**
     * 换购额度账户变更流水表分页查询
     */
    @ApiOperation(value = "换购额度账户变更流水表分页数据", notes = "换购额度账户变更流水表分页数据")
    @PostMapping(value = "/page")
    RestResponse<PageInfo<ExchangeBalanceStatementRespDto>> queryByPage(@RequestBody ExchangeBalanceStatementReqDto reqDto);
}
