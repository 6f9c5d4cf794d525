/*
 * Declares an OpenFeign client under /v1/tianMaoMemberDataMsg that records TianMao sync failure
 * messages, singly or in batches, and deletes them by id. All three calls are POSTs with JSON
 * bodies, and none returns a payload beyond the RestResponse wrapper.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.TianMaoMemberDataMsgReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(tags = "会员中心：天猫同步")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/tianMaoMemberDataMsg", url= "${yundt.cube.center.member.api:}")
public interface ITianMaoMemberDataMsgApi {


    /**
     * Batch add posts the whole list of request DTOs in one body.
     */
    @RequestMapping(value = "/addTianMaoDataMsg",method = RequestMethod.POST)
    @ApiOperation(value = "新增天猫同步失败信息", notes = "新增天猫同步失败信息")
    RestResponse<Void> addTianMaoDataMsg(@RequestBody @Valid List<TianMaoMemberDataMsgReqDto> tianMaoMemberDataMsgReqDtoList);

    /**
     * Single add posts one DTO to its own path, so callers choose the endpoint by whether they
     * hold one record or many.
     */
    @RequestMapping(value = "/addOneTianMaoDataMsg",method = RequestMethod.POST)
    @ApiOperation(value = "新增天猫同步失败信息", notes = "新增天猫同步失败信息")
    RestResponse<Void> addOneTianMaoDataMsg(@RequestBody @Valid TianMaoMemberDataMsgReqDto tianMaoMemberDataMsgReqDto);

    /**
     * Deletion is a POST with the ids as a JSON array body, and its operation notes call it a
     * logical delete.
     */
    @RequestMapping(value = "/deleteTianMaoDataMsg",method = RequestMethod.POST)
    @ApiOperation(value = "逻辑删除天猫同步失败信息", notes = "逻辑删除天猫同步失败信息")
    RestResponse<Void> deleteTianMaoDataMsg(@RequestBody @Valid List<Long> idList);

}
