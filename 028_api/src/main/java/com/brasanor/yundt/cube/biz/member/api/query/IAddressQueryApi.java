/*
 * Declares a Feign client for the member service's address endpoints under /v1/address, each a GET
 * returning a RestResponse. It offers a full list filtered by a JSON string, the same list
 * narrowed by member number, and one page of results. The service name and base URL come from
 * configuration properties, with biz-center-member as the default name.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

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
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "会员中心：会员地址信息")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/address", url = "${yundt.cube.center.member.api:}")
public interface IAddressQueryApi {

    /**
     * 查询会员地址信息
     * @param filterStr
     * @return
     */
    @GetMapping(value ="/query")
    @ApiOperation(value = "查询会员地址信息", notes = "查询会员地址信息")
    @ApiImplicitParams({@ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query")})
    RestResponse<List<AddressRespDto>> queryAddress(@RequestParam(value = "filter") String filterStr);

    /**
     * 查询会员地址信息
     * @param memberNo
     * @param filterStr
     * @return
     */
    @GetMapping(value ="/memberNo/query")
    @ApiOperation(value = "查询会员地址信息", notes = "查询会员地址信息")
    @ApiImplicitParams({@ApiImplicitParam(name = "filter", value = "查询条件json字符串}", dataType = "string", paramType = "query")})
    RestResponse<List<AddressRespDto>> queryAddressByMemberNo(@RequestParam(value="memberNo",required=false) String memberNo, @RequestParam(value = "filter") String filterStr);

    /**
     * 分页查询会员地址信息
     * @param filterStr
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value ="/page")
    @ApiOperation(value = "分页查询会员地址信息", notes = "分页查询会员地址信息")
    @ApiImplicitParams({@ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")})
    RestResponse<PageInfo<AddressRespDto>> queryAddressByPage(@RequestParam(value = "filter") String filterStr, @RequestParam(value = "pageNum") Integer pageNum, @RequestParam(value = "pageSize") Integer pageSize);

}
