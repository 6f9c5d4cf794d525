package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.RuleExtDetailReqDto;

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
 * <p>订单路由规则详情信息API 服务类</p>
 */
@Api(tags = "订单路由规则详情服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", contextId = "com-mj-center-inventory-api-IRuleExtDetailApi",path = "/v1/rule/detail", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IRuleExtDetailApi {

    /**
     * <p>
     * 新增订单路由规则详情信息接口
     * </p>
     * @param ruleExtDetailReqDto 新增对象
     * @return
     */
    @PostMapping(value="")
    @ApiOperation(value = "新增订单路由规则详情", notes = "新增订单路由规则详情")
    RestResponse<Long> addRuleExtDetail(@RequestBody RuleExtDetailReqDto ruleExtDetailReqDto);

    /**
     * <p>
     * 修改订单路由规则详情信息接口
     * </p>
     * @param ruleExtDetailReqDto 修改对象
     * @return
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改订单路由规则详情", notes = "修改订单路由规则详情")
    RestResponse<Void> modifyRuleExtDetail(@RequestBody RuleExtDetailReqDto ruleExtDetailReqDto);

    /**
     * <p>
     * 删除订单路由规则详情信息接口
     * </p>
     * @param ids id
     * @return
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除订单路由规则详情", notes = "删除订单路由规则详情")
    RestResponse<Void> removeRuleExtDetail(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
