package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BizStrategyRuleReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BusinessAuditStrategyRuleRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.CustomerAuditStrategyRuleRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.StrategyRuleRespDto;
import com.github.pagehelper.PageInfo;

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
 * 审核策略规则表 查询接口
 * </p>
 *
 */
@Api(tags = "策略规则表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-query-IStrategyRuleQueryApi", value = "${yundt.cube.center.trade.api.name:yundt.cube.center.trade.api}", path = "/v1/sale/strategy/rule", url = "${yundt.cube.center.trade.api:}")
public interface IStrategyRuleQueryApi {

    /**
     * 根据id查询客审策略规则表
     *
     * @param id 根据id查询客审策略规则表
     * @return 客审策略规则表响应实体
     */
    @GetMapping(value = "/customer/{id}")
    @ApiOperation(value = "根据id查询客审策略规则表", notes = "根据id查询客审策略规则表")
    RestResponse<CustomerAuditStrategyRuleRespDto> queryCustomerAuditStrategyById(@PathVariable(value = "id") Long id);

    /**
     * 根据id查询商审策略规则表
     *
     * @param id 根据id查询商审策略规则表
     * @return 商审策略规则表响应实体
     */
    @GetMapping(value = "/business/{id}")
    @ApiOperation(value = "根据id查询商审策略规则表", notes = "根据id查询商审策略规则表")
    RestResponse<BusinessAuditStrategyRuleRespDto> queryBusinessAuditStrategyById(@PathVariable(value = "id") Long id);

    /**
     * 策略规则表的分页数据
     *
     * @param filter 查询条件
     * @return 策略规则表的分页数据
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "策略规则表分页数据", notes = "根据filter查询条件查询策略规则表数据，filter=StrategyRuleReqDto")
    RestResponse<PageInfo<StrategyRuleRespDto>> queryByPage(@RequestBody BizStrategyRuleReqDto filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
