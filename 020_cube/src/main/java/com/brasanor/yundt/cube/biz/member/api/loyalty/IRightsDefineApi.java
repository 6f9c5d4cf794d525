/*
 * Feign client for rights definitions under /v2/rights-define: create, edit and delete single
 * records by id, plus one batch-modify call. Every call returns a RestResponse, and only create
 * carries a payload (a Long). IRightsDefineV1Api declares the same four operations with the same
 * request types under /v1/rights-define and is marked deprecated, which leaves this interface as
 * the non-deprecated route to those operations.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsBatchReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsDefineCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsDefineUpdateReqDto;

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
 * 权益定义信息 接口
 */
@Api(tags = "会员中心：权益定义信息")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v2/rights-define", url = "${yundt.cube.center.member.api:}", contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IRightsDefineApi")
public interface IRightsDefineApi {

    /**
     * Creates a definition from a validated body; the reply holds a Long.
     */
    @PostMapping
    @ApiOperation(value = "新增权益定义信息", notes = "新增权益定义信息")
    RestResponse<Long> addRightsDefine(@RequestBody @Valid RightsDefineCreateReqDto reqDto);

    /**
     * Edits the definition named by the path id using validated changes; no payload returned.
     */
    @PutMapping(value = "/{id}")
    @ApiOperation(value = "编辑权益定义信息", notes = "编辑权益定义信息")
    RestResponse<Void> modifyRightsDefine(@PathVariable("id") Long id, @RequestBody @Valid RightsDefineUpdateReqDto reqDto);

    /**
     * Deletes the definition with the given path id.
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除权益定义信息", notes = "删除权益定义信息")
    RestResponse<Void> deleteRightsDefine(@PathVariable("id") Long id);

    /**
     * PUT to the literal /batchModify segment, which sits beside the /{id} pattern; Spring MVC
     * ranks literal segments above patterns, so a server mapped the same way will not read
     * batchModify as an id.
     */
    @PutMapping(value = "/batchModify")
    @ApiOperation(value = "权益批量操作", notes = "权益批量操作")
    RestResponse<Void> batchModify(@RequestBody @Valid RightsBatchReqDto reqDto);

}
