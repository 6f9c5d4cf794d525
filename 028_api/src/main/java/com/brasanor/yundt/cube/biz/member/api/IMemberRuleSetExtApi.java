package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberRuleSetExtReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 类描述 会员积分规则集管理
 *
 */
@Api(tags = "会员中心：积分规则集管理")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/ruleset", url = "${yundt.cube.center.member.api:}")
public interface IMemberRuleSetExtApi {

    /**
     * 保存规则集
     * @param memberRuleSet  规则集对象
     * @return 保存结果
     */
    @PostMapping
    @ApiOperation(value = "保存规则集", notes = "保存规则集")
    RestResponse<Long> saveRuleSet(@RequestBody MemberRuleSetExtReqDto memberRuleSet);

    /**
     * 根据id批量禁用会员规则集
     *
     * @param ids
     * @return
     */
    @RequestMapping(value = "/disabled", method = RequestMethod.PUT)
    @ApiOperation(value = "批量禁用会员规则集", notes = "批量禁用会员规则集")
    @ApiImplicitParam(name = "ids", value = "会员规则ID列表", dataType = "Long", paramType = "query", required = true)
    RestResponse<Void> disableRuleSets(@RequestBody List<Long> ids);


    /**
     * 根据id批量启用会员规则集
     *
     * @param ids
     * @return
     */
    @RequestMapping(value = "/enabled", method = RequestMethod.PUT)
    @ApiOperation(value = "批量启用会员规则集", notes = "批量启用会员规则集")
    @ApiImplicitParam(name = "ids", value = "会员规则ID列表", dataType = "Long", paramType = "query", required = true)
    RestResponse<Void> enableRuleSets(@RequestBody List<Long> ids);

}
