package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceAccountReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceAccountRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * 换购额度账户表接口
 *
 */
@Api(tags = "换购额度账户表服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", path = "/v1/exchange/account", url = "${yundt.cube.center.promotion.api:}", contextId = "com-brasanor-yundt-icom-bundle-base-center-promotion-api-query-IExchangeBalanceAccountQueryApi")
public interface IExchangeBalanceAccountQueryApi {

    /**
     * 根据id查询换购额度账户表
     *
     * @param id 唯一id
     * @return 返回单条记录
     */
    @ApiOperation(value = "根据id查询换购额度账户表", notes = "根据id查询换购额度账户表")
    @GetMapping(value = "/{id}")
    RestResponse<ExchangeBalanceAccountRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 换购额度账户表分页查询
     */
    @ApiOperation(value = "换购额度账户表分页数据", notes = "根据查询条件查询换购额度账户表数据")
    @PostMapping(value = "/page")
    RestResponse<PageInfo<ExchangeBalanceAccountRespDto>> queryByPage(ExchangeBalanceAccountReqDto reqDto);
}
