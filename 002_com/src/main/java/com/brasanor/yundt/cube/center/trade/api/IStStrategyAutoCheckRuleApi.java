package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.StStrategyAutoCheckRuleReqDto;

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
 * 
 * 自动审核策略规则表服务
 * 
 */
@Api(tags = "自动审核策略规则表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-IStStrategyAutoCheckRuleApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/stStrategyAutoCheckRule", url = "${yundt.cube.center.trade.api:}")
public interface IStStrategyAutoCheckRuleApi {

	/**
	 * 新增自动审核策略规则表
	 * 
	 * @param stStrategyAutoCheckRuleReqDto
	 * 				新增自动审核策略规则表Dto
	 * @return
	 * 			新增自动审核策略规则表Id
	 */
	@PostMapping(value = { "" })
	@ApiOperation(value = "新增自动审核策略规则表", notes = "新增自动审核策略规则表")
	RestResponse<Long> addStStrategyAutoCheckRule(@RequestBody StStrategyAutoCheckRuleReqDto stStrategyAutoCheckRuleReqDto);
	
	/**
	 * 
	 * 修改自动审核策略规则表
	 * 
	 * @param stStrategyAutoCheckRuleReqDto
	 * 				修改自动审核策略规则表前端Dto
	 * @return
	 * 			处理结果
	 */
	@PutMapping(value = { "" })
	@ApiOperation(value = "修改自动审核策略规则表", notes = "修改自动审核策略规则表")
	RestResponse<Void> modifyStStrategyAutoCheckRule(@RequestBody StStrategyAutoCheckRuleReqDto stStrategyAutoCheckRuleReqDto);
	
	/**
	 * 
	 * 删除自动审核策略规则表
	 * 
	 * @param id
	 * 			自动审核策略规则表Id,多个逗号分隔
	 * @return
	 * 			处理结果
	 */
	@DeleteMapping(value = { "/{ids}" })
	@ApiOperation(value = "删除自动审核策略规则表", notes = "删除自动审核策略规则表")
	RestResponse<Void> removeStStrategyAutoCheckRule(@PathVariable(value = "ids") String id, @RequestParam(value = "instanceId") Long instanceId);
	
}
