package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.ExcelDownloadTaskReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The name comes from yundt.cube.center.member.api.name and the URL from
 * brasanor.yundt.cube.biz.member.api. An empty URL leaves lookup to discovery by name. updatePerson
 * is an optional query parameter on both add and modify. The paged query requires userName and
 * defaults to page 1 with 10 rows. Its result reuses the request DTO type.
 */
@Api(tags="excel下载任务")
@FeignClient(name="${yundt.cube.center.member.api.name:vicutu-center-member}", path ="/v1/excelDownloadTask", url="${brasanor.yundt.cube.biz.member.api:}")
public interface IExcelDownloadTaskApi {


    /**
     * 新增excel下载任务
     *
     * @param reqDto
     */
    @PostMapping("/info")
    @ApiOperation(value = "新增excel下载任务", notes = "新增excel下载任务")
    RestResponse<Long> addExcelDownloadTask(@RequestParam(value = "updatePerson",required = false) String updatePerson, @Valid @RequestBody ExcelDownloadTaskReqDto reqDto);


    /**
     * 修改excel下载任务
     *
     * @param reqDto
     */
    @PutMapping("/info/{taskId}")
    @ApiOperation(value = "修改excel下载任务", notes = "修改excel下载任务")
    RestResponse<Void> modifyExcelDownloadTaskById( @PathVariable("taskId") Long taskId, @RequestParam(value = "updatePerson",required = false) String updatePerson, @Valid @RequestBody ExcelDownloadTaskReqDto reqDto);


    /**
     * 分页查询excel下载任务列表
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    @RequestMapping(value = "/queryExcelDownloadTaskByPage", method = RequestMethod.GET)
    @ApiOperation(value = "分页查询excel下载任务列表", notes = "分页查询excel下载任务列表")
    RestResponse<PageInfo<ExcelDownloadTaskReqDto>> queryExcelDownloadTaskByPage(@RequestParam("userName") String userName, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
