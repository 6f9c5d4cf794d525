/*
 * Declares the Feign client that changes strategy rules on the trade center. It has separate add
 * and modify routes for order, customer audit, business audit and label rules, plus removal,
 * status switching and a test run against one order. Each add uses POST and returns a Long, and
 * each modify uses PUT and returns only the wrapper. When the name property is unset, it falls
 * back to a different default service name than the operation log clients.
 */
package com.ralrorix.dg.base.center.trade.api.strategy;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.strategy.DgBusinessAuditStrategyRuleReqDto;
import com.ralrorix.dg.base.center.trade.dto.strategy.DgCustomerAuditStrategyRuleReqDto;
import com.ralrorix.dg.base.center.trade.dto.strategy.DgLabelStrategyRuleReqDto;
import com.ralrorix.dg.base.center.trade.dto.strategy.DgMatchStrategyResultDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 策略规则表 服务类
 * </p>
 *
 */
@Api(tags = "策略规则表服务")
@FeignClient(value = "${yundt.cube.center.trade.api.name:yundt.cube.center.trade.api}", path = "/v1/dg/sale/strategy/rule", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-IStrategyRuleApi")
public interface IDgStrategyRuleApi {

    /**
     * The order routes take the same request DTO as the customer audit routes, so only the /order
     * or /customer path segment decides which handler receives the body.
     */
    @PostMapping(value = "/order/add")
    @ApiOperation(value = "新增策略规则表", notes = "新增策略规则表")
    RestResponse<Long> addOrderStrategyRule(@RequestBody DgCustomerAuditStrategyRuleReqDto dto);

    @PutMapping(value = "/order/modify")
    @ApiOperation(value = "修改策略规则表", notes = "修改策略规则表")
    RestResponse<Void> modifyOrderStrategyRule(@RequestBody DgCustomerAuditStrategyRuleReqDto dto);

    @PostMapping(value = "/customer/add")
    @ApiOperation(value = "新增策略规则表", notes = "新增策略规则表")
    RestResponse<Long> addCustomerAuditStrategyRule(@RequestBody DgCustomerAuditStrategyRuleReqDto dto);

    @PutMapping(value = "/customer/modify")
    @ApiOperation(value = "修改策略规则表", notes = "修改策略规则表")
    RestResponse<Void> modifyCustomerAuditStrategyRule(@RequestBody DgCustomerAuditStrategyRuleReqDto dto);

    /**
     * Business audit rules have their own request DTO, sent under the /business prefix.
     */
    @PostMapping(value = "/business/add")
    @ApiOperation(value = "新增策略规则表", notes = "新增策略规则表")
    RestResponse<Long> addBusinessAuditStrategyRule(@RequestBody DgBusinessAuditStrategyRuleReqDto dto);

    @PutMapping(value = "/business/modify")
    @ApiOperation(value = "修改策略规则表", notes = "修改策略规则表")
    RestResponse<Void> modifyBusinessAuditStrategyRule(@RequestBody DgBusinessAuditStrategyRuleReqDto dto);

    /**
     * Label rules use their own DTO under the /label prefix.
     */
    @PostMapping(value = "/label/add")
    @ApiOperation(value = "新增策略标签规则表", notes = "新增策略标签规则表")
    RestResponse<Long> addOrderLabelStrategyRule(@RequestBody DgLabelStrategyRuleReqDto dto);

    @PutMapping(value = "/label/modify")
    @ApiOperation(value = "修改策略标签规则表", notes = "修改策略标签规则表")
    RestResponse<Void> modifyOrderLabelStrategyRule(@RequestBody DgLabelStrategyRuleReqDto dto);

    /**
     * Removal takes one numeric id under /remove. It does not depend on a rule-type segment, so
     * one call serves every rule kind added above.
     */
    @DeleteMapping(value = "/remove/{id}")
    @ApiOperation(value = "删除策略规则表", notes = "删除策略规则表")
    public RestResponse<Void> removeStrategyRule(@PathVariable(name = "id") Long id);

    /**
     * Both the rule id and the new status travel in the path; for example, PUT /modify/42/0 sends
     * rule 42 with status 0.
     */
    @PutMapping(value = "/modify/{id}/{ruleStatus}")
    @ApiOperation(value = "启用策略", notes = "启用策略,1-启用，0-禁用")
    public RestResponse<Void> modifyRuleStatus(@PathVariable(name = "id") Long id, @PathVariable(name = "ruleStatus") Integer ruleStatus);

    /**
     * orderId is a numeric path segment and ruleType a free string segment, and the match outcome
     * comes back as DgMatchStrategyResultDto through a PUT request.
     */
    @PutMapping(value = "/testRule/{orderId}/{ruleType}")
    @ApiOperation(value = "测试策略", notes = "测试策略")
    public RestResponse<DgMatchStrategyResultDto> testRule(@PathVariable(name = "orderId") Long orderId, @PathVariable(name = "ruleType") String ruleType);

}
