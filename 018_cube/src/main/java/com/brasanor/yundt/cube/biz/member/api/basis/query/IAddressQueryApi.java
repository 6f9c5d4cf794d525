/*
 * Declares a Spring Cloud OpenFeign client for the member service's address resource. At runtime
 * Feign generates a proxy that turns each method call into an HTTP GET under /v1/address and
 * decodes the reply into a RestResponse. Three methods take a JSON filter string, and one of them
 * adds pageNum and pageSize to get a PageInfo page instead of a full list. The service name and
 * url come from properties; the url defaults to empty, so the client is resolved by service name.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.AddressRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * contextId gives this client its own Spring context, so several clients can share the same
 * service name without bean clashes.
 */
@Api(tags = "会员中心：会员地址信息")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/address", url="${yundt.cube.center.member.api:}",contextId = "com-brasanor-yundt-cube-biz-member-api-basis-query-IAddressQueryApi")
public interface IAddressQueryApi {

    /**
     * Returns every match of the filter in one list, with no paging, at GET /v1/address/nopage.
     */
    @GetMapping(value = "/nopage")
    @ApiOperation(value="查询会员地址信息",notes="查询会员地址信息")
    @ApiImplicitParams({
		@ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query")
	})
    RestResponse<List<AddressRespDto>> queryAddress(@RequestParam("filter") String filter);

    /**
     * memberNo goes into the URL path, while filter still travels as a query parameter to narrow
     * that member's addresses.
     */
    @GetMapping(value = "/nopage/by-member-no/{memberNo}")
    @ApiOperation(value="根据会员编号查询会员地址信息",notes="根据会员编号查询会员地址信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query")
    })
    RestResponse<List<AddressRespDto>> queryAddressByMemberNo(@PathVariable("memberNo") String memberNo,
                                                              @RequestParam("filter") String filter);

    /**
     * Maps to the bare base path /v1/address; pageNum and pageSize pick the page, and the result
     * comes back wrapped in PageInfo.
     */
    @GetMapping
    @ApiOperation(value="分页查询会员地址信息",notes="分页查询会员地址信息")
    @ApiImplicitParams({
		@ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query"),
		@ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
		@ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
	})
    RestResponse<PageInfo<AddressRespDto>> queryAddressByPage(@RequestParam("filter") String filter,
                                                                   @RequestParam("pageNum") Integer pageNum,
                                                                   @RequestParam("pageSize") Integer pageSize);

    @GetMapping(value = "/by-member-id/{memberId}")
    @ApiOperation(value="根据会员id查询会员地址信息",notes="根据会员id查询会员地址信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "memberId", value = "会员id", dataType = "Long", paramType = "query")
    })
    RestResponse<List<AddressRespDto>> queryAddressByMemberId(@PathVariable("memberId") Long memberId);

}
