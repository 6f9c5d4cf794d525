/*
 * Declares the Feign client for reading member rights from the member center service under
 * /v1/memberRights. It offers a detail lookup by rights id and a paged search driven by a JSON
 * filter string. It also offers a lookup of the rights attached to a level id, which returns a
 * single RightsDefineBizRespDto rather than a list. Finally, selectRefRuleList sends its
 * conditions as a JSON body in a PUT request and gets back the ids of rules that rights refer to.
 */
package com.brasanor.yundt.cube.biz.member.api.common.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request.MemberRightsRuleQueryRefReqDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.response.RightsDefineBizDetailRespDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.response.RightsDefineBizRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description:权益查询接口
 **/
@Api(tags = "会员中心：权益查询")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/memberRights", contextId = "com-brasanor-yundt-cube-biz-member-api-common-service-IMemberRightsBizQueryApi", url = "${yundt.cube.center.member.api:}")
public interface IMemberRightsBizQueryApi {

    /**
     * With produces set to application/json, Spring Cloud OpenFeign sends an Accept header of
     * application/json on this request. The rights id goes in the path, for example GET
     * /v1/memberRights/12.
     */
    @GetMapping(value = "/{id}", produces = "application/json")
    @ApiOperation(value = "查看权益详情接口", notes = "查看权益详情接口")
    @ApiImplicitParam(name = "id", value = "权益id", paramType = "path", dataType = "long", required = true)
    RestResponse<RightsDefineBizDetailRespDto> findById(@PathVariable("id") Long id);

    /**
     * Unlike the level page query, pageNum and pageSize have no defaults here, so every caller
     * must give both; a missing page number has no value of 1 to fall back on.
     */
    @GetMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "分页查询权益", notes = "分页查询权益")
    @ApiImplicitParams({
            // The filter holds the search conditions encoded as one JSON string sent as a query
            // parameter, so it travels as URL-encoded text rather than as an object.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串", paramType = "query", dataType = "string", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", paramType = "query", dataType = "integer", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", paramType = "query", dataType = "integer", required = true)})
    RestResponse<PageInfo<RightsDefineBizRespDto>> queryByPage(@RequestParam(name = "filter") String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * 查询被权益引用的规则id
     *
     * @param memberRightsRuleQueryRefReqDto 已经引用的规则
     * @return
     */
    @ApiOperation(value = "查询被权益引用的规则id", notes = "查询被权益引用的规则id")
    @PutMapping(value = "/rule/ref")
    @ApiImplicitParam(name = "memberRightsRuleQueryRefReqDto", value = "已经引用的规则", paramType = "body", dataType = "MemberRightsRuleQueryRefReqDto", required = true)
    RestResponse<List<Long>> selectRefRuleList(@RequestBody MemberRightsRuleQueryRefReqDto memberRightsRuleQueryRefReqDto);

    /**
     * 根据等级id查询权益详情
     * @param levelId
     * @return
     */
    @GetMapping(value = "/queryMemberRightsByLevelId/{levelId}")
    @ApiOperation(value = "根据等级id查询权益详情", notes = "根据等级id查询权益详情")
    @ApiImplicitParam(name = "levelId", value = "等级id", paramType = "path", dataType = "long", required = true)
    RestResponse<RightsDefineBizRespDto> queryMemberRightsByLevelId(@PathVariable("levelId") Long levelId);
}
