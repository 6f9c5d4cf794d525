package com.brasanor.yundt.cube.center.item.api.b2b;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.AuthItemRuleReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 客户商品授权规则接口
 * </p>
 */
@Api(tags = "客户商品授权规则服务")
@FeignClient(contextId = "com-brasanor-yundt-icom-bundle-base-center-item-api-api-IAuthItemRuleApi", name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/auth/item/rule", url = "${yundt.cube.center.item.api:}")
public interface IAuthItemRuleApi {

    /**
     * 新增客户商品授权规则
     *
     * @param reqDto 入参
     */
    @PostMapping("")
    @ApiOperation(value = "新增客户商品授权规则", notes = "新增客户商品授权规则")
    RestResponse<Long> addAuthItemRule(@RequestBody AuthItemRuleReqDto reqDto);

    /**
     * 修改客户商品授权规则
     *
     * @param reqDto 入参
     */
    @PutMapping("")
    @ApiOperation(value = "修改客户商品授权规则", notes = "修改客户商品授权规则")
    RestResponse<Void> modifyAuthItemRule(@RequestBody AuthItemRuleReqDto reqDto);

    /**
     * 根据商品授权规则id同步到es
     *
     * @param ruleId 规则id
     */
    @PostMapping("syncRuleToEsByRuleId")
    @ApiOperation(value = "根据商品授权规则id同步到es", notes = "根据商品授权规则id同步到es")
    RestResponse<Void> syncRuleToEsByRuleId(@RequestParam(name = "ruleId", required = true) Long ruleId);

    /**
     * 同步所有商品授权规则到es
     */
    @GetMapping("/syncAllRuleToEs")
    @ApiOperation(value = "同步所有商品授权规则到es", notes = "同步所有商品授权规则到es")
    RestResponse<Void> syncAllRuleToEs();

    /**
     * 初始化客户商品授权规则
     *
     * @param reqList 入参
     */
    @PostMapping("/initAuthItemRule")
    @ApiOperation(value = "初始化客户商品授权规则", notes = "初始化客户商品授权规则")
    RestResponse<Void> initAuthItemRule(@RequestBody List<AuthItemRuleReqDto> reqList);
}
