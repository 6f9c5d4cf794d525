package com.brasanor.yundt.cube.center.flow.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.flow.api.dto.base.IdBatchQueryDto;
import com.brasanor.yundt.cube.center.flow.api.dto.export.FlowDataDto;
import com.brasanor.yundt.cube.center.flow.api.dto.export.FlowDataImportReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlowUploadRepDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwNodeConvertMapReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwSolutionCreateReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwSolutionModifyReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwStatusCreateReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwStatusModifyDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @description 交易流程服务
 */
 @Api(tags = "基础数据中心：业务编排管理：交易流程编排服务")
 @FeignClient(name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v1/flow", url = "${yundt.cube.center.data.api:}", contextId = "com-brasanor-yundt-cube-center-func-api-IFlowApi")
public interface IFlowApi {

    /**
     * 新增流程方案
     * @param reqDto
     * @return
     */
    @PostMapping("/solution")
    @ApiOperation(value = "新增流程方案", notes = "新增流程方案")
    @Capability(capabilityCode = "basicdata.flow.create-flw-solution")
    RestResponse<Long> createFlwSolution(@RequestBody @Valid FlwSolutionCreateReqDto reqDto);

    /**
     * 修改流程方案
     * @param reqDto
     * @return
     */
    @PutMapping("/solution")
    @ApiOperation(value = "修改流程方案", notes = "修改流程方案")
    @Capability(capabilityCode = "basicdata.flow.modify-flw-solution")
    RestResponse<Void> modifyFlwSolution(@RequestBody FlwSolutionModifyReqDto reqDto);

    /**
     * 更新流程方案状态
     * @param id
     * @param status
     * @return
     */
    @PutMapping("/solution/status")
    @ApiOperation(value = "更新流程方案状态", notes = "更新流程方案状态 0\u00a0禁用\u00a0\u00a01启用\u00a0\u00a02草稿")
    @Capability(capabilityCode = "basicdata.flow.update-flw-solution-status")
    RestResponse<Void> updateFlwSolutionStatus(@RequestParam("id") Long id, @RequestParam("status") Integer status);

    /**
     * 删除流程方案
     * @param id
     * @return
     */
    @DeleteMapping("/solution/{id}")
    @ApiOperation(value = "删除流程方案", notes = "删除流程方案")
    @Capability(capabilityCode = "basicdata.flow.remove-flw-solution")
    RestResponse<Void> removeFlwSolution(@PathVariable("id") Long id);

    /**
     * 批量新增指定单据的状态节点
     * @param flowDefReqDto
     * @return
     */
    @PostMapping("/status")
    @ApiOperation(value = "批量新增指定单据的状态节点", notes = "批量新增指定单据的状态节点")
    @Capability(capabilityCode = "basicdata.flow.create-batch-flw-status")
    RestResponse<Void> createBatchFlwStatus(@RequestBody FlwStatusCreateReqDto flowDefReqDto);

    /**
     * 修改状态节点
     * @param flowDefReqDto
     * @return
     */
    @PutMapping("/status-node")
    @ApiOperation(value = "修改状态节点", notes = "修改状态节点")
    @Capability(capabilityCode = "basicdata.flow.modify-flw-status")
    RestResponse<Void> modifyFlwStatus(@RequestBody FlwStatusModifyDto flowDefReqDto);

    /**
     * 删除状态节点
     * @param id
     * @return
     */
    @DeleteMapping("/status-node/{id}")
    @ApiOperation(value = "删除状态节点", notes = "删除状态节点")
    @Capability(capabilityCode = "basicdata.flow.remove-flw-status")
    RestResponse<Void> removeFlwStatus(@PathVariable("id") Long id);

    /**
     * 刷新转换节点
     * @param flowDefId
     * @param convertNodeMaps
     * @return
     */
    @PostMapping("/convert-node-map/{flowDefId}/refresh")
    @ApiOperation(value = "刷新转换节点", notes = "刷新转换节点")
    @Capability(capabilityCode = "basicdata.flow.refresh-flw-convert")
    RestResponse<Void> refresh(@PathVariable("flowDefId")Long flowDefId,@RequestBody List<FlwNodeConvertMapReqDto> convertNodeMaps);


    /**
     * 导出交易流程
     * @param idBatchQueryDto
     * @return
     */
    @GetMapping("/solutions/export")
    @ApiOperation(value = "导出交易流程", notes = "导出交易流程")
    @Capability(capabilityCode = "basicdata.flow.export")
    RestResponse<FlowDataDto> exportFlow(@SpringQueryMap IdBatchQueryDto idBatchQueryDto);


    /**
     * 导入交易流程
     * @param flowDataImportReqDto
     * @return
     */
    @PostMapping("/solutions/import")
    @ApiOperation(value = "导入交易流程", notes = "导入交易流程")
    @Capability(capabilityCode = "basicdata.flow.import")
    RestResponse<Void> importFlow(@RequestBody FlowDataImportReqDto flowDataImportReqDto);

    /**
     * 上报流程数据
     * @param flowUploadRepDto
     * @return
     */
    @PostMapping("/solutions/upload")
    @ApiOperation(value = "上报流程数据", notes = "上报流程数据")
    @Capability(capabilityCode = "basicdata.flow.upload")
    RestResponse<Void> uploadFlow(@RequestBody FlowUploadRepDto flowUploadRepDto);

}
