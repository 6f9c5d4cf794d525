/*
 * Declares a Feign client for member level initialization tasks under /v1/level-init/task on the
 * member center. getDetail reads one task by its path id. queryPage and queryDetailPage send a
 * request DTO whose fields @SpringQueryMap spreads into query parameters, and they return
 * PageHelper PageInfo pages of tasks and of task detail rows. queryListByFilter returns an unpaged
 * list. Every method is a GET and wraps its result in RestResponse.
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
 * 会员等级初始化任务
 */
@Api(tags = "会员中心：等级初始化任务")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/level-init/task", url = "${yundt.cube.center.member.api:}", contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-query-IMemberLevelInitTaskQueryApi")
public interface IMemberLevelInitTaskQueryApi {

    /**
     * 根据任务ID查询任务详情
     *
     * @param id
     * @return
     */
    @GetMapping("/{id}")
    @ResponseBody
    @ApiOperation(value = "会员等级初始化详情", notes = "会员等级初始化详情")
    RestResponse<LevelInitTaskDetailRespDto> getDetail(@PathVariable("id") Long id);

    /**
     * 根据查询条件，查询等级初始化任务分页列表
     *
     * @param levelInitTaskQueryReqDto
     * @return
     */
    @GetMapping("/page")
    @ResponseBody
    @ApiOperation(value = "等级初始化任务分页列表", notes = "等级初始化任务分页列表")
    RestResponse<PageInfo<LevelInitTaskPagerRespDto>> queryPage(@SpringQueryMap LevelInitTaskQueryReqDto levelInitTaskQueryReqDto);

    /**
     * 根据条件，查询等级初始化任务明细分页列表
     *
     * @param levelInitTaskDetailQueryReqDto
     * @return
     */
    @GetMapping("/detail/page")
    @ResponseBody
    @ApiOperation(value = "等级初始化任务明细内容分页列表", notes = "等级初始化任务明细内容分页列表")
    RestResponse<PageInfo<LevelInitTaskDetailPagerRespDto>> queryDetailPage(@SpringQueryMap LevelInitTaskDetailQueryReqDto levelInitTaskDetailQueryReqDto);

    /**
     * Takes the conditions as a single required filter string instead of a query DTO. It returns
     * all matches as a plain list of the same DTO type that getDetail returns, with no paging.
     */
    @GetMapping("/list")
    @ResponseBody
    RestResponse<List<LevelInitTaskDetailRespDto>> queryListByFilter(@RequestParam(name = "filter") String filter);
}
