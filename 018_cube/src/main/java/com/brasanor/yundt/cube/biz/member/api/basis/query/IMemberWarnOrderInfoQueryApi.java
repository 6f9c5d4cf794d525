/*
 * Declares a Feign client for the orders attached to member warnings in the member center,
 * returning either all matches as a list or one page of them. Requests go under
 * /v1/memberWarnOrderInfo on the service named by configuration. The contextId separates this
 * client from the others bound to the same service name.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberWarnOrderInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description  预警订单信息
 *
 **/

@Api(tags = "会员中心：预警订单信息")
@FeignClient(
        path = "/v1/memberWarnOrderInfo",
        name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        url="${yundt.cube.center.member.api:}",
        contextId = "com-brasanor-yundt-cube-biz-member-api-basis-query-IMemberWarnOrderInfoQueryApi"
)
public interface IMemberWarnOrderInfoQueryApi {



    /**
     * 查询预警订单信息列表
     */
    @GetMapping(value = "/query")
    @ApiOperation(value = "查询预警订单信息", notes = "查询预警订单信息")
    @ApiImplicitParams({
            // The filter is a JSON string sent whole as one query parameter, so its quotes and
            // braces are URL-encoded by the client.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query", required = true)

    })
    RestResponse<List<MemberWarnOrderInfoRespDto>> queryMemberWarnOrderInfo(@RequestParam("filter") String filter);



    /**
     * 查询预警订单信息分页列表
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询预警订单信息", notes = "分页查询预警订单信息")
    @ApiImplicitParams({
            // Paging adds pageNum, the page to start from, and pageSize, the records per page. For
            // example, pageNum 2 with pageSize 20 asks for the second block of 20 records.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query", required = true)
    })
    RestResponse<PageInfo<MemberWarnOrderInfoRespDto>> queryMemberWarnOrderInfoByPage(@RequestParam("filter") String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);


}
