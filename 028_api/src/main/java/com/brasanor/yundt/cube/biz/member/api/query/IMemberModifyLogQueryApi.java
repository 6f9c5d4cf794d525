/*
 * Declares the Feign client that pages through a member's operation log under /v1/memberModifyLog
 * on the member-center service. Results are selected by member number, narrowed by optional
 * criteria, and returned as JSON.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberModifyLogRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 会员操作日志 Query查询
 * </p>
 */
@Api(tags = "会员中心：会员操作日志")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberModifyLog", url = "${yundt.cube.center.member.api:}")
public interface IMemberModifyLogQueryApi {


    /**
     * Only memberNo is required and declared non-null. Feign leaves type, brandType, content,
     * startTime and endTime out of the query string when they are null, so each one narrows the
     * results only when supplied. startTime and endTime are plain strings, so their format is
     * whatever the service parses, and this declaration enforces no ordering between them. pageNum
     * and pageSize default to 1 and 10 when absent; for example, page 2 of size 10 covers the
     * eleventh to twentieth entries.
     */
    @GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询会员操作日志", notes = "分页查询会员操作日志")
    RestResponse<PageInfo<MemberModifyLogRespDto>> queryMemberModifyLogByPage(@NotNull(message = "编号不允许为空") @RequestParam(value = "memberNo") String memberNo,
                                                                              @RequestParam(value = "type", required = false) Integer type,
                                                                              @RequestParam(value = "brandType", required = false) Integer brandType,
                                                                              @RequestParam(value = "content", required = false) String content,
                                                                              @RequestParam(value = "startTime", required = false) String startTime,
                                                                              @RequestParam(value = "endTime", required = false) String endTime,
                                                                              @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                                              @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize);
}
