/*
 * Exposes the write side of the flow API (creating, changing and removing flow solutions and
 * statuses, refreshing node convert maps, and exporting, importing and uploading flow data) as the
 * Spring bean "flowApi". Each method hands its arguments unchanged to one of three injected
 * services and wraps the outcome in a RestResponse. Methods with no result return the shared
 * RestResponse.VOID once the service call finishes. No checks are made here, so any validation and
 * any exception come from the services.
 */
package com.brasanor.yundt.cube.center.flow.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.flow.api.IFlowApi;
import com.brasanor.yundt.cube.center.flow.api.dto.base.IdBatchQueryDto;
import com.brasanor.yundt.cube.center.flow.api.dto.export.FlowDataDto;
import com.brasanor.yundt.cube.center.flow.api.dto.export.FlowDataImportReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlowUploadRepDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwNodeConvertMapReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwSolutionCreateReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwSolutionModifyReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwStatusCreateReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwStatusModifyDto;
import com.brasanor.yundt.cube.center.flow.biz.service.IFlowExportService;
import com.brasanor.yundt.cube.center.flow.biz.service.IFlowService;
import com.brasanor.yundt.cube.center.flow.biz.service.IFlwNodeConvertMapService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("flowApi")
public class FlowApiImpl implements IFlowApi {
    @Resource
    private IFlowService flowService;
    @Resource
    private IFlwNodeConvertMapService flwNodeConvertMapService;
    @Resource
    private IFlowExportService flowExportService;

    @Override
    public RestResponse<Long> createFlwSolution(FlwSolutionCreateReqDto flwSolutionCreateReqDto) {
        // The Long from the service is put into the response body unchanged, null included.
        return new RestResponse<>(flowService.createFlwSolution(flwSolutionCreateReqDto));
    }

    @Override
    public RestResponse<Void> modifyFlwSolution(FlwSolutionModifyReqDto flwSolutionModifyReqDto) {
        flowService.modifyFlwSolution(flwSolutionModifyReqDto);
        // VOID is reached only if the service returns normally; a thrown exception skips it and
        // propagates to the caller.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateFlwSolutionStatus(Long id, Integer status) {
        // Both id and status go to the service as given; no range or null check happens at this
        // layer.
        flowService.updateFlwSolutionStatus(id, status);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeFlwSolution(Long id) {
        flowService.removeFlwSolution(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> createBatchFlwStatus(FlwStatusCreateReqDto flwStatusCreateReqDto) {
        // The whole request DTO is forwarded in one call, so any batching is done by the service.
        flowService.createBatchFlwStatus(flwStatusCreateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyFlwStatus(FlwStatusModifyDto flwStatusModifyDto) {
        flowService.modifyFlwStatus(flwStatusModifyDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeFlwStatus(Long id) {
        flowService.removeFlwStatus(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> refresh(Long flowDefId, List<FlwNodeConvertMapReqDto> convertMapList) {
        // Unlike the other writes, this goes to the node convert map service; a null or empty list
        // is passed through untouched.
        flwNodeConvertMapService.refreshNodeConvertMap(flowDefId, convertMapList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<FlowDataDto> exportFlow(IdBatchQueryDto idBatchQuery) {
        // The exported FlowDataDto becomes the response body for the requested ids.
        return new RestResponse<>(flowExportService.exportFlow(idBatchQuery));
    }

    @Override
    public RestResponse<Void> importFlow(FlowDataImportReqDto flowDataDto) {
        // Import and upload share the export service but take different request types.
        flowExportService.importFlow(flowDataDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> uploadFlow(FlowUploadRepDto flowUploadRepDto) {
        flowExportService.uploadFlow(flowUploadRepDto);
        return RestResponse.VOID;
    }

}
