/*
 * Exposes the flow module over HTTP under the /v1/flow prefix. Each call is passed unchanged
 * either to an injected IFlowApi (create, modify, remove, refresh, export, import and upload) or
 * to an injected IFlowQueryApi (reads). The controller adds no logic of its own: it binds the
 * request, and the delegate's RestResponse is returned as is, so result and error content come
 * from the delegates.
 */
package com.brasanor.yundt.cube.center.flow.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.flow.api.IFlowApi;
import com.brasanor.yundt.cube.center.flow.api.dto.base.IdBatchQueryDto;
import com.brasanor.yundt.cube.center.flow.api.dto.base.KeyBatchQueryDto;
import com.brasanor.yundt.cube.center.flow.api.dto.export.FlowDataDto;
import com.brasanor.yundt.cube.center.flow.api.dto.export.FlowDataImportReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.export.FlowSolutionDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlowUploadRepDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwActiveDefQueryReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwDocQueryReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwNodeConvertMapReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwSolutionCreateReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwSolutionModifyReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwSolutionQueryReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwStatusCreateReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwStatusModifyDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwStatusNodeReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwActionNodeRespDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwActionStatusRespDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwActiveDefResp;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwConvertNodeRespDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwDocRespDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwNodeLinkCoreInfoDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwSolutionDetailDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwSolutionRespDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwStatusNodeRespDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwStatusRespDto;
import com.brasanor.yundt.cube.center.flow.api.query.IFlowQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 流程模块RestApi
 *
 **/
@RestController
@RequestMapping(value = {"/v1/flow"})
public class FlowRest implements IFlowApi, IFlowQueryApi {

    // Target of the create, modify, remove, refresh, export, import and upload calls. @Resource
    // resolves it first by the field name and then by type.
    @Resource
    private IFlowApi flowApi;

    // Target of every query method, from active-solution lookups to the paged and batch queries.
    @Resource
    private IFlowQueryApi flowQueryApi;

    // Takes the new solution from the JSON body and returns the Long id the delegate produces.
    @Override
    public RestResponse<Long> createFlwSolution(@RequestBody FlwSolutionCreateReqDto flwSolutionCreateReqDto) {
        return flowApi.createFlwSolution(flwSolutionCreateReqDto);
    }

    @Override
    public RestResponse<Void> modifyFlwSolution(@RequestBody FlwSolutionModifyReqDto flwSolutionModifyReqDto) {
        return flowApi.modifyFlwSolution(flwSolutionModifyReqDto);
    }

    // Both id and status are required request parameters, so a request missing either is rejected
    // before the delegate runs.
    @Override
    public RestResponse<Void> updateFlwSolutionStatus(@RequestParam(value = "id") Long id,
                                      @RequestParam(value = "status") Integer status) {
        return flowApi.updateFlwSolutionStatus(id, status);
    }

    @Override
    public RestResponse<Void> removeFlwSolution(@PathVariable("id") Long id) {
        return flowApi.removeFlwSolution(id);
    }

    @Override
    public RestResponse<Void> createBatchFlwStatus(@RequestBody FlwStatusCreateReqDto flwStatusCreateReqDto) {
        return flowApi.createBatchFlwStatus(flwStatusCreateReqDto);
    }

    @Override
    public RestResponse<Void> modifyFlwStatus(@RequestBody FlwStatusModifyDto flwStatusModifyDto) {
        return flowApi.modifyFlwStatus(flwStatusModifyDto);
    }

    @Override
    public RestResponse<Void> removeFlwStatus(@PathVariable("id") Long id) {
        return flowApi.removeFlwStatus(id);
    }

    // Pairs a flow definition id from the path with a JSON array of node conversion mappings,
    // handed to the delegate in the order received.
    @Override
    public RestResponse<Void> refresh(@PathVariable(value = "flowDefId") Long flowDefId, @RequestBody List<FlwNodeConvertMapReqDto> list) {
        return flowApi.refresh(flowDefId, list);
    }

    // Binds the query-string fields into the request DTO and returns the active solution the
    // delegate finds for that group.
    @Override
    public RestResponse<FlwActiveDefResp> queryActiveSolutionByGroup(@SpringQueryMap FlwActiveDefQueryReqDto req) {
        return flowQueryApi.queryActiveSolutionByGroup(req);
    }

