package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleaseTaskItemReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionReleaseTaskItemRespDto;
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
 * @description 放行任务明细服务
 */
@Api(tags = "放行任务明细服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/inspectionReleaseTaskItem", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-query-IInspectionReleaseTaskItemQueryApi")
public interface IInspectionReleaseTaskItemQueryApi {

    /**
     * 根据id查询放行任务明细
     *
     * @param id id
     * @return 放行任务明细
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询放行任务明细", notes = "根据id查询放行任务明细")
    RestResponse<InspectionReleaseTaskItemRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 放行任务明细分页查询
     *
     * @param filter   查询条件
     * @param pageNum  页数
     * @param pageSize 每页大小
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "放行任务明细分页数据", notes = "根据filter查询条件查询放行任务明细数据，filter=InspectionReleaseTaskItemReqDto")
    RestResponse<PageInfo<InspectionReleaseTaskItemRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                         @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                         @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 放行子任务列表查询
     * @param inspectionReleaseTaskItemReqDto
     * @return
     */
    @PostMapping(value = "queryList")
    @ApiOperation(value = "放行任子务列表查询", notes = "放行子任务列表查询 InspectionReleaseTaskItemReqDto")
    RestResponse<List<InspectionReleaseTaskItemRespDto>> queryList(@RequestBody InspectionReleaseTaskItemReqDto inspectionReleaseTaskItemReqDto);

}
