/*
 * Declares a Feign client for member rule-set reads under /v1/ruleset on the member-center
 * service, with a configurable name and url. One call pages through rule sets filtered by a sample
 * DTO. One fetches a single rule set by path id. One fetches a rule set chosen by member model,
 * channel and event. Each returns MemberRuleSetExtRespDto in a RestResponse, alone or inside a
 * PageInfo.
 */
package com.brasanor.yundt.cube.center.member.api.common.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.common.dto.point.request.MemberRuleSetSampleReqDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.point.response.MemberRuleSetExtRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags="会员中心：积分规则集管理")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-member-api-common-api-IMemberRuleSetExtQueryApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/ruleset", url = "${yundt.cube.center.member.api:}")
public interface IMemberRuleSetExtQueryApi {

    /**
     * 分页查询会员规则集
     */
    @GetMapping(value = "/page")
    @ApiImplicitParams({
            // @SpringQueryMap spreads the fields of reqDto into separate query parameters next to
            // pageNum and pageSize. Both paging values are optional and default to 1 and 10.
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
    })
    @ApiOperation(value = "分页查询会员规则集",notes = "分页查询会员规则集,包括适用范围")
    RestResponse<PageInfo<MemberRuleSetExtRespDto>> queryRuleSetByPage(@SpringQueryMap MemberRuleSetSampleReqDto reqDto, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                       @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据规则Id查询ruleSet详情
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据Id查询规则集", notes = "根据Id查询规则集，返回内容包含规则集的适用范围")
    RestResponse<MemberRuleSetExtRespDto> queryById(@PathVariable("id") Long id);

    /**
     * All three parameters are optional. The member model id must be sent under the query name
     * memberModleId, exactly as spelled. When omitted, channelCode arrives as an empty string,
     * while memberModelId and eventCode arrive as null, so the server sees "" and null
     * differently.
     */
    @GetMapping("/query")
    @ApiOperation(value = "根据条件查询最新规则集信息", notes = "根据条件查询最新规则集信息，返回会员规则列表信息")
    RestResponse<MemberRuleSetExtRespDto> queryRuleSetByChannelAndModelId(@RequestParam(value = "memberModleId", required = false) Long memberModelId,
                                                                       @RequestParam(value = "channelCode", required = false, defaultValue = "") String channelCode,
                                                                       @RequestParam(value = "eventCode", required = false) String eventCode);

}
