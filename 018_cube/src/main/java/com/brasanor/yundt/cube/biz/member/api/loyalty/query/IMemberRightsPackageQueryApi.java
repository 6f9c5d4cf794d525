/*
 * Declares a Feign client for member rights packages under /v1/MemberRightsPackage, with the
 * service name fixed to yundt-cube-center-member rather than read from a property. One call reads
 * a package detail by id. The other pages through packages using a JSON filter string. Both
 * endpoints declare a JSON response type and wrap results in RestResponse, with pages returned as
 * PageHelper PageInfo.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response.MemberRightsPackageDetailRespDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response.MemberRightsPackageRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 会员权益包Query查询
 * </p>
 *
 * @desc 会员权益包Query查询
 *
 */
@Api(tags = "会员中心:")
@FeignClient(name = "yundt-cube-center-member", path = "/v1/MemberRightsPackage", url = "${yundt.cube.center.member.api:}", contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-query-IMemberRightsPackageQueryApi")
public interface IMemberRightsPackageQueryApi {

    /**
     * The id travels in the path and filter is optional. The Swagger text says filter need not be
     * filled, so null may be passed.
     */
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据ID查询权益包", notes = "根据ID查询权益包")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,不用填", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "id", value = "权益包ID", dataType = "integer", paramType = "path", required = true)
    })
    RestResponse<MemberRightsPackageDetailRespDto> queryById(@PathVariable("id") Long id,
                                                             @RequestParam(name = "filter", required = false) String filter);

    @GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询权益包表" ,notes = "分页查询权益包表")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query", defaultValue = "1"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query", defaultValue = "10")
    })
    RestResponse<PageInfo<MemberRightsPackageRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                   @RequestParam(name = "pageNum") Integer pageNum,
                                                                   @RequestParam(name = "pageSize") Integer pageSize);
}
