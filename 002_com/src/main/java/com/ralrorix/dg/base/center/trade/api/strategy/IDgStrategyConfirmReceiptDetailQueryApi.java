/*
 * Feign client for reading receipt-confirmation rule details, by id or page by page. Paging posts
 * the filter as a JSON body of the same request DTO type the write client uses, with page number
 * and size as query parameters. The one DTO therefore serves both as a write payload and as a
 * search filter.
 */
package com.ralrorix.dg.base.center.trade.api.strategy;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.trade.dto.strategy.DgStrategyConfirmReceiptDetailReqDto;
import com.ralrorix.dg.base.center.trade.dto.strategy.DgStrategyConfirmReceiptDetailRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Its contextId carries an extra query segment, which keeps it distinct from the write client that
 * shares the service name and base path.
 */
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/sale/strategy/confirm/receipt/detail", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-query-IStStrategyConfirmReceiptRuleDetailQueryApi")
@Api(tags = "收货策略规则详情表服务")
public interface IDgStrategyConfirmReceiptDetailQueryApi {

    /**
     * GET on /{id}, which shares its path pattern with the write client's DELETE /{ids}.
     */
    @ApiOperation(value = "根据id查询收货策略规则详情表", notes = "根据id查询收货策略规则详情表")
    @GetMapping("/{id}")
    RestResponse<DgStrategyConfirmReceiptDetailRespDto> queryById(@PathVariable("id") Long id);

    /**
     * Paging uses POST so the filter DTO can go in the body, while pageNum and pageSize stay in
     * the query string and are optional. For example, pageNum 2 with pageSize 10 asks for the
     * second page of ten records.
     */
    @ApiOperation(value = "收货策略规则详情表分页数据", notes = "根据DgStrategyConfirmReceiptRuleDetailReqDto查询收货策略规则详情表数据")
    @PostMapping("/page")
    RestResponse<PageInfo<DgStrategyConfirmReceiptDetailRespDto>> queryByPage(@RequestBody DgStrategyConfirmReceiptDetailReqDto reqDto,
                                                                              @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                              @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
