/*
 * Feign client for writing receipt-confirmation rules. Add, modify and remove follow the same
 * pattern as the other write clients, and a fourth call sets a status for the rules named in an
 * ids string. All four calls go to one base path that the rule query client also uses.
 */
package com.ralrorix.dg.base.center.trade.api.strategy;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.strategy.DgStrategyConfirmReceiptRuleReqDto;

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
 * contextId keeps this client apart from the query client bound to the same service name and path.
 */
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/sale/strategy/confirm/receipt", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-IStStrategyConfirmReceiptRuleApi")
@Api(tags = "收货策略规则表服务")
public interface IDgStrategyConfirmReceiptRuleApi {

    /**
     * The response wraps a Long payload rather than the saved rule.
     */
    @ApiOperation(value = "新增收货策略规则表", notes = "新增收货策略规则表")
    @PostMapping("/add")
    RestResponse<Long> addStrategyConfirmReceiptRule(@RequestBody DgStrategyConfirmReceiptRuleReqDto reqDto);

    /**
     * PUT on /modify, taking the same request DTO type as add.
     */
    @ApiOperation(value = "修改收货策略规则表", notes = "修改收货策略规则表")
    @PutMapping("/modify")
    RestResponse<Void> modifyStrategyConfirmReceiptRule(@RequestBody DgStrategyConfirmReceiptRuleReqDto reqDto);

    /**
     * Deletes the records named in the ids path segment, and instanceId is required.
     */
    @ApiOperation(value = "删除收货策略规则表", notes = "删除收货策略规则表")
    @DeleteMapping("/{ids}")
    RestResponse<Void> removeStrategyConfirmReceiptRule(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * A PUT with no body: ids and status are both required query parameters, and a single status
     * value accompanies the whole ids string.
     */
    @ApiOperation(value = "修改收货策略规则状态", notes = "修改收货策略规则状态")
    @PutMapping("/updateStatus")
    RestResponse<Void> updateStatus(@RequestParam("ids") String ids, @RequestParam("status") Integer status);



}
