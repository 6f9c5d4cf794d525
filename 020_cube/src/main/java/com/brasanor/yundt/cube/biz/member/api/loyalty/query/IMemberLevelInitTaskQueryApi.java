/*
 * Declares a Feign client for the member center's level initialization tasks under
 * /v1/level-init/task. It fetches one task by path id, pages tasks, pages task detail rows, and
 * lists detail records that match a filter string. @SpringQueryMap flattens the request DTOs'
 * properties into query parameters. No method takes separate pageNum or pageSize arguments, so any
 * paging values must travel as DTO properties.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.LevelInitTaskDetailQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.LevelInitTaskQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response.LevelInitTaskDetailPagerRespDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response.LevelInitTaskDetailRespDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response.LevelInitTaskPagerRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Finds its target like the other member center clients: a service name from a property with a
 * default, an empty default url so lookup is by name, and a contextId unique to this interface.
 */
@Api(tags = "会员中心：等级初始化任务")
@FeignClient(value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", url = "${yundt.cube.center.member.api:}",
        path = "/v1/level-init/task",contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-query-IMemberLevelInitTaskQueryApi")
public interface IMemberLevelInitTaskQueryApi {

    /**
     * 会员等级初始化详情
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ResponseBody
    @ApiOperation(value = "会员等级初始化详情", notes = "会员等级初始化详情")
    RestResponse<LevelInitTaskDetailRespDto> getDetail(@PathVariable("id") Long id);

    /**
     * 等级初始化任务分页列表
     * @param reqDto
     * @return
     */
    @GetMapping(value = "/page")
    @ResponseBody
    @ApiOperation(value = "等级初始化任务分页列表", notes = "等级初始化任务分页列表")
    RestResponse<PageInfo<LevelInitTaskPagerRespDto>> queryPage(@SpringQueryMap LevelInitTaskQueryReqDto reqDto);

    /**
     * 等级初始化任务明细内容分页列表
     * @param reqDto
     * @return
     */
    @GetMapping(value = "/detail/page")
    @ResponseBody
    @ApiOperation(value = "等级初始化任务明细内容分页列表", notes = "等级初始化任务明细内容分页列表")
    RestResponse<PageInfo<LevelInitTaskDetailPagerRespDto>> queryDetailPage(@SpringQueryMap LevelInitTaskDetailQueryReqDto reqDto);
    /**
     * Sends filter unchanged as one required query parameter whose format the server defines.
     * Matching detail records come back as a plain list with no paging, so a wide filter returns
     * everything in one reply.
     */
    @GetMapping(value = "/list")
    @ResponseBody
    RestResponse<List<LevelInitTaskDetailRespDto>>  queryListByFilter(@RequestParam(name = "filter") String filter);
}
