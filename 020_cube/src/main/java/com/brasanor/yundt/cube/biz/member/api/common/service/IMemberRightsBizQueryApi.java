/*
 * Declares a deprecated OpenFeign client for the member service's rights endpoints under
 * /v1/memberRights, resolved by the same service-name and url properties as the other member
 * clients here. A single right is read either by id from the path or by level id. Pages of rights
 * come from a JSON filter string plus page number and size. The referenced-rule query sends a
 * request object as a JSON body with PUT and gets back a list of rule ids. The id and page calls
 * declare application/json as the produced type, and every response is wrapped in RestResponse.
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
 * <p>
 *   权益 FeignClient 接口
 * </p>
 */
@Deprecated
@Api(tags = "会员中心：权益查询")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-common-service-IMemberRightsBizQueryApi", value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", url = "${yundt.cube.center.member.api:}", path = "/v1/memberRights")
public interface IMemberRightsBizQueryApi {

    /**
     * 查看权益详情接口
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}", produces = "application/json")
    @ApiOperation(value="查看权益详情接口", notes="查看权益详情接口")
    @ApiImplicitParam(name = "id", value = "权益id", dataType = "long", paramType = "path", required = true)
    RestResponse<RightsDefineBizDetailRespDto> findById(@PathVariable(name = "id") Long id);

    /**
     * 分页查询权益
     *
     * @param filter
     * @return
     */
    @GetMapping(value = "/page", produces = "application/json")
    @ApiOperation(value="分页查询权益", notes="分页查询权益")
    @ApiImplicitParams({
            // No defaults are declared for any of these three, unlike the growth-record /es/page
            // call, so callers supply the filter JSON, page number and page size on every call.
            // Swagger marks all three as required.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query", required = true),
            @ApiImplicitParam(name="pageNum", value = "起始页", dataType = "integer", paramType = "query", required = true),
            @ApiImplicitParam(name="pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query", required = true)
    })
    RestResponse<PageInfo<RightsDefineBizRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                               @RequestParam(name = "pageNum") Integer pageNum,
                                                               @RequestParam(name = "pageSize") Integer pageSize);




    /**
     * 查询被权益引用的规则id
     * @param memberRightsRuleQueryRefReqDto
     * @return
     */
    @ApiOperation(value = "查询被权益引用的规则id", notes = "查询被权益引用的规则id")
    @PutMapping(value = "/rule/ref")
    @ApiImplicitParam(name = "memberRightsRuleQueryRefReqDto", value = "已经引用的规则", dataType = "MemberRightsRuleQueryRefReqDto", paramType = "body", required = true)
    RestResponse<List<Long>> selectRefRuleList(@RequestBody MemberRightsRuleQueryRefReqDto memberRightsRuleQueryRefReqDto);


    /**
     * 根据等级id查询权益详情
     * @param levelId
     * @return
     */
    @GetMapping(value = "/queryMemberRightsByLevelId/{levelId}")
    @ApiOperation(value = "根据等级id查询权益详情", notes = "根据等级id查询权益详情")
    @ApiImplicitParam(name = "levelId", value = "等级id", dataType = "long", paramType = "path", required = true)
    RestResponse<RightsDefineBizRespDto> queryMemberRightsByLevelId(@PathVariable(name="levelId") Long levelId);
}
