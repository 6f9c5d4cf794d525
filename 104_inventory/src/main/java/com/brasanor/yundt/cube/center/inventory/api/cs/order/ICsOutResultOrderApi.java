/*
 * Declares a Spring Cloud OpenFeign client for commands on out/in result orders. These cover
 * building them from delivery sendbacks, adding, updating, deleting, unhanging, correcting data
 * and rolling back stock. It resolves the service the same way as the query clients and shares the
 * /v2/csOutResultOrder prefix with ICsOutResultOrderQueryApi, so a new path here must not clash
 * with one declared there. Most calls return RestResponse<Void>. sendBack returns one String, and
 * distributorSendBack returns a list of Strings for its batch of requests.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.RollbackDeliveryOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOutResultOrderRepairDataDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderStringValidReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutResultSolutionToHangReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutResultSolutionToHangRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

/**
 * 出入库结果单服务
 */
@Api(tags = "CsOutResultOrder接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csOutResultOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsOutResultOrderApi {

    /***
     * 营销云-发货回传;生成发货结果单
     */
    @PostMapping(value = "/sendBack", produces = {"application/json"})
    @ApiOperation(value = "营销云 发货回传;生成发货结果单", notes = "发货回传")
    @SuppressWarnings("unused")
    RestResponse<String> sendBack(@Validated @RequestBody TcbjResGenReqDto reqDto);

    /***
     * 分销场景：发货结果单回传;生成出库结果单、发货结果单
     */
    @PostMapping(value = "/distributorSendBack", produces = {"application/json"})
    @ApiOperation(value = "分销场景 发货结果单回传;生成出库结果单、发货结果单", notes = "分销发货回传")
    RestResponse<List<String>> distributorSendBack(@RequestBody List<TcbjResGenReqDto> reqDtoList);

    /***
     * 更新出库结果单串码校验参数
     */
    @PostMapping(value = "/updateStringValidResult", produces = {"application/json"})
    @ApiOperation(value = "更新出库结果单串码校验参数", notes = "更新出库结果单串码校验参数")
    RestResponse<Void> updateStringValidResult(@RequestBody List<CsOutResultOrderStringValidReqDto> reqDtoList);

    /***
     * 数据修正
     */
    @PostMapping(value = "/repairData/{documentNo}", produces = {"application/json"})
    @ApiOperation(value = "数据修正", notes = "数据修正")
    RestResponse<Void> repairData(@PathVariable(value = "documentNo") String documentNo, @RequestBody List<CsOutResultOrderRepairDataDto> repairDataList);

    /**
     * The only PUT in this client. The mapping has no leading slash, and Spring joins it onto the
     * /v2/csOutResultOrder prefix. Both id and sapNo travel as path segments, and no request body
     * is sent.
     */
    @PutMapping("updateSapNoById/{id}/{sapNo}")
    @ApiOperation(value = "根据单据id修改sao单号", notes = "修改")
    RestResponse<Void> updateSapNoById(@PathVariable(value = "id") Long id, @PathVariable(value = "sapNo") String sapNo);

    /**
     * Posts the unhang request with the body marked for bean validation. Unlike most calls here,
     * it answers with a CsOutResultSolutionToHangRespDto rather than Void.
     */
    @PostMapping(value = "/solutionToHang", produces = {"application/json"})
    @ApiOperation(value = "出入库结果单解挂操作", notes = "出入库结果单解挂操作")
    @SuppressWarnings("unused")
    RestResponse<CsOutResultSolutionToHangRespDto> solutionToHang(@Validated @RequestBody CsOutResultSolutionToHangReqDto reqDto);

    /**
     * 出入库结果单处理完成后，异步MQ通知交易中心
     */
    @Deprecated
    @PostMapping("outInResultOrderCallBackNoticeOrderSend")
    @ApiOperation(value = "出入库结果单处理完成后，异步MQ通知交易中心（后门接口，入参传出入库结果单集合）", notes = "出入库结果单处理完成后，异步MQ通知交易中心（后门接口，入参传出入库结果单集合）")
    RestResponse<Void> outInResultOrderCallBackNoticeOrderSend(@RequestBody List<String> ids);

    /**
     * The empty mapping value makes creation post to the bare prefix /v2/csOutResultOrder itself.
     * The validated request body is sent and the response carries a Long.
     */
    @PostMapping(value = "", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "添加", notes = "添加")
    RestResponse<Long> add(@Validated @RequestBody CsOutResultOrderAddReqDto reqDto);

    /**
     * Updates go out as POST to /{id}/update, not PUT. The path id selects the order, separately
     * from the validated body that holds the changed fields.
     */
    @PostMapping(value = "/{id}/update", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsOutResultOrderUpdateReqDto updateDto);

    /**
     * Deletion is also a POST, carrying only the path id and no body.
     */
    @PostMapping(value = "/{id}/delete", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> delete(@PathVariable("id") Long id);

    @PostMapping("/rollbackOutResultOrder")
    @ApiOperation(value = "根据发货通知单回滚库存", notes = "根据发货通知单回滚库存 [仅针对与进销存库存存在差异修数]")
    RestResponse<Void> rollbackOutResultOrder(@RequestBody RollbackDeliveryOrderReqDto rollbackReqDto);
}
