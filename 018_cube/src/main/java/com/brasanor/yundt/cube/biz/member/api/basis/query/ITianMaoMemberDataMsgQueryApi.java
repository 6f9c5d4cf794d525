/*
 * Declares an OpenFeign client for the member center's records of TianMao member data that failed
 * to sync, reached under /v1/tianMaoMemberDataMsg on the same configurable service as the other
 * member clients. Its one GET call takes the page number and size as query parameters and returns
 * a plain list wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.TianMaoMemberDataMsgRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 天猫会员同步信息 服务类
 * </p>
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-basis-query-ITianMaoMemberDataMsgQueryApi", value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/tianMaoMemberDataMsg", url = "${yundt.cube.center.member.api:}")
@Api(tags = "会员中心：查询天猫同步失败信息")
public interface ITianMaoMemberDataMsgQueryApi {


    /**
     * 查询天猫数据同步失败信息
     */
    @RequestMapping(value = "/queryTianMaoDataMsg",method = RequestMethod.GET)
    @ApiOperation(value = "查询天猫数据同步失败信息", notes = "查询天猫数据同步失败信息")
    @ApiImplicitParams({
            // Both paging values are documented as required. The result is a bare List rather than
            // a PageInfo, so the response carries no total count and callers cannot tell from it
            // how many pages remain.
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query",required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query",required = true)
    })
    RestResponse<List<TianMaoMemberDataMsgRespDto>> queryTianMaoDataMsg(@RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);
}
