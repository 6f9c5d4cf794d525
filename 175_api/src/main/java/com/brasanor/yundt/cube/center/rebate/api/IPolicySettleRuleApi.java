package com.brasanor.yundt.cube.center.rebate.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicySettleRuleReqDto;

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
 * 返利政策结算规则服务
 * 
 */
@Api(tags = "返利政策结算规则服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-rebate-api-IPolicySettleRuleApi", name = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", path = "/v1/policySettleRule")
public interface IPolicySettleRuleApi {

    /**
     * 新增返利政策结算规则
     * @param reqPolicySellerRuleDto
     * @return
     *
     */
    @PostMapping("")
    @ApiOperation(value = "新增返利政策结算规则", notes = "新增返利政策结算规则")
    RestResponse<Long> addPolicySettleRule(@RequestBody PolicySettleRuleReqDto reqPolicySellerRuleDto);

    /**
     * 修改返利政策结算规则
     * @param policySettleRuleReqDto
     * @return
     */
    @PutMapping("")
    @ApiOperation(value = "修改返利政策结算规则", notes = "修改返利政策结算规则")
    RestResponse<Void> modifyPolicySettleRule(@RequestBody PolicySettleRuleReqDto policySettleRuleReqDto);

    /**
     * 删除返利政策结算规则
     * @param ids
     * @return
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除返利政策结算规则", notes = "删除返利政策结算规则")
    RestResponse<Void> removePolicySettleRule(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);
}
