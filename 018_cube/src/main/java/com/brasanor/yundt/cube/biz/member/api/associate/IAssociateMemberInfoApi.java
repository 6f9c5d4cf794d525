/*
 * Declares a Spring Cloud OpenFeign client whose methods become HTTP calls under
 * /v1/associate-member on the service named by the yundt.cube.center.member.api.name property,
 * which defaults to yundt-cube-center-member. When the url property is left empty, the client
 * reaches that service by name rather than by a fixed address. Creating and updating share the
 * path "/" and the same request type, and only POST versus PUT tells them apart, so changing
 * either mapping's path or method can make them collide. Address and channel creation mark their
 * bodies with @Valid, but the create, update and upgrade bodies do not. Every call returns a
 * RestResponse wrapper: new ids as Long, plain results as String, and the upgrade result as an
 * untyped fastjson JSONObject.
 */
package com.brasanor.yundt.cube.biz.member.api.associate;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.associate.dto.request.AssociateMemberAddressCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.associate.dto.request.AssociateMemberChannelCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.associate.dto.request.AssociateMemberCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.associate.dto.request.AssociateUpgradeDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * <p>
 * 潜客信息表  服务类
 * </p>
 *
 */

@Api(tags = "潜客查询接口")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", contextId = "com-brasanor-yundt-cube-biz-member-api-associate-IAssociateMemberInfoApi", path = "/v1/associate-member", url = "${yundt.cube.center.member.api:}")
public interface IAssociateMemberInfoApi {
    /**
     * 新增潜客
     * @param associateMemberCreateReqDto
     * @return
     */
    @ApiOperation(value = "新增潜客", notes = "新增潜客")
    @RequestMapping(value = "/", method = RequestMethod.POST)
    RestResponse<Long> addAssociateMember(@RequestBody AssociateMemberCreateReqDto associateMemberCreateReqDto);

    /**
     * 更新潜客
     * @param associateMemberCreateReqDto
     * @return
     */
    @ApiOperation(value = "更新潜客", notes = "更新潜客")
    @RequestMapping(value = "/", method = RequestMethod.PUT)
    RestResponse<String> updateAssociateMember(@RequestBody AssociateMemberCreateReqDto associateMemberCreateReqDto);

    /**
     * 新增潜客地址
     * @param associateMemberAddressCreateReqDto
     * @return
     */
    @ApiOperation(value = "新增潜客地址", notes = "新增潜客地址")
    @RequestMapping(value = "/address", method = RequestMethod.POST)
    RestResponse<Long> addAssociateAddress(@Valid @RequestBody AssociateMemberAddressCreateReqDto associateMemberAddressCreateReqDto);

    /**
     * 新增潜客渠道
     * @param associateMemberChannelCreateReqDto
     * @return
     */
    @ApiOperation(value = "新增潜客渠道", notes = "新增潜客渠道")
    @RequestMapping(value = "/channel", method = RequestMethod.POST)
    RestResponse<Long> addAssociateChannel(@Valid @RequestBody AssociateMemberChannelCreateReqDto associateMemberChannelCreateReqDto);


    /**
     * 会员潜客撤销合并
     *
     * @param associateMemberId 潜客id
     * @return
     */
    @ApiOperation(value = "会员潜客撤销合并", notes = "会员潜客撤销合并")
    @ApiImplicitParams({
            // This entry is Swagger metadata only: Feign fills the {associateMemberId} path
            // segment from the @PathVariable with the same value, and this entry repeats that name
            // so the generated docs describe that segment. Renaming the path variable without
            // updating this entry leaves the docs naming a parameter that is never sent.
            @ApiImplicitParam(name = "associateMemberId", value = "潜客id"),
    })
    @PostMapping(value = "/cancelMerge/{associateMemberId}", produces = "application/json")
    RestResponse<String> cancelMerge(@PathVariable(value = "associateMemberId") Long associateMemberId);

    /**
     * 升级会员
     * @param associateUpgradeDto
     * @return
     */
    @PostMapping(value = "/upgrade", produces = "application/json")
    @ApiOperation(value = "升级会员", notes = "升级会员")
    RestResponse<JSONObject> upgrade(@RequestBody AssociateUpgradeDto associateUpgradeDto);
}
