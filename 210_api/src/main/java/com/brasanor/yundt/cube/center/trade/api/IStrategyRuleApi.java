/*
 * Declares a Spring Cloud OpenFeign client whose methods map onto HTTP endpoints under
 * /v1/sale/strategy/rule and hand back the server's reply wrapped in RestResponse. Customer audit
 * rules and business audit rules each have their own add and modify endpoints, and each of these
 * takes its own request DTO as the JSON body. Removal and enabling or disabling are shared by both
 * kinds of rule and work on the rule id alone. The target service name comes from a property with
 * a built-in default, and the url property defaults to empty.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BusinessAuditStrategyRuleReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CustomerAuditStrategyRuleReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * When the name property is unset, the service name falls back to the value after the colon, and
 * the url property falls back to an empty string. The remove and status-change calls carry no rule
 * kind, only path segments, so they act on customer and business rules alike. For example,
 * modifyRuleStatus with id 42 and status 1 calls PUT /v1/sale/strategy/rule/modify/42/1.
 */
@Api(tags = "策略规则表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-IStrategyRuleApi",
        name = "${yundt.cube.center.trade.api.name:yundt.cube.center.trade.api}",
        path = "/v1/sale/strategy/rule", url = "${yundt.cube.center.trade.api:}")
public interface IStrategyRuleApi {

    /**
     * 新增客户审核策略
     *
     * @param rqDto 新增客户审核策略规则表reqDto
     */
    @PostMapping(value = "/customer/add")
    @ApiOperation(value = "新增策略规则表", notes = "新增策略规则表")
    RestResponse<Long> addCustomerAuditStrategyRule(@RequestBody CustomerAuditStrategyRuleReqDto rqDto);

    /**
     * 更新客户审核策略规则表
     *
     * @param rqDto 修改客户审核策略规则表ReqDto
     */
    @PutMapping(value = "/customer/modify")
    @ApiOperation(value = "修改策略规则表", notes = "修改策略规则表")
    RestResponse<Void> modifyCustomerAuditStrategyRule(@RequestBody CustomerAuditStrategyRuleReqDto rqDto);

    /**
     * 新增业务审核策略规则表
     *
     * @param rqDto 新增业务审核策略规则表reqDto
     */
    @PostMapping(value = "/business/add")
    @ApiOperation(value = "新增策略规则表", notes = "新增策略规则表")
    RestResponse<Long> addBusinessAuditStrategyRule(@RequestBody BusinessAuditStrategyRuleReqDto rqDto);

    /**
     * 更新业务审核策略规则表
     *
     * @param rqDto 修改业务审核策略规则表ReqDto
     */
    @PutMapping(value = "/business/modify")
    @ApiOperation(value = "修改策略规则表", notes = "修改策略规则表")
    RestResponse<Void> modifyBusinessAuditStrategyRule(@RequestBody BusinessAuditStrategyRuleReqDto rqDto);

    /**
     * 根据主键删除策略规则表数据
     *
     * @param id 主键ID
     * @return void
     */
    @DeleteMapping(value = "/remove/{id}")
    @ApiOperation(value = "删除策略规则表", notes = "删除策略规则表")
    RestResponse<Void> removeStrategyRule(@PathVariable(value = "id") Long id);

    /**
     * 启用策略
     * @param id 主键ID
     * @param ruleStatus 1-启用，0-禁用
     */
    @PutMapping(value = "/modify/{id}/{ruleStatus}")
    @ApiOperation(value = "启用策略", notes = "启用策略,1-启用，0-禁用")
    RestResponse<Void> modifyRuleStatus(@PathVariable(value = "id") Long id,@PathVariable(value = "ruleStatus")Integer ruleStatus);
}
