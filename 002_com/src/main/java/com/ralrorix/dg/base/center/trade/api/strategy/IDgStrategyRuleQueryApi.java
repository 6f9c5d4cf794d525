/*
 * Declares the read side of the strategy rule API as a Feign client on the same base path as the
 * rule write client, with its own contextId. Single rules are fetched by id under a path segment
 * for each rule type, and each returns that type's response DTO. A filtered page of generic rule
 * records comes from /page.
 */
package com.ralrorix.dg.base.center.trade.api.strategy;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.trade.dto.strategy.DgBizStrategyRuleReqDto;
import com.ralrorix.dg.base.center.trade.dto.strategy.DgBusinessAuditStrategyRuleRespDto;
import com.ralrorix.dg.base.center.trade.dto.strategy.DgCustomerAuditStrategyRuleRespDto;
import com.ralrorix.dg.base.center.trade.dto.strategy.DgLabelStrategyRuleRestDto;
import com.ralrorix.dg.base.center.trade.dto.strategy.DgStrategyRuleRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 *  策略规则表 查询接口
 * </p>
 *
 */
@Api(tags = "策略规则表服务")
@FeignClient(value = "${yundt.cube.center.trade.api.name:yundt.cube.center.trade.api}", path = "/v1/dg/sale/strategy/rule", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-query-IStrategyRuleQueryApi")
public interface IDgStrategyRuleQueryApi {

    /**
     * Order and customer audit lookups both return DgCustomerAuditStrategyRuleRespDto, and only
     * the /order or /customer segment decides which handler answers.
     */
    @GetMapping(value = "/order/{id}")
    @ApiOperation(value = "根据id查询策略规则表", notes = "根据id查询策略规则表")
    public RestResponse<DgCustomerAuditStrategyRuleRespDto> queryOrderStrategyById(@PathVariable(name = "id") Long id);

    /**
     * Label rules come back as DgLabelStrategyRuleRestDto, mirroring the separate label DTO used
     * on the write side.
     */
    @GetMapping(value = "/label/{id}")
    @ApiOperation(value = "根据id查询策略规则表", notes = "根据id查询策略规则表")
    public RestResponse<DgLabelStrategyRuleRestDto> queryLabelStrategyById(@PathVariable(name = "id") Long id);

    @GetMapping(value = "/customer/{id}")
    @ApiOperation(value = "根据id查询客审策略规则表", notes = "根据id查询客审策略规则表")
    public RestResponse<DgCustomerAuditStrategyRuleRespDto> queryCustomerAuditStrategyById(@PathVariable(name = "id") Long id);

    /**
     * Business audit rules return their own response DTO, matching the separate request DTO used
     * when they are added or modified.
     */
    @GetMapping(value = "/business/{id}")
    @ApiOperation(value = "根据id查询商审策略规则表", notes = "根据id查询商审策略规则表")
    public RestResponse<DgBusinessAuditStrategyRuleRespDto> queryBusinessAuditStrategyById(@PathVariable(name = "id") Long id);

    /**
     * Unlike the log page query, the filter goes in a POST body as DgBizStrategyRuleReqDto.
     * pageNum and pageSize stay optional query parameters with declared defaults of 1 and 10, and
     * the results come back as PageHelper's PageInfo of DgStrategyRuleRespDto.
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "策略规则表分页数据", notes = "根据filter查询条件查询策略规则表数据，filter=StrategyRuleReqDto")
    public RestResponse<PageInfo<DgStrategyRuleRespDto>> queryByPage(@RequestBody DgBizStrategyRuleReqDto filter, @RequestParam(name = "pageNum",required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize",required = false, defaultValue = "10") Integer pageSize);

}
