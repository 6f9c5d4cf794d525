/*
 * Declares a Feign client for member rights, with every mapping under /v1/member/rights, reached
 * by service name unless the URL property is set. It offers lookup of one rights definition by ID,
 * paged queries over definitions and over usage records, and a per-member list. The paged calls
 * make filter optional and fall back to page 1 with 10 rows.
 */
package com.brasanor.yundt.cube.center.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.loyalty.dto.response.RightsDefineRespDto;
import com.brasanor.yundt.cube.center.member.api.loyalty.dto.response.RightsRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 会员权益相关接口
 *
 */
@Api(tags = "会员中心：会员权益")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/member/rights", url = "${yundt.cube.center.member.api:}")
@Validated
public interface IRightsQueryApi {

    /**
     * Fetches one rights definition by the ID in the path.
     */
    @GetMapping(value = "/{id}", produces = {"application/json"})
    @ApiOperation(value = "根据ID查询会员权益定义", notes = "根据ID查询会员权益定义")
    RestResponse<RightsDefineRespDto> queryById(@PathVariable("id") Long id);

    /**
     * filter is optional here, so a request without one pages over definitions with no extra
     * conditions. When pageNum or pageSize is absent, the server binds 1 and 10.
     */
    @GetMapping(value = "/page", produces = {"application/json"})
    @ApiOperation(value = "分页查询会员权益定义", notes = "分页查询会员权益定义")
    @ApiImplicitParams({@ApiImplicitParam(name = "filter", value = "查询条件", dataType = "RightsDefineReqDto")})
    RestResponse<PageInfo<RightsDefineRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter,
                                                            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Follows the same pattern for usage records: an optional filter, and page 1 with size 10 when
     * those parameters are absent.
     */
    @GetMapping(value = "/record/page", produces = {"application/json"})
    @ApiOperation(value = "分页查询权益使用记录", notes = "分页查询权益使用记录")
    @ApiImplicitParams({@ApiImplicitParam(name = "filter", value = "查询条件", dataType = "RightsRecordReqDto")})
    RestResponse<PageInfo<RightsRecordRespDto>> queryRightsRecordByPage(@RequestParam(name = "filter", required = false) String filter,
                                                                        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Returns every matching definition for the member as a plain List, with no paging. The query
     * parameter is named "vars" on the wire even though the Java parameter is var, and it is
     * required, while filter may be omitted.
     */
    @GetMapping(value = "/member/{memberId}", produces = {"application/json"})
    @ApiOperation(value = "根据会员ID查询会员权益", notes = "根据会员ID查询会员权益")
    RestResponse<List<RightsDefineRespDto>> queryRightsByMemberId(@PathVariable("memberId") Long memberId,
                                                                  @RequestParam("vars") String var,
                                                                  @RequestParam(name = "filter", required = false) String filter);

}
