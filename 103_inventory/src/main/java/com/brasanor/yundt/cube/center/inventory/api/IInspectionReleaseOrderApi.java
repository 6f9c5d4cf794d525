/*
 * Declares a Feign client for release orders at /v1/inspectionReleaseOrder. Beyond single create,
 * update and delete, it accepts lists of the same request DTO in two ways. A batch add returns a
 * list of ReleaseOrderErrorRespDto entries, and an inspection report receiver returns no data.
 * Single release and the cancel of a pre-release by numeric id are separate POST routes.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleaseOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.ReleaseOrderErrorRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>放行单服务</p>
 */
@Api(tags = "放行单服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-IInspectionReleaseOrderApi", name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/inspectionReleaseOrder", url = "${yundt.cube.center.inventory.api:}")
public interface IInspectionReleaseOrderApi {

    /**
     * The plain create returns a Long and the batch route returns a list, while the single release
     * route posts the same DTO and returns nothing.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增放行单", notes = "新增放行单")
    RestResponse<Long> addInspectionReleaseOrder(@RequestBody InspectionReleaseOrderReqDto inspectionReleaseOrderReqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改放行单", notes = "修改放行单")
    RestResponse<Void> modifyInspectionReleaseOrder(@RequestBody InspectionReleaseOrderReqDto inspectionReleaseOrderReqDto);

    /**
     * Ids go as one String segment with a required instanceId query parameter, unlike cancel,
     * which takes a single Long id in the path.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除放行单", notes = "删除放行单")
    RestResponse<Void> removeInspectionReleaseOrder(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * 批量新增放行单
     */
    @PostMapping(value = "/batchAddInspectionReleaseOrder")
    @ApiOperation(value = "批量新增放行单", notes = "批量新增放行单")
    RestResponse<List<ReleaseOrderErrorRespDto>> batchAddInspectionReleaseOrder(@RequestBody List<InspectionReleaseOrderReqDto> inspectionReleaseOrderList);

    /**
     * Uses the same request DTO as create but its own fixed sub-path, and the response carries no
     * id.
     */
    @PostMapping(value = "/singleAddInspectionReleaseOrder")
    @ApiOperation(value = "单个放行", notes = "单个放行")
    RestResponse<Void> singleAddInspectionReleaseOrder(@RequestBody InspectionReleaseOrderReqDto inspectionReleaseOrderReqDto);

    /**
     * Cancel is sent as a POST, not a DELETE, and its id is typed Long, so only a numeric value
     * can be passed through this method.
     */
    @PostMapping(value = "/cancel/{id}")
    @ApiOperation(value = "撤回预放行", notes = "撤回预放行")
    RestResponse<Void> cancel(@PathVariable("id") Long id);

    /**
     * 接收质检报告
     */
    @PostMapping(value = "/receiveInspectionReport")
    @ApiOperation(value = "接收质检报告", notes = "接收质检报告")
    RestResponse<Void> receiveInspectionReport(@RequestBody List<InspectionReleaseOrderReqDto> inspectionReleaseOrderList);
}
