package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceTurnoverReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceTurnoverRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 换购额度账户变更日志表接口
 *
 */
@Api(tags = "换购额度账户变更日志表服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", path = "/v1/exchange/turnover", url = "${yundt.cube.center.promotion.api:}", contextId = "com-brasanor-yundt-icom-bundle-base-center-promotion-api-query-IExchangeBalanceTurnoverQueryApi")
public interface IExchangeBalanceTurnoverQueryApi {

    /**
     * 根据id查询换购额度账户变更日志表
     *
     * @param id 唯一id
     * @return 返回单条记录
     */
    @ApiOperation(value = "根据id查询换购额度账户变更日志表", notes = "根据id查询换购额度账户变更日志表")
    @GetMapping(value = "/{id}")
    RestResponse<ExchangeBalanceTurnoverRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 换购额度账户变更日志表分页查询
     */
    @ApiOperation(value = "换购额度账户变更日志表分页数据", notes = "根据filter查询条件查询换购额度账户变更日志表数据，filter=ExchangeBalanceTurnoverReqDto")
    @PostMapping(value = "/page")
    RestResponse<PageInfo<ExchangeBalanceTurnoverRespDto>> queryByPage(@RequestBody ExchangeBalanceTurnoverReqDto reqDto);
}
