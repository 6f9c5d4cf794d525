/*
 * Feign client for reading receipt-confirmation rules, by id or as a paged search whose filter is
 * posted as a rule request DTO. Results come back as response DTOs inside RestResponse, with
 * paging details such as totals carried by PageHelper's PageInfo.
 */
package com.ralrorix.dg.base.center.trade.api.strategy;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.trade.dto.strategy.DgStrategyConfirmReceiptRuleReqDto;
import com.ralrorix.dg.base.center.trade.dto.strategy.DgStrategyConfirmReceiptRuleRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * This contextId names the interface itself. It still has to differ from the write client's, since
 * both share the service name.
 */
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/sale/strategy/confirm/receipt", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-IDgStrategyConfirmReceiptRuleQueryApi")
@Api(tags = "收货策略规则表服务")
public interface IDgStrategyConfirmReceiptRuleQueryApi {

    /**
     * GET on /{id} under the shared base path. The write client's DELETE /{ids} and PUT
     * /updateStatus sit beside it and differ by method or sub-path.
     */
    @ApiOperation(value = "根据id查询收货策略规则表", notes = "根据id查询收货策略规则表")
    @GetMapping("/{id}")
    RestResponse<DgStrategyConfirmReceiptRuleRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The filter DTO travels in a POST body, while pageNum and pageSize are optional query
     * parameters. The declared defaults, pageNum 1 with pageSize 10, mean the first ten matches.
     */
    @ApiOperation(value = "收货策略规则表分页数据", notes = "根据DgStrategyConfirmReceiptRuleReqDto查询收货策略规则表数据")
    @PostMapping("/page")
    RestResponse<PageInfo<DgStrategyConfirmReceiptRuleRespDto>> queryByPage(@RequestBody DgStrategyConfirmReceiptRuleReqDto reqDto,
                                                                              @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                              @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
