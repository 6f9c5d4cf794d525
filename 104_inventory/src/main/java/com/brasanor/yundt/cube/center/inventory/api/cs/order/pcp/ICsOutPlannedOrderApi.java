package com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedDifferenceAdjustReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedRelieveDifferenceReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out.CsOutPlannedOrderResultRespDto;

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
 * <p>
 * 计划单接口
 * </p>
 *
 */
@Api(tags = "CsOutPlannedOrder接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csOutPlannedOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsOutPlannedOrderApi {

    /**
     * 添加
     *
     */
    @PostMapping(value = "", produces = "application/json")
    @ApiOperation(value = "添加", notes = "添加")
    RestResponse<Long> add(@Validated @RequestBody CsOutPlannedOrderAddReqDto addReqDto);


    /**
     * 根据主建修改信息
     *
     */
    @PostMapping(value = "/{id}/update", produces = "application/json")
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> update(@PathVariable(value = "id") Long id, @Validated @RequestBody CsOutPlannedOrderUpdateReqDto updateReqDto);


    /**
     * 根据id删除信息
     *
     */
    @PostMapping(value = "/{id}/delete", produces = "application/json")
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> delete(@PathVariable(value = "id") Long id);

    /**
     * 生成退货订单单据
     *
     * @param generateReqDto
     * @return
     */
    @PostMapping(value = "/generateRetreatOrder", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "生成退货订单单据", notes = "生成退货订单单据")
    RestResponse<Long> generateRetreatOrder(@RequestBody CsOutPlannedOrderGenerateReqDto generateReqDto);

    /**
     * 审核退货单据
     *
     * @param auditReqDto
     * @return
     */
    @PostMapping(value = "/auditRetreatOrder", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "审核退货单据", notes = "审核退货单据")
    RestResponse<CsOutPlannedOrderResultRespDto> auditRetreatOrder(@RequestBody CsOutPlannedOrderAuditReqDto auditReqDto);


    /***
     * 根据单据编号关闭计划单据
     *
     * @param orderNo
     * @return com.brasanor.rest.RestResponse<java.lang.Void>
     */
    @GetMapping(value = "/{orderNo}/cancelByOrderNo", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据单据号关闭计划单据", notes = "根据单据号关闭计划单据")
    RestResponse<Void> cancelByOrderNo(@PathVariable(value = "orderNo") String orderNo);

    /**
     * 退货单据编辑重新提交
     *
     * @param generateReqDto
     * @return
     */
    @PostMapping(value = "/editRetreatOrder", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "退货单据编辑重新提交", notes = "退货单据编辑重新提交")
    RestResponse<Long> editRetreatOrder(@RequestBody CsOutPlannedOrderGenerateReqDto generateReqDto);

    /***
     * 根据单据号提交计划单据
     *
     * @param orderNo
     * @return com.brasanor.rest.RestResponse<java.lang.Void>
     */
    @GetMapping(value = "/{orderNo}/submitByOrderNo", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据单据号提交计划单据", notes = "根据单据号提交计划单据")
    RestResponse<Void> submitByOrderNo(@PathVariable(value = "orderNo") String orderNo);

    /***
     * 根据入库结果单单号解挂入库结果单
     *
     * @param relieveReqDto
     * @return com.brasanor.rest.RestResponse<java.lang.Void>
     */
    @PostMapping(value = "/relieveDifferenceByOrderDocumentNo", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据入库结果单单号解挂入库结果单", notes = "根据入库结果单单号解挂入库结果单")
    RestResponse<Void> relieveDifferenceByOrderDocumentNo(@RequestBody CsOutPlannedRelieveDifferenceReqDto relieveReqDto);

    /***
     * 超发差异数据调整保存提交
     *
     * @param differenceAdjustReqDto
     * @return com.brasanor.rest.RestResponse<java.lang.Void>
     */
    @PostMapping(value = "/differenceAdjust", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "超发差异数据调整保存提交", notes = "超发差异数据调整保存提交")
    RestResponse<Void> differenceAdjust(@Validated @RequestBody CsOutPlannedDifferenceAdjustReqDto differenceAdjustReqDto);

}