    @Override
    public RestResponse<FlwSolutionDetailDto> queryActiveSolution(@PathVariable("id") Long id){
        return flowQueryApi.queryActiveSolution(id);
    }

    @Override
    public RestResponse<FlwNodeLinkCoreInfoDto> queryFlwSolutionCoreInfo4ExecById(@PathVariable("id") Long id) {
        return flowQueryApi.queryFlwSolutionCoreInfo4ExecById(id);
    }

    // Paging is optional: without parameters, pageNum defaults to 1 and pageSize to 10, so a bare
    // request asks for the first ten rows. The filter DTO is bound from the remaining query
    // parameters.
    @Override
    public RestResponse<PageInfo<FlwSolutionRespDto>> queryFlwSolutionByPage(@SpringQueryMap FlwSolutionQueryReqDto flwSolutionQueryReqDto, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                     @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return flowQueryApi.queryFlwSolutionByPage(flwSolutionQueryReqDto, pageNum, pageSize);
    }

    // Requires docType; the result is wrapped in PageInfo although this method takes no paging
    // parameters.
    @Override
    public RestResponse<PageInfo<FlwStatusRespDto>> queryFlwStatus(@RequestParam(value = "docType") String docType) {
        return flowQueryApi.queryFlwStatus(docType);
    }

    @Override
    public RestResponse<PageInfo<FlwActionNodeRespDto>> queryFlwActionNode(@RequestParam(value = "docType") String docType) {
        return flowQueryApi.queryFlwActionNode(docType);
    }

    @Override
    public RestResponse<PageInfo<FlwDocRespDto>> queryFlwDoc(@SpringQueryMap FlwDocQueryReqDto flwDocQueryReqDto) {
        return flowQueryApi.queryFlwDoc(flwDocQueryReqDto);
    }

    @Override
    public RestResponse<FlwStatusNodeRespDto> queryStatusNode(@SpringQueryMap FlwStatusNodeReqDto flwStatusNodeReqDto) {
        return flowQueryApi.queryStatusNode(flwStatusNodeReqDto);
    }

    @Override
    public RestResponse<FlwActionStatusRespDto> queryActionStatusNode(@RequestParam(value = "docType") String docType) {
        return flowQueryApi.queryActionStatusNode(docType);
    }

    // The key batch has no binding annotation, so it is bound from request parameters; the
    // delegate returns a map from string keys to action-status nodes.
    @Override
    public RestResponse<Map<String, FlwActionStatusRespDto>> batchQueryActionStatusNode(KeyBatchQueryDto keyBatchQueryDto){
        return flowQueryApi.batchQueryActionStatusNode(keyBatchQueryDto);
    }

    // Takes no input and returns the convertible nodes as a Collection, so this signature promises
    // no ordering.
    @Override
    public RestResponse<Collection<FlwConvertNodeRespDto>> searchConvertNode() {
        return flowQueryApi.searchConvertNode();
    }

    // Export gathers data for a batch of ids into one FlowDataDto; the id batch has no
    // @RequestBody, so it is bound from request parameters.
    @Override
    public RestResponse<FlowDataDto> exportFlow(IdBatchQueryDto idBatchQuery) {
        return flowApi.exportFlow(idBatchQuery);
    }

    // Import reads its payload from the JSON body, unlike export, whose ids come from request
    // parameters.
    @Override
    public RestResponse<Void> importFlow(@RequestBody FlowDataImportReqDto flowDataDto) {
        return flowApi.importFlow(flowDataDto);
    }

    // The type filter has no binding annotation, so as a simple value it is read from a request
    // parameter matched by the parameter name.
    @Override
    public RestResponse<List<FlowSolutionDto>> listEnabledFLowSolution(String type) {
        return flowQueryApi.listEnabledFLowSolution(type);
    }

    // The upload request has no @RequestBody, so its fields are bound from request parameters or
    // form fields rather than from JSON.
    @Override
    public RestResponse<Void> uploadFlow(FlowUploadRepDto flowUploadRepDto) {
        return flowApi.uploadFlow(flowUploadRepDto);
    }
}
