/*
 * Declares an OpenFeign client for the write side of inbound planned orders under
 * /v1/csInPlannedOrder. ICsInPlannedOrderQueryApi shares this base path and service name, so the
 * two form one endpoint set, and a path added to either must not repeat one already in the other.
 * Records are handled by numeric id through update and delete, and by order number through submit
 * and cancel. Generate and edit return a Long, while audit and the two over-receipt methods
 * identify their target inside a validated request body.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOverchargeAdjustReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedRelieveOverchargeReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 库存-入库计划单接口
 * </p>
 *
 */
@Api(tags = "库存外部单据接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csInPlannedOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInPlannedOrderApi {

    /**
     * The empty value maps this method to the base path itself, so the request is POST
     * /v1/csInPlannedOrder with no suffix.
     */
    @PostMapping(value = "", produces = "application/json")
    @ApiOperation(value = "添加", notes = "添加")
    RestResponse<Long> add(@Validated @RequestBody CsInPlannedOrderAddReqDto addReqDto);

    @PostMapping(value = "/{id}/update", produces = "application/json")
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsInPlannedOrderUpdateReqDto updateReqDto);

    @PostMapping(value = "/{id}/delete", produces = "application/json")
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> delete(@PathVariable("id") Long id);

    /**
     * generatePlannedOrder and editPlannedOrder take the same validated DTO and both return a
     * Long, so only the chosen path decides which operation runs.
     */
    @PostMapping(value = "/generatePlannedOrder", produces = "application/json")
    @ApiOperation(value = "生成单据", notes = "生成单据")
    RestResponse<Long> generatePlannedOrder(@Validated @RequestBody CsInPlannedOrderGenerateReqDto generateReqDto);

    @PostMapping(value = "/auditPlannedOrder", produces = "application/json")
    @ApiOperation(value = "审核单据", notes = "审核单据")
    RestResponse<Void> auditPlannedOrder(@Validated @RequestBody CsInPlannedOrderAuditReqDto auditReqDto);

    /**
     * Mapped as GET, so the order number goes in the URL and there is no body. submitByOrderNo
     * below follows the same pattern, while the batch-adjustment client uses POST for these
     * actions.
     */
    @GetMapping(value = "/{orderNo}/cancelByOrderNo", produces = "application/json")
    @ApiOperation(value = "根据单据号关闭计划单据", notes = "根据单据号关闭计划单据")
    RestResponse<Void> cancelByOrderNo(@PathVariable("orderNo") String orderNo);

    /**
     * Shares the request DTO and Long reply with generatePlannedOrder. The order being edited must
     * therefore be identified by fields of that DTO, because there is no path variable.
     */
    @PostMapping(value = "/editPlannedOrder", produces = "application/json")
    @ApiOperation(value = "计划单据编辑重新提交", notes = "计划单据编辑重新提交")
    RestResponse<Long> editPlannedOrder(@Validated @RequestBody CsInPlannedOrderGenerateReqDto generateReqDto);

    @GetMapping(value = "/{orderNo}/submitByOrderNo", produces = "application/json")
    @ApiOperation(value = "根据单据号提交计划单据", notes = "根据单据号提交计划单据")
    RestResponse<Void> submitByOrderNo(@PathVariable("orderNo") String orderNo);

    /**
     * Although the method name refers to a document number, the inbound result document is
     * identified inside the request body, not in the path.
     */
    @PostMapping(value = "/relieveOverchargeByOrderDocumentNo", produces = "application/json")
    @ApiOperation(value = "根据入库结果单单号解挂入库结果单", notes = "根据入库结果单单号解挂入库结果单")
    RestResponse<Void> relieveOverchargeByOrderDocumentNo(@Validated @RequestBody CsInPlannedRelieveOverchargeReqDto relieveReqDto);

    /**
     * Like the relieve call, this takes a validated body and returns Void, so callers learn of
     * success only through the RestResponse wrapper.
     */
    @PostMapping(value = "/overchargeAdjust", produces = "application/json")
    @ApiOperation(value = "超收数据调整保存提交", notes = "超收数据调整保存提交")
    RestResponse<Void> overchargeAdjust(@Validated @RequestBody CsInPlannedOverchargeAdjustReqDto adjustReqDto);

}
