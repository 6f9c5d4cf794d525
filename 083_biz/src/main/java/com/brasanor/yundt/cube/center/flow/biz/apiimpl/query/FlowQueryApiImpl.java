/*
 * Serves the read side of the flow API as the Spring bean "flowQueryApi". Each method forwards its
 * input to one of three injected services, or to none beyond what the service needs, and wraps the
 * result in a RestResponse without changing it. Solution, status, action and doc queries go to the
 * flow service. The status node lookup goes to the status node service, and the convert node
 * search goes to the node convert map service. No state is kept between calls, and paging,
 * filtering and empty results are all decided by the services.
 */
package com.brasanor.yundt.cube.center.flow.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.flow.api.dto.base.KeyBatchQueryDto;
import com.brasanor.yundt.cube.center.flow.api.dto.export.FlowSolutionDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwActiveDefQueryReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwDocQueryReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwSolutionQueryReqDto;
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
import com.brasanor.yundt.cube.center.flow.biz.service.IFlowService;
import com.brasanor.yundt.cube.center.flow.biz.service.IFlwNodeConvertMapService;
import com.brasanor.yundt.cube.center.flow.biz.service.IStatusNodeService;
import com.github.pagehelper.PageInfo;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("flowQueryApi")
public class FlowQueryApiImpl implements IFlowQueryApi {

    @Resource
    private IFlowService flowService;
    @Resource
    private IFlwNodeConvertMapService flwNodeConvertMapService;
    @Resource
    private IStatusNodeService statusNodeService;

    @Override
    public RestResponse<FlwActiveDefResp> queryActiveSolutionByGroup(FlwActiveDefQueryReqDto req) {
        // Only the group field of the request reaches the service; any other fields in the DTO are
        // ignored on this path.
        return new RestResponse<>(flowService.queryActiveFlwSolution(req.getGroup()));
    }

    @Override
    public RestResponse<FlwSolutionDetailDto> queryActiveSolution(Long id) {
        // Despite the method name, this calls queryFlwSolutionById, so which solution comes back
        // depends on that service method alone.
        return new RestResponse<>(flowService.queryFlwSolutionById(id));
    }

    @Override
    public RestResponse<FlwNodeLinkCoreInfoDto> queryFlwSolutionCoreInfo4ExecById(Long id) {
        // The id is forwarded unchanged, and the core-info DTO from the service becomes the body.
        return new RestResponse<>(flowService.queryFlwSolutionCoreInfo4ExecById(id));
    }

    @Override
    public RestResponse<PageInfo<FlwSolutionRespDto>> queryFlwSolutionByPage(FlwSolutionQueryReqDto flwSolutionQueryReqDto, Integer pageNum, Integer pageSize) {
        // pageNum and pageSize are forwarded as given, nulls included, and the service builds the
        // pagehelper PageInfo that is returned.
        return new RestResponse<>(flowService.queryFlwSolutionByPage(flwSolutionQueryReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<FlwStatusRespDto>> queryFlwStatus(String docType) {
        // The result is a PageInfo even though only docType is supplied and no page arguments
        // exist here.
        return new RestResponse<>(flowService.queryFlwStatus(docType));
    }

    @Override
    public RestResponse<PageInfo<FlwActionNodeRespDto>> queryFlwActionNode(String docType) {
        // Like queryFlwStatus, this takes only docType and returns whatever PageInfo the service
        // builds.
        return new RestResponse<>(flowService.queryFlwActionNode(docType));
    }

    @Override
    public RestResponse<PageInfo<FlwDocRespDto>> queryFlwDoc(FlwDocQueryReqDto flwDocQueryReqDto) {
        return new RestResponse<>(flowService.queryFlwDoc(flwDocQueryReqDto));
    }

    @Override
    public RestResponse<FlwStatusNodeRespDto> queryStatusNode(FlwStatusNodeReqDto flwStatusNodeReqDto) {
        // This is the only query answered by the status node service, through a lookup by code.
        FlwStatusNodeRespDto respDto = statusNodeService.queryByCode(flwStatusNodeReqDto);
        return new RestResponse<>(respDto);
    }

    @Override
    public RestResponse<FlwActionStatusRespDto> queryActionStatusNode(String docType) {
        return new RestResponse<>(flowService.queryActionStatusNode(docType));
    }

    @Override
    public RestResponse<Map<String, FlwActionStatusRespDto>> batchQueryActionStatusNode(KeyBatchQueryDto keyBatchQueryDto) {
        // Only the key field of the batch DTO is passed on, and the service builds the returned
        // map.
        return new RestResponse<>(flowService.batchQueryActionStatusNode(keyBatchQueryDto.getKey()));
    }

    @Override
    public RestResponse<Collection<FlwConvertNodeRespDto>> searchConvertNode() {
        // This takes no input, so the returned collection is whatever the convert map service
        // produces.
        return new RestResponse<>(flwNodeConvertMapService.searchConvertNode());
    }

    @Override
    public RestResponse<List<FlowSolutionDto>> listEnabledFLowSolution(String type){
        // The type string is passed through without being checked.
        return new RestResponse<>(flowService.listEnabledFLowSolution(type));
    }
}
