/*
 * Declares a Feign client for point rule set endpoints under /v1/ruleset: saving a rule set
 * returns its id, and rule sets are disabled or enabled in bulk by id. The two bulk calls use PUT
 * and send the id list as a JSON array in the request body.
 */
package com.brasanor.yundt.cube.biz.member.api.point;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.MemberRuleSetExtReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * <P>
 * 积分规则集管理
 * </p>
 *
 */
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/ruleset", url = "${yundt.cube.center.member.api:}"
        , contextId = "com-brasanor-yundt-cube-biz-member-api-point-IMemberRuleSetExtApi")
@Api(tags = "会员中心：积分规则集管理")
public interface IMemberRuleSetExtApi {

    /**
     * 保存积分规则集
     *
     * @param reqDto 入参dto对象
     * @return 积分规则集id
     */
    @PostMapping
    @ApiOperation(
            value = "保存规则集",
            notes = "保存规则集"
    )
    RestResponse<Long> saveRuleSet(@RequestBody MemberRuleSetExtReqDto reqDto);


    /**
     * Disable and enable differ only in their path, so calling the wrong one flips every listed
     * rule set the other way.
     */
    @RequestMapping(value = "/disabled", method = RequestMethod.PUT)
    @ApiOperation(
            value = "批量禁用会员规则集",
            notes = "批量禁用会员规则集"
    )
    RestResponse<Void> disableRuleSets(@RequestBody List<Long> ids);

    /**
     * An empty id list is still sent, as [].
     */
    @RequestMapping(value = "/enabled", method = RequestMethod.PUT)
    @ApiOperation(
            value = "批量启用会员规则集",
            notes = "批量启用会员规则集"
    )
    RestResponse<Void> enableRuleSets(@RequestBody List<Long> ids);
}
