/*
 * Feign client for channel data sources under /v1/channelDataSource on the member service. Besides
 * single create, edit and delete calls, it offers a batch switch that enables or disables many
 * sources in one request. Each call returns a RestResponse, which carries a Long only on create.
 */
package com.brasanor.yundt.cube.biz.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.ChannelDataSourceCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.ChannelDataSourceUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value="${yundt.cube.center.member.api.name:yundt-cube-center-member}", path="/v1/channelDataSource", contextId = "com-brasanor-yundt-cube-biz-member-api-basis-IChannelDataSourceApi", url = "${yundt.cube.center.member.api:}")
@Api(tags="会员中心：渠道数据来源管理信息")
public interface IChannelDataSourceApi {

    @PostMapping
    @ApiOperation(value = "新增渠道数据来源管理信息", notes = "新增渠道数据来源管理信息")
    public RestResponse<Long> addChannelDataSource(
            @RequestBody @Valid ChannelDataSourceCreateReqDto channelDataSourceCreateReqDto) ;

    @PutMapping("/{id}")
    @ApiOperation(value = "编辑渠道数据来源管理信息", notes = "编辑渠道数据来源管理信息")
    public RestResponse<Void> modifyChannelDataSource(
            @PathVariable(value = "id") Long id,
            @RequestBody @Valid ChannelDataSourceUpdateReqDto channelDataSourceUpdateReqDto) ;

    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除渠道数据来源管理信息", notes = "删除渠道数据来源管理信息")
    public RestResponse<Void> deleteChannelDataSource(
            @PathVariable(value = "id") Long id) ;

    /**
     * The batch call is a POST with no body. Feign sends the ids as repeated query parameters, for
     * example ids=3&ids=7&status=2 to disable two sources. A long id list therefore lengthens the
     * URL, and both ids and status are required.
     */
    @PostMapping("/batchModifyStatus")
    @ApiOperation(value = "批量启用/禁用数据来源", notes = "批量启用/禁用数据来源")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "status", value = "状态：1已启用，2已禁用", dataType = "int", paramType = "query")
    })
    public RestResponse<Void> batchModifyStatus(@RequestParam("ids") List<Long> ids, @RequestParam("status") Integer status);

}
