/*
 * Declares a deprecated Feign client for rights packages under /v1/MemberRightsPackage. It offers
 * a lookup by id and a paged search, and both carry a JSON filter string as a query parameter.
 * Unlike the other clients in this document, its service name is a fixed literal rather than a
 * property. Overriding the service name property therefore does not redirect it; only the url
 * property applies.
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
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 权益包
 */
@Api(tags = "会员中心:")
@Deprecated
@FeignClient(value = "yundt-cube-center-member", url = "${yundt.cube.center.member.api:}", path = "/v1/MemberRightsPackage", contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-query-IMemberRightsPackageQueryApi")
public interface IMemberRightsPackageQueryApi {

    /**
     * The id goes into the path, and filter is optional here, so callers may pass null for it.
     */
    @ApiOperation(value = "根据ID查询权益包", notes = "根据ID查询权益包")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,不用填", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "id", value = "权益包ID", dataType = "integer", paramType = "path", required = true)})
    @GetMapping(value = "/{id}", produces = "application/json")
    RestResponse<MemberRightsPackageDetailRespDto> queryById(@PathVariable("id") Long id, @RequestParam(name = "filter", required = false) String filter);

    /**
     * filter is required here, unlike in queryById.
     */
    @ApiOperation(value = "分页查询权益包表", notes = "分页查询权益包表")
    @ApiImplicitParams({
            // The defaults 1 and 10 exist only in the Swagger description. The Feign call sends
            // whatever pageNum and pageSize the caller gives, so both must be supplied.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query", defaultValue = "1"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query", defaultValue = "10")})
    @GetMapping(value = "/page", produces = "application/json")
    RestResponse<PageInfo<MemberRightsPackageRespDto>> queryByPage(@RequestParam(name = "filter") String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam(
            "pageSize") Integer pageSize);
}
