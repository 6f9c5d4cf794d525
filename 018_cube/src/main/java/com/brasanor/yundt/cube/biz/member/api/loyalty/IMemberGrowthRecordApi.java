/*
 * Declares a Feign client that writes member growth records in the member service under
 * /v1/memberGrowthRecord. It creates a record with POST, edits one with PUT and deletes one with
 * DELETE. Edit and delete find the record by the id in the path. The create and edit bodies carry
 * @Valid, which applies Bean Validation only where a Spring MVC handler enforces it; the Feign
 * proxy sends the bodies as given.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request.MemberGrowthRecordCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request.MemberGrowthRecordUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * contextId gives this client its own Spring context name, so it can share the member service name
 * with the other clients in this package.
 */
@Api(tags = "会员中心：会员成长记录信息")
@FeignClient(
        contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IMemberGrowthRecordApi",
        name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        path = "/v1/memberGrowthRecord",
        url="${yundt.cube.center.member.api:}")
public interface IMemberGrowthRecordApi {

    /**
     * 新增会员成长记录信息
     * @param memberGrowthRecordDto
     * @return
     */
    @PostMapping
    @ApiOperation(value = "新增会员成长记录信息", notes = "新增会员成长记录信息")
    @ApiImplicitParam(name = "createReqDto", value = "新增会员成长记录信息Dto", dataType = "MemberGrowthRecordCreateReqDto", paramType = "body", required = true)
    RestResponse<Long> addMemberGrowthRecord(@RequestBody @Valid MemberGrowthRecordCreateReqDto memberGrowthRecordDto);

    /**
     * 编辑会员成长记录信息
     * @param updateReqDto
     * @return
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "编辑会员成长记录信息", notes = "编辑会员成长记录信息")
    @ApiImplicitParams({
            // The record to change is chosen by the path id, not by the body:
            // modifyMemberGrowthRecord(7L, dto) sends PUT /v1/memberGrowthRecord/7 with dto as
            // JSON.
            @ApiImplicitParam(name = "id", value = "会员成长记录id", dataType = "long", paramType = "path", required = true),
            @ApiImplicitParam(name = "updateReqDto", value = "修改会员成长记录信息Dto", dataType = "MemberGrowthRecordUpdateReqDto", paramType = "body", required = true)})
    RestResponse<Void> modifyMemberGrowthRecord(@PathVariable("id") Long id, @RequestBody @Valid MemberGrowthRecordUpdateReqDto updateReqDto);

    /**
     * 删除会员成长记录信息
     * @param id
     * @return
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除会员成长记录信息", notes = "删除会员成长记录信息")
    @ApiImplicitParam(name = "id", value = "会员成长记录id", dataType = "long", paramType = "path", required = true)
    RestResponse<Void> deleteMemberGrowthRecord(@PathVariable("id") Long id);

}
