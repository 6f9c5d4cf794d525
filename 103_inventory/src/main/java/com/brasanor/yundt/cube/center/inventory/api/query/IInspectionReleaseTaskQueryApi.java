package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleaseTaskReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionReleaseTaskRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @description 放行任务服务
 */
@Api(tags = "放行任务服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/inspectionReleaseTask", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-query-IInspectionReleaseTaskQueryApi")
public interface IInspectionReleaseTaskQueryApi {

    /**
     * 根据id查询放行任务
     *
     * @param id id
     * @return 放行任务
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询放行任务", notes = "根据id查询放行任务")
    RestResponse<InspectionReleaseTaskRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 放行任务分页查询
     *
     * @param filter   查询条件
     * @param pageNum  页数
     * @param pageSize 每页大小
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "放行任务分页数据", notes = "根据filter查询条件查询放行任务数据，filter=InspectionReleaseTaskReqDto")
    RestResponse<PageInfo<InspectionReleaseTaskRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                     @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                     @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 放行任务列表查询
     * @param inspectionReleaseTaskReqDto
     * @return
     */
    @PostMapping(value = "queryList")
    @ApiOperation(value = "放行任务列表查询", notes = "放行任务列表查询 InspectionReleaseTaskReqDto")
    RestResponse<List<InspectionReleaseTaskRespDto>> queryList(@RequestBody InspectionReleaseTaskReqDto inspectionReleaseTaskReqDto);

}
