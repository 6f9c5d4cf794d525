/*
 * Declares a Spring Cloud OpenFeign client for reading flow orchestration data (solutions,
 * execution core info, status and action nodes per document type, documents and convert nodes)
 * from the basic data center service over HTTP GET under /v1/flow. The service name comes from a
 * property with a fallback default, and the url property defaults to blank, in which case
 * OpenFeign locates the service by name instead of a fixed address. Methods share no state and
 * need no call order. Each one sends a single request, flattening request DTOs into query
 * parameters via @SpringQueryMap, and returns the payload wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.flow.api.query;

import com.brasanor.cube.enhance.generator.annotation.Capability;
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
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 流程编排查询接口
 * </p>
 */
@Api(tags="基础数据中心：业务编排管理：交易流程编排服务")
@FeignClient(value = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", contextId = "com-brasanor-yundt-cube-center-func-api-query-IFlowQueryApi", path = "/v1/flow", url = "${yundt.cube.center.data.api:}")
public interface IFlowQueryApi {

    /**
     * 查询指定分组下所有可用的流程方案详情
     * @param flwActiveDefQueryReqDto
     * @return
     */
    @GetMapping(value = "/solutions/by-group")
    @ApiOperation(value = "查询指定分组下所有可用的流程方案详情")
    @Capability(capabilityCode = "basicdata.flow.query-active-solution-by-group")
    RestResponse<FlwActiveDefResp> queryActiveSolutionByGroup(@SpringQueryMap FlwActiveDefQueryReqDto flwActiveDefQueryReqDto);

    /**
     * 根据ID查询流程方案详情
     * @param id
     * @return
     */
    @GetMapping(value = "/solution/{id}")
    @ApiOperation(value = "根据ID查询流程方案详情", notes = "根据ID查询流程方案详情")
    @Capability(capabilityCode = "basicdata.flow.query-active-solution")
    RestResponse<FlwSolutionDetailDto> queryActiveSolution(@PathVariable("id") Long id);

    /**
     * 根据流程方案id查询流程执行核心信息
     * @param id
     * @return
     */
    @GetMapping(value = "/solution/{id}/core-info")
    @ApiOperation(value = "根据流程方案id查询流程执行核心信息", notes = "根据流程方案id查询流程执行核心信息")
    @Capability(capabilityCode = "basicdata.flow.query-flw-solution-core-info4-exec-by-id")
    RestResponse<FlwNodeLinkCoreInfoDto> queryFlwSolutionCoreInfo4ExecById(@PathVariable("id") Long id);

    /**
     * 分页查询流程方案
     * @param flwSolutionQueryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/solution")
    @ApiOperation(value = "分页查询流程方案", notes = "分页查询流程方案（编码+版本确认唯一一个流程）")
    @Capability(capabilityCode = "basicdata.flow.query-flw-solution-by-page")
    RestResponse<PageInfo<FlwSolutionRespDto>> queryFlwSolutionByPage(@SpringQueryMap FlwSolutionQueryReqDto flwSolutionQueryReqDto,
                                                         @RequestParam(value = "pageNum",required = false,defaultValue = "1") Integer pageNum,
                                                         @RequestParam(value = "pageSize",required = false,defaultValue = "10") Integer pageSize);


    /**
     * 查询指定单据的流程状态
     * @param docType 单据类型
     * @return
     */
    @GetMapping(value = "/status-node")
    @ApiOperation(value = "查询指定单据的流程状态", notes = "查询指定单据的流程状态")
    @Capability(capabilityCode = "basicdata.flow.query-flw-status")
    RestResponse<PageInfo<FlwStatusRespDto>> queryFlwStatus(@RequestParam("docType") String docType);

    /**
     * 查询指定单据的流程处理节点
     * @param docType 单据类型
     * @return
     */
    @GetMapping(value = "/action-node")
    @ApiOperation(value = "查询指定单据的流程处理节点", notes = "查询指定单据的流程处理节点")
    @Capability(capabilityCode = "basicdata.flow.query-flw-action-node")
    RestResponse<PageInfo<FlwActionNodeRespDto>> queryFlwActionNode(@RequestParam("docType") String docType);

    /**
     * 查询单据列表
     * @param flwDocQueryReqDto
     * @return
     */
    @GetMapping(value = "/doc")
    @ApiOperation(value = "查询单据列表", notes = "查询单据列表")
    @Capability(capabilityCode = "basicdata.flow.query-flw-doc")
    RestResponse<PageInfo<FlwDocRespDto>> queryFlwDoc(@SpringQueryMap FlwDocQueryReqDto flwDocQueryReqDto);

    /**
     * 根据编码查询状态节点信息
     * @param flwStatusNodeReqDto
     * @return
     */
    @GetMapping(value = "/status-node/by-code")
    @ApiOperation(value = "根据编码查询状态节点信息", notes = "根据编码查询状态节点信息")
    @Capability(capabilityCode = "basicdata.flow.query-status-node")
    RestResponse<FlwStatusNodeRespDto> queryStatusNode(@SpringQueryMap FlwStatusNodeReqDto flwStatusNodeReqDto);

    /**
     * 根据单据实体聚合查询处理节点和状态节点信息
     * @param docType
     * @return
     */
    @GetMapping(value = "/node/by-doc-type")
    @ApiOperation(value = "根据单据实体聚合查询处理节点和状态节点信息", notes = "根据单据实体聚合查询处理节点和状态节点信息")
    @Capability(capabilityCode = "basicdata.flow.query-action-status-node")
    RestResponse<FlwActionStatusRespDto> queryActionStatusNode(@RequestParam("docType") String docType);

    /**
     * 批量根据单据实体聚合查询处理节点和状态节点信息
     * @param keyBatchQueryDto
     * @return
     */
    @GetMapping(value = "/node/by-doc-type/list")
    @ApiOperation(value = "批量根据单据实体聚合查询处理节点和状态节点信息", notes = "批量根据单据实体聚合查询处理节点和状态节点信息")
    @Capability(capabilityCode = "basicdata.flow.batch-query-action-status-node")
    @ApiImplicitParams({
            // This entry only documents the parameter in the Swagger UI. The request itself is
            // built from the fields of KeyBatchQueryDto, which @SpringQueryMap turns into query
            // parameters, so the documented name key matches what is sent only if the DTO exposes
            // a property of that name. Several document types travel as one comma-separated
            // string, for example key=A,B for two types. The result comes back as a map from
            // string keys to one aggregated action-and-status node response each. This lets a
            // caller fetch many types in one round trip instead of calling queryActionStatusNode
            // once per type.
            @ApiImplicitParam(name = "key", value = "单据类型列表，用英文逗号隔开")
    })
    RestResponse<Map<String, FlwActionStatusRespDto>> batchQueryActionStatusNode(@SpringQueryMap KeyBatchQueryDto keyBatchQueryDto);

    /**
     * 查询前后处理节点间的可用转换节点列表
     * @return
     */
    @GetMapping(value = "/node/convert-map/list")
    @ApiOperation(value = "查询前后处理节点间的可用转换节点列表", notes = "查询前后处理节点间的可用转换节点列表")
    @Capability(capabilityCode = "basicdata.flow.query-flw-node-convert-map")
    RestResponse<Collection<FlwConvertNodeRespDto>> searchConvertNode();

    /**
     * 获取启用的交易流程方案
     *
     * @param type
     * @return
     */
    @GetMapping(value = "/enabled-solution/list")
    @ApiOperation(value = "获取启用的交易流程方案", notes = "获取启用的交易流程方案")
    @Capability(capabilityCode = "basicdata.flow.query-flw-enabled-solution")
    @ApiImplicitParams({
            // Like the entry above, this annotation affects only the generated API documentation.
            // The actual query parameter is bound by @RequestParam("type"), which has no
            // required=false, so the parameter is mandatory, unlike pageNum and pageSize in the
            // paged solution query, which may be omitted and then default to 1 and 10. If either
            // name is changed, change the other with it, or the documented parameter and the one
            // sent on the wire will diverge. The list holds FlowSolutionDto entries, not the
            // FlwSolutionRespDto returned by the paged query.
            @ApiImplicitParam(name="type", value="流程类型")
    })
    RestResponse<List<FlowSolutionDto>> listEnabledFLowSolution(@RequestParam("type") String type);
}
