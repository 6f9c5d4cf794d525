/*
 * Declares a Feign client for member growth data on the member center under
 * /v1/memberGrowthRecord. Three of its methods create, edit and delete single growth records:
 * create posts a validated DTO to the base path and returns a Long, while edit and delete address
 * a record through the id in /{id}. These three are marked @Deprecated. The fourth method,
 * changeMemberGrowth, posts a MemberGrowthValueReqDto to /changeMemberGrowth, carries no such
 * marker and returns no payload.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request.MemberGrowthRecordCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberGrowthRecordUpdateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberGrowthValueReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Unlike most clients here, the service name defaults to vicutu-center-member rather than
 * biz-center-member. When yundt.cube.center.member.api.name is unset and the URL is empty, this
 * client resolves to a different service name than its neighbours. Setting that property makes it
 * target the same service as them.
 */
@Api(tags = "会员中心：会员成长记录信息")
@FeignClient(name = "${yundt.cube.center.member.api.name:vicutu-center-member}", path = "/v1/memberGrowthRecord", url = "${yundt.cube.center.member.api:}")
public interface IMemberGrowthRecordApi {

    /**
     * 新增会员成长记录信息
     *
     * @param dto
     * @return
     */
    @PostMapping
    @Deprecated
    @ApiOperation(value = "新增会员成长记录信息", notes = "新增会员成长记录信息")
    RestResponse<Long> addMemberGrowthRecord(@RequestBody @Valid MemberGrowthRecordCreateReqDto dto);

    /**
     * 编辑会员成长记录信息
     *
     * @param id  数据ID
     * @param dto 编辑数据
     * @return
     */
    @PutMapping("/{id}")
    @Deprecated
    @ApiOperation(value = "编辑会员成长记录信息", notes = "编辑会员成长记录信息")
    RestResponse<Void> modifyMemberGrowthRecord(@PathVariable("id") Long id, @RequestBody @Valid MemberGrowthRecordUpdateReqDto dto);


    /**
     * 删除会员成长记录信息
     *
     * @param id 数据ID
     * @return
     */
    @DeleteMapping("/{id}")
    @Deprecated
    @ApiOperation(value = "删除会员成长记录信息", notes = "删除会员成长记录信息")
    RestResponse<Void> deleteMemberGrowthRecord(@PathVariable("id") Long id);


    /**
     * 变更会员成长值
     * @param growthReqDto
     * @return
     */
    @PostMapping("/changeMemberGrowth")
    @ApiOperation(value = "变更会员成长值", notes = "变更会员成长值")
    RestResponse<Void> changeMemberGrowth(@RequestBody @Valid MemberGrowthValueReqDto growthReqDto);

}
