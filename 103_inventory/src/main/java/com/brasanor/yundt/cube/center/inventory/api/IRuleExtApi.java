/*
 * Declares a Spring Cloud OpenFeign client for the order routing rule endpoints under /v1/rule/ext
 * of the inventory service. The service name comes from a property with a default. The url
 * property defaults to empty, and then Feign finds the target by that name instead of a fixed
 * address. Callers add, modify and remove rules and set a rule's status, and each call returns a
 * RestResponse wrapper holding either an id or no body.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.RuleExtReqDto;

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
 * <p>订单路由规则信息API 服务类</p>
 */
@Api(tags = "订单路由规则服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", contextId = "com-mj-center-inventory-api-IRuleExtApi",path = "/v1/rule/ext", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IRuleExtApi {

    /**
     * <p>
     * 新增订单路由规则信息接口
     * </p>
     * @param ruleExtReqDto 新增对象
     * @return
     */
    @PostMapping(value="/addRuleExt")
    @ApiOperation(value = "新增订单路由规则", notes = "新增订单路由规则")
    RestResponse<Long> addRuleExt(@RequestBody RuleExtReqDto ruleExtReqDto);

    /**
     * <p>
     * 修改订单路由规则信息接口
     * </p>
     * @param ruleExtReqDto 修改对象
     * @return
     */
    @PutMapping(value = "/modifyRuleExt")
    @ApiOperation(value = "修改订单路由规则", notes = "修改订单路由规则")
    RestResponse<Void> modifyRuleExt(@RequestBody RuleExtReqDto ruleExtReqDto);

    /**
     * <p>
     * 删除订单路由规则信息接口
     * </p>
     * @param ids id
     * @return
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除订单路由规则", notes = "删除订单路由规则")
    RestResponse<Void> removeRuleExt(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * Both id and status go in the path, so updateRuleStatus(12L, 1) sends PUT
     * /v1/rule/ext/12/status/1. The Integer is sent as given, with no range check here; the
     * meaning 0 disabled, 1 enabled comes only from the operation notes, so callers are expected
     * to pass one of those two values.
     */
    @PutMapping(value = "/{id}/status/{status}")
    @ApiOperation(value = "修改路由状态", notes = "修改路由状态：0-禁用 1-启用")
    RestResponse<Void> updateRuleStatus(@PathVariable("id") Long id, @PathVariable("status") Integer status);

}
