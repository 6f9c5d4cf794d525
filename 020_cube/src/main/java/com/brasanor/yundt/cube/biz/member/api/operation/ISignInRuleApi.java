package com.brasanor.yundt.cube.biz.member.api.operation;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.operation.dto.OperationRuleDto;
import com.brasanor.yundt.cube.biz.member.api.operation.dto.OperationSubRuleDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 签到规则接口
 * </p>
 */
@Api(tags = "会员中心：签到规则接口api")
@FeignClient(value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        url = "${yundt.cube.center.member.api:}",
        contextId = "com-brasanor-yundt-cube-biz-member-api-operation-ISignInRuleApi",
        path = "/v1/signInRule")
public interface ISignInRuleApi {

    /**
     * 新增或更新签到规则
     * @param ruleDto
     * @return
     */
    @PostMapping
    @ApiOperation(value="新增或更新签到规则", notes = "新增或更新签到规则")
    RestResponse<Void> addOrUpdate(@RequestBody OperationRuleDto ruleDto);


    /**
     * 新增或更新签到子规则
     * @param subRuleDto
     * @return
     */
    @PostMapping(value = "sub-rule")
    @ApiOperation(value="新增或更新签到子规则", notes = "新增或更新签到子规则")
    RestResponse<Void> addOrUpdateSubRule(@RequestBody OperationSubRuleDto subRuleDto);


    /**
     * 删除签到子规则
     * @param id
     * @return
     */
    @DeleteMapping(value = "sub-rule/{id}")
    @ApiOperation(value="删除签到子规则", notes = "删除签到子规则")
    RestResponse<Void> deleteSubRule(@PathVariable("id") Long id);

}
