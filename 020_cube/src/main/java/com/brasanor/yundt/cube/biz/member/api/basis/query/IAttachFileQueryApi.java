/*
 * Declares a Feign client for attach-file queries against the member center under /v1/attachFile.
 * It covers lookup by id, paged and list searches driven by a request DTO in the body, and a list
 * lookup by type and member id. Each method only describes an HTTP call, the remote service does
 * the work, and every result comes back inside a RestResponse.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.AttachFileDefineQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.AttachFileRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description 附加档案相关
 */
@FeignClient(value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", contextId = "com-brasanor-yundt-cube-biz-member-api-basis-query-IAttachFileQueryApi", path = "/v1/attachFile", url = "${yundt.cube.center.member.api:}")
@Api(tags = "会员中心：附加档案")
public interface IAttachFileQueryApi {

    /**
     * The id fills the {id} segment, so id 12 becomes GET /v1/attachFile/12.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询附加档案信息", notes = "根据id查询附加档案信息")
    RestResponse<AttachFileRespDto> getById(@PathVariable(value = "id") Long id);

    /**
     * Sent as POST so the query DTO travels as a JSON body, and the paging data comes back inside
     * a PageInfo.
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "分页查询附加档案信息", notes = "分页查询附加档案信息")
    RestResponse<PageInfo<AttachFileRespDto>> getByPage(@RequestBody AttachFileDefineQueryReqDto reqDto);

    @GetMapping(value = "/test_define")
    @ApiOperation(value = "测试查询自定义附加档案信息", notes = "测试查询自定义附加档案信息")
    RestResponse<String> getDefineInfo();

    /**
     * Shares the /list path with queryAttachFileList below, and the two differ only by HTTP
     * method, so changing either method or path can make them collide.
     */
    @PostMapping(value = "/list")
    @ApiOperation(value = "获取附加档案列表", notes = "获取附加档案列表")
    RestResponse<String> getAttachFileList(@RequestBody AttachFileDefineQueryReqDto reqDto);

    @GetMapping("/list")
    @ApiOperation(value = "根据会员ID获取附加档案列表", notes = "根据会员ID获取附加档案列表")
    @ApiImplicitParams({
            // Both parameters are declared required, and the documented type value 1 selects baby
            // profiles.
            @ApiImplicitParam(name = "type", value = "附加档案类型(1 宝宝档案)", required = true, paramType = "query"),
            @ApiImplicitParam(name = "memberId", value = "会员id", required = true, paramType = "query"),
    })
    RestResponse<List<AttachFileRespDto>> queryAttachFileList(@RequestParam("type") Integer type, @RequestParam("memberId") Long memberId);
}
