/*
 * Declares a Feign client for planned inbound orders at /v1/csInPlannedOrder. It offers plain add,
 * update by id and delete by id. It also covers a document flow keyed by order number: generate,
 * edit and resubmit, submit, audit, cancel and close. Two more calls release and adjust
 * overcharged receipts. Creating calls return a Long and the rest return Void, so a caller sees
 * any outcome beyond that only through the RestResponse wrapper or a Feign exception.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderClosedReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOverchargeAdjustReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedRelieveOverchargeReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * This client shares the service-name and url properties with the other inventory clients, so
 * changing those properties repoints all of them together.
 */
@Api(tags = "库存外部单据接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}",
        path = "/v1/csInPlannedOrder",
        url = "${yundt.cube.center.inventory.api:}")
public interface ICsInPlannedOrderApi {

    /**
     * An empty suffix sends the add request to the base path itself.
     */
    @PostMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "添加", notes = "添加")
    RestResponse<Long> add(@Validated @RequestBody CsInPlannedOrderAddReqDto addReqDto);

    /**
     * The id in the path picks the record, and the validated body holds the new values.
     */
    @PostMapping(value = "/{id}/update", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsInPlannedOrderUpdateReqDto updateReqDto);

    /**
     * Delete is a POST to /{id}/delete rather than an HTTP DELETE, so callers and any routing
     * rules must use POST.
     */
    @PostMapping(value = "/{id}/delete", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> delete(@PathVariable("id") Long id);

    /**
     * generatePlannedOrder and editPlannedOrder share the same validated DTO and both return a
     * Long. They differ only in path.
     */
    @PostMapping(value = "/generatePlannedOrder", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "生成单据", notes = "生成单据")
    RestResponse<Long> generatePlannedOrder(@Validated @RequestBody CsInPlannedOrderGenerateReqDto generateReqDto);

    @PostMapping(value = "/auditPlannedOrder", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "审核单据", notes = "审核单据")
    RestResponse<Void> auditPlannedOrder(@Validated @RequestBody CsInPlannedOrderAuditReqDto auditReqDto);

    /**
     * This is a GET with the order number in the path. Its description calls it closing the
     * planned order, while closedOrder below closes through a validated DTO body instead.
     */
    @GetMapping(value = "/{orderNo}/cancelByOrderNo", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据单据号关闭计划单据", notes = "根据单据号关闭计划单据")
    RestResponse<Void> cancelByOrderNo(@PathVariable("orderNo") String orderNo);

    /**
     * Editing reuses the generate DTO rather than an id in the path, so the DTO itself must say
     * which order it targets.
     */
    @PostMapping(value = "/editPlannedOrder", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "计划单据编辑重新提交", notes = "计划单据编辑重新提交")
    RestResponse<Long> editPlannedOrder(@Validated @RequestBody CsInPlannedOrderGenerateReqDto generateReqDto);

    /**
     * Submit is also a GET keyed only by order number, with no body.
     */
    @GetMapping(value = "/{orderNo}/submitByOrderNo", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据单据号提交计划单据", notes = "根据单据号提交计划单据")
    RestResponse<Void> submitByOrderNo(@PathVariable("orderNo") String orderNo);

    /**
     * 根据单号解挂入库结果单
     */
    @PostMapping(value = "/relieveOverchargeByOrderDocumentNo", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据入库结果单单号解挂入库结果单", notes = "根据入库结果单单号解挂入库结果单")
    RestResponse<Void> relieveOverchargeByOrderDocumentNo(@Validated @RequestBody CsInPlannedRelieveOverchargeReqDto relieveReqDto);

    /**
     * 超收数据调整保存提交
     */
    @PostMapping(value = "/overchargeAdjust", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "超收数据调整保存提交", notes = "超收数据调整保存提交")
    RestResponse<Void> overchargeAdjust(@Validated @RequestBody CsInPlannedOverchargeAdjustReqDto adjustReqDto);

    /**
     * Close takes its criteria from a validated body, not from the path.
     */
    @PostMapping(value = "/closedOrder", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "关闭计划单据", notes = "关闭计划单据")
    RestResponse<Void> closedOrder(@Validated @RequestBody CsInPlannedOrderClosedReqDto closedReqDto);

}
