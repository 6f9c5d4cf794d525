/*
 * Declares a Feign client that records failed TianMao member data syncs in the member center under
 * /v1/tianMaoMemberDataMsg. Records can be added in a batch or one at a time, and removed by a
 * list of ids. All three calls are POSTs to named sub-paths, take their input in the body and
 * return an empty RestResponse. Like the sibling clients, it finds the service by a
 * property-driven name unless a URL property is set.
 */
package com.brasanor.yundt.cube.biz.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.TianMaoMemberDataMsgReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * <p>TianMaoMemberDataMsgApi</p>
 * 天猫同步失败履历
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-basis-ITianMaoMemberDataMsgApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/tianMaoMemberDataMsg", url = "${yundt.cube.center.member.api:}")
@Api(tags = "会员中心：天猫同步")
public interface ITianMaoMemberDataMsgApi {

    @RequestMapping(value = "/addTianMaoDataMsg",method = RequestMethod.POST)
    @ApiOperation(value = "批量新增天猫同步失败信息", notes = "批量新增天猫同步失败信息")
    RestResponse<Void> addTianMaoDataMsg(@RequestBody @Valid List<TianMaoMemberDataMsgReqDto> tianMaoMemberDataMsgReqDtos);


    /**
     * Takes the same DTO type as the batch call but for one record, at its own path so the two
     * routes do not clash.
     */
    @RequestMapping(value = "/addOneTianMaoDataMsg",method = RequestMethod.POST)
    @ApiOperation(value = "新增天猫同步失败信息", notes = "新增天猫同步失败信息")
    @ApiImplicitParam(name = "createReqDto", value = "天猫同步失败信息", dataType = "TianMaoMemberDataMsgReqDto", required = true, paramType = "body")
    RestResponse<Void> addOneTianMaoDataMsg(@Valid @RequestBody TianMaoMemberDataMsgReqDto tianMaoMemberDataMsgReqDto);



    /**
     * Uses POST with the ids in the body rather than DELETE with a path id, so one request can
     * carry any number of ids, e.g. a body of [3, 8] names two records.
     */
    @RequestMapping(value = "/deleteTianMaoDataMsg",method = RequestMethod.POST)
    @ApiOperation(value = "逻辑删除天猫同步失败信息", notes = "逻辑删除天猫同步失败信息")
    RestResponse<Void> deleteTianMaoDataMsg(@Valid @RequestBody List<Long> ids);

}
