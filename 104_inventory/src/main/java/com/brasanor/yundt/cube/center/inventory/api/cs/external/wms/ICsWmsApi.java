/*
 * Declares an OpenFeign client for the inventory center's WMS-facing endpoints under
 * /v1/external/wms. It covers inbound and outbound write-backs, logistics top-ups, cancellations,
 * push-status callbacks, re-pushes and transfer consignment notices. Every method is a JSON POST
 * returning a RestResponse, and none depends on another being called first. Four cancellation
 * methods are @Deprecated, which leaves cancelInstruct as the non-deprecated cancel over
 * CsWmsCancelReqDto. Most methods take inventory request DTOs, but two take bare bill-code lists
 * and two take the openapi module's WmsInSendBackReqDto.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.external.wms;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsInSendBackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderPushStatusPostbackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsPlannedCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsInSendBackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsWmsOutSendBackReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 对外WMS接口
 */
@Api(tags = "对外WMS接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/external/wms", url = "${yundt.cube.center.inventory.api:}")
public interface ICsWmsApi {

    @PostMapping(value = "/appendLogistics", produces = "application/json")
    @ApiOperation(value = "wms补充物流信息", notes = "wms补充物流信息")
    RestResponse<Void> appendLogistics(@RequestBody CsWmsOutSendBackReqDto outSendBackReqDto);

    /**
     * wms入库回传
     * @param inSendBackReqDto
     * @return
     */
    @PostMapping(value = "/inSendBack", produces = "application/json")
    @ApiOperation(value = "wms入库回传", notes = "wms入库回传")
    RestResponse<String> inSendBack(@Validated @RequestBody CsWmsInSendBackReqDto inSendBackReqDto);

    /**
     * wms出库回传
     * @param outSendBackReqDto
     * @return
     */
    @PostMapping(value = "/outSendBack", produces = "application/json")
    @ApiOperation(value = "wms出库回传", notes = "wms出库回传")
    RestResponse<String> outSendBack(@Validated @RequestBody CsWmsOutSendBackReqDto outSendBackReqDto);


    /**
     * wms取消单据
     * @param csWmsCancelReqDto
     * @return
     */
    @PostMapping(value = "/cancel", produces = "application/json")
    @ApiOperation(value = "wms取消单据", notes = "wms取消单据")
    @Deprecated
    RestResponse<String> cancel(@Validated @RequestBody CsWmsCancelReqDto csWmsCancelReqDto);
    /**
     * wms取消退货单据
     * @param csWmsCancelReqDto
     * @return
     */
    @PostMapping(value = "/cancelRetreat", produces = "application/json")
    @ApiOperation(value = "wms取消退货单据", notes = "wms取消退货单据")
    @Deprecated
    RestResponse<String> cancelRetreat(@Validated @RequestBody CsWmsCancelReqDto csWmsCancelReqDto);

    /**
     * WMS取消计划单据
     *
     * @param csPlannedCancelReqDto
     * @return
     */
    @PostMapping(value = "/plannedOrderExposedCancel", produces = "application/json")
    @ApiOperation(value = "WMS取消计划单据", notes = "WMS取消计划单据")
    @Deprecated
    RestResponse<String> plannedOrderExposedCancel(@Validated @RequestBody CsPlannedCancelReqDto csPlannedCancelReqDto);

    /**
     * WMS取消计划退货单据
     *
     * @param csPlannedCancelReqDto
     * @return
     */
    @PostMapping(value = "/retreatExposedCancel", produces = "application/json")
    @ApiOperation(value = "WMS取消计划退货单据", notes = "WMS取消计划退货单据")
    @Deprecated
    RestResponse<String> retreatExposedCancel(@Validated @RequestBody CsPlannedCancelReqDto csPlannedCancelReqDto);

    /**
     * wms取消单据
     * @param csWmsCancelReqDto
     * @return
     */
    @PostMapping(value = "/cancelInstruct", produces = "application/json")
    @ApiOperation(value = "wms取消单据", notes = "wms取消单据")
    RestResponse<String> cancelInstruct(@Validated @RequestBody CsWmsCancelReqDto csWmsCancelReqDto);


    /**
     * 连接器回写单据推送WMS的状态
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/pushStatusPostback", produces = "application/json")
    @ApiOperation(value = "连接器回写单据推送WMS的状态", notes = "连接器回写单据推送WMS的状态")
    RestResponse<Boolean> pushStatusPostback(@Validated @RequestBody CsOutNoticeOrderPushStatusPostbackReqDto reqDto);

    /**
     * The whole request body is a JSON array of bill codes rather than a DTO. Nothing here bounds
     * the list or marks it for validation, so an empty list is sent to the server as is.
     */
    @PostMapping(value = "/heavyPushWms", produces = "application/json")
    @ApiOperation(value = "重推出入库通知单创建到wms", notes = "重推出入库通知单创建到wms")
    RestResponse<Void> heavyPushWms(@RequestBody List<String> billCodeList);

    /**
     * Uses the same bill-code list body as heavyPushWms. Because the response is Void, it reports
     * no per-code outcome, and a caller can't tell from the payload which of the listed codes were
     * handled.
     */
    @PostMapping(value = "/packageMaterialOutResultToSap", produces = "application/json")
    @ApiOperation(value = "推送包材出库结果单到sap（后门接口）", notes = "推送包材出库结果单到sap（后门接口）")
    RestResponse<Void> packageMaterialOutResultToSap(@RequestBody List<String> billCodeList);

    /**
     * Unlike inSendBack, this takes WmsInSendBackReqDto from the openapi common wms package rather
     * than an inventory DTO, and marks no validation. The response is a String, as for the other
     * write-back calls.
     */
    @PostMapping(value = "/noticeTransferConsignment", produces = "application/json")
    @ApiOperation(value = "调拨托运单通知", notes = "调拨托运单通知")
    RestResponse<String> noticeTransferConsignment(@RequestBody WmsInSendBackReqDto wmsInSendBackReqDto);

    /**
     * Shares the WmsInSendBackReqDto body with noticeTransferConsignment, so the notice and
     * confirm calls differ only by path. A caller must pick the right method, because the same DTO
     * sent to the other path is accepted by this interface without complaint.
     */
    @PostMapping(value = "/confirmTransferConsignment", produces = "application/json")
    @ApiOperation(value = "调拨托运单确认", notes = "调拨托运单确认")
    RestResponse<String> confirmTransferConsignment(@RequestBody WmsInSendBackReqDto wmsInSendBackReqDto);

}
