/*
 * Declares a Feign client for read-only membership queries against the member center service, with
 * every call an HTTP GET under /v1/membership. The service name and base URL are resolved from
 * configuration properties, and the name falls back to yundt-cube-center-member when its property
 * is unset. Each method returns a RestResponse wrapping a single DTO, a PageInfo page, a plain
 * list or a count. The paged methods send pageNum 1 and pageSize 10 when the caller leaves them
 * null. The interface holds no shared state, so calls can be made in any order.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MembershipRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 *
 * @description: 会籍表公共api接口
 */
@Api(tags = "会员中心：会籍表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-membership-api-query-IMembershipQueryApi",name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}"
        ,path = "/v1/membership",url = "${yundt.cube.center.member.api:}")
public interface IMembershipQueryApi {

    /**
     * 根据id 查询会籍表
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询会籍表", notes = "根据id查询会籍表")
    RestResponse<MembershipRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 会籍表分页数据
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "会籍表分页数据", notes = "根据filter查询条件查询会籍表数据，filter={name=\"\",status=1}")
    RestResponse<PageInfo<MembershipRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                          @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                          @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);



    /**
     * 批量查询会籍
     */
    @GetMapping(value = "/queryMembershipByIds")
    @ApiOperation(value = "批量查询会籍", notes = "批量查询会籍")
    RestResponse<PageInfo<MembershipRespDto>> queryMembershipByIds(@RequestParam("ids") String ids,
                                                                   @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Unlike queryMembershipByIds, which takes the ids as one String and returns a page, this
     * takes a Long array bound to the same ids parameter and returns the whole matching list
     * without paging.
     */
    @GetMapping(value = "/listMembershipByIds")
    @ApiOperation(value = "批量查询会籍", notes = "批量查询会籍")
    RestResponse<List<MembershipRespDto>> listMembershipByIds(@RequestParam("ids") Long[] ids);

    /**
     * 根据名字或代码搜索会籍
     */
    @GetMapping(value = "/queryMembershipByNameOrCode")
    @ApiOperation(value = "根据名字或代码搜索会籍", notes = "根据名字或代码搜索会籍")
    RestResponse<PageInfo<MembershipRespDto>> queryMembershipByNameOrCode(@RequestParam("nameOrCode") String nameOrCode,
                                                                   @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Returns only member ids for the given membership ids, as a plain List rather than PageInfo,
     * so the reply carries no total; queryCountMemberByShipIds supplies that.
     */
    @GetMapping(value = "/queryMemberIdByShipIds")
    @ApiOperation(value = "根据会籍ids查询会员id列表  支持分页", notes = "根据会籍ids查询会员id列表  支持分页")
    RestResponse<List<Long>> queryMemberIdByShipIds(@RequestParam("shipIds") List<Long> shipIds,
                                                              @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                              @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Gives the total member count for the same shipIds, which lets a caller size its paging; for
     * example, a count of 25 with pageSize 10 needs pageNum 1 to 3.
     */
    @GetMapping(value = "/queryCountMemberByShipIds")
    @ApiOperation(value = "根据会籍ids查询会员id列表  支持分页", notes = "根据会籍ids查询会员数据总量(主动营销使用)")
    RestResponse<Integer> queryCountMemberByShipIds(@RequestParam("shipIds") List<Long> shipIds);
}
