/*
 * Feign client for writing receipt-confirmation rule detail records. Add and modify post the
 * detail DTO as JSON, and remove deletes the records named by ids in the path within a given
 * instance. Reads for the same records go through the matching query client on the same base path.
 */
package com.ralrorix.dg.base.center.trade.api.strategy;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.strategy.DgStrategyConfirmReceiptDetailReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * contextId keeps this client's Spring context separate from other clients bound to the same
 * service name and base path.
 */
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/sale/strategy/confirm/receipt/detail", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-IStStrategyConfirmReceiptRuleDetailApi")
@Api(tags = "收货策略规则详情表服务")
public interface IDgStrategyConfirmReceiptDetailApi {

    /**
     * The response wraps a Long payload. The body is the same DTO type that the query client takes
     * as its paging filter.
     */
    @ApiOperation(value = "新增收货策略规则详情表", notes = "新增收货策略规则详情表")
    @PostMapping("/add")
    RestResponse<Long> addStrategyConfirmReceiptRuleDetail(@RequestBody DgStrategyConfirmReceiptDetailReqDto reqDto);

    /**
     * PUT on /modify. No id is passed separately, so any record key travels inside the DTO.
     */
    @ApiOperation(value = "修改收货策略规则详情表", notes = "修改收货策略规则详情表")
    @PutMapping("/modify")
    RestResponse<Void> modifyStrategyConfirmReceiptRuleDetail(@RequestBody DgStrategyConfirmReceiptDetailReqDto reqDto);

    /**
     * ids is one path segment that can name several records, and instanceId is a required query
     * parameter.
     */
    @ApiOperation(value = "删除收货策略规则详情表", notes = "删除收货策略规则详情表")
    @DeleteMapping("/{ids}")
    RestResponse<Void> removeStrategyConfirmReceiptRuleDetail(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);


}
