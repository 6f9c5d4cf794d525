/*
 * A single Feign call asks the member center to merge members. The merge is described by a
 * validated MemberMergeDto posted to /v1/memberMerge, and the reply carries a String payload.
 */
package com.brasanor.yundt.cube.biz.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberMergeDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-basis-IMemberMergeApi", name="${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/memberMerge", url="${yundt.cube.center.member.api:}")
@Api(tags="会员中心：会员合并")
public interface IMemberMergeApi {
    
    /**
     * The POST goes to the bare prefix with no path variables, so all merge input travels in the
     * body.
     */
    @PostMapping
    @ApiOperation(value="会员合并", notes="会员合并")
    RestResponse<String> merge(@RequestBody @Valid MemberMergeDto mergeDto);

}
