/*
 * Declares a Spring Cloud OpenFeign client for the member center's import-operation log, under the
 * /v1/memberImportLog path. The target service name comes from the
 * yundt.cube.center.member.api.name property and falls back to yundt-cube-center-member. An empty
 * yundt.cube.center.member.api url leaves the lookup to that service name. It holds no state and
 * has a single paged read.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberImportLogRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "会员中心：会员导入操作信息")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-basis-query-IMemberImportLogQueryApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/memberImportLog", url = "${yundt.cube.center.member.api:}")
public interface IMemberImportLogQueryApi {
    /**
     * Every filter is an optional query parameter, so a call can leave out any of them. pageNum
     * and pageSize declare no default here, unlike the paged member search in the member-info
     * client. The time bounds are plain strings with no format checked on this side.
     */
    @RequestMapping(value = "/queryMemberImportLogPage", method = RequestMethod.GET)
    @ApiOperation(value = "分页查询会员导入操作信息", notes = "分页查询会员导入操作信息")
    RestResponse<PageInfo<MemberImportLogRespDto>> queryMemberImportLogPage(
            @RequestParam(name = "oaOrderNo", required = false) String oaOrderNo,
            @RequestParam(name = "operator", required = false) String operator,
            @RequestParam(name = "importType", required = false) Integer importType,
            @RequestParam(name = "startTime", required = false) String startTime,
            @RequestParam(name = "endTime", required = false) String endTime,
            @RequestParam(name = "pageNum", required = false) Integer pageNum,
            @RequestParam(name = "pageSize", required = false) Integer pageSize
            );
}
