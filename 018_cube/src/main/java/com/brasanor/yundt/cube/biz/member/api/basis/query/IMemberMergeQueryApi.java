/*
 * Feign client for member merge records under /v1/memberMerge, resolved through the same service
 * name and url properties as the other member query clients. It offers one paged listing of
 * records.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberMergeRecordPageReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberMergeRecordDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 描述：合并会员查询api
 */
@Api(tags = "会员中心：会员合并查询")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-basis-IMemberMergeQueryApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/memberMerge", url = "${yundt.cube.center.member.api:}")
public interface IMemberMergeQueryApi {

    /**
     * Paging and filter criteria travel together in the MemberMergeRecordPageReqDto body, which is
     * why this read is sent as a POST.
     */
    @ApiOperation(value = "会员合并记录列表", notes = "会员合并记录列表")
    @PostMapping("/record/page")
    RestResponse<PageInfo<MemberMergeRecordDto>> pageRecord(@RequestBody MemberMergeRecordPageReqDto reqDto);
}
