package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.AuditTransferOderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.TransferOrderCombineReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.TransferOrderErrorReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.TransferOrderExtReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.TransferOrderUploadReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 调拨单 服务类
 * api接口
 * </p>
 *
 */
@Api(tags = "调拨单服务")
@FeignClient(contextId = "com-mj-center-inventory-api-ITransferOrderExtApi", name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/transferOrderExt", url = "${brasanor.yundt.cube.center.inventory:}")
public interface ITransferOrderExtApi {

    /**
     * 新增调拨单
     *
     * @param transferOrderCombineReqDto
     * @return
     */
    @PostMapping(value = "addTransferOrder")
    @ApiOperation(value = "新增调拨单", notes = "新增调拨单")
    RestResponse<Long> addTransferOrderExt(@RequestBody @Validated TransferOrderCombineReqDto transferOrderCombineReqDto);


    /**
     * 修改调拨单(废弃)
     *
     * @param transferOrderExtReqDto
     * @return
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改调拨单(废弃)", notes = "修改调拨单(废弃)")
    RestResponse<Void> modifyTransferOrderExt(@RequestBody @Validated TransferOrderExtReqDto transferOrderExtReqDto);

    /**
     * 根据传入id集合删除调拨单
     *
     * @param idSetStr
     * @param instanceId
     * @return
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除调拨单", notes = "删除调拨单")
    RestResponse<Void> removeTransferOrderExt(@PathVariable(value = "ids") String idSetStr, @RequestParam(value = "instanceId") Long instanceId);

    /**
     * 修改调拨单
     *
     * @param transferOrderCombineReqDto
     * @return
     */
    @PutMapping(value = "/modifyTransferOrder")
    @ApiOperation(value = "修改调拨单", notes = "修改调拨单")
    RestResponse<Void> modifyTransferOrder(@RequestBody @Validated TransferOrderCombineReqDto transferOrderCombineReqDto);

    /**
     * 审核调拨单
     *
     * @param auditTransferOderReqDto
     * @return
     */
    @PutMapping(value = "/auditTransferOrder")
    @ApiOperation(value = "审核调拨单", notes = "审核调拨单")
    RestResponse<Void> auditTransferOrder(@RequestBody @Validated AuditTransferOderReqDto auditTransferOderReqDto);

    /**
     * 手动完成调单
     *
     * @param transferOrderId
     * @return
     */
    @PutMapping(value = "/finishTransferOrder/{transferOrderId}")
    @ApiOperation(value = "手动完成调单", notes = "手动完成调单")
    @Deprecated
    RestResponse<Void> finishTransferOrder(@PathVariable(value = "transferOrderId") Long transferOrderId);

    /**
     * 手动关闭调单
     *
     * @param transferOrderId
     * @return
     */
    @PutMapping(value = "/closeTransferOrder/{transferOrderId}")
    @ApiOperation(value = "手动关闭调单", notes = "手动关闭调单")
    RestResponse<Void> closeTransferOrder(@PathVariable(value = "transferOrderId") Long transferOrderId);

    /**
     * 异常备注
     *
     * @param transferOrderErrorReqDto
     * @return
     */
    @PutMapping(value = "/transferOrderErrorRemark")
    @ApiOperation(value = "异常备注", notes = "异常备注")
    RestResponse<Void> transferOrderErrorRemark(@RequestBody @Validated TransferOrderErrorReqDto transferOrderErrorReqDto);

    /**
     * 取消调拨单
     *
     * @param transferOrderId
     * @return
     */
    @PutMapping(value = "/cancelTransferOrder/{transferOrderId}")
    @ApiOperation(value = "取消调拨单", notes = "取消调拨单")
    RestResponse<Void> cancelTransferOrder(@PathVariable(value = "transferOrderId") Long transferOrderId);

    /**
     * 第三方平台新增调拨单
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "threeSysAddTransferOrder")
    @ApiOperation(value = "第三方平台新增调拨单", notes = "第三方平台新增调拨单")
    RestResponse<Long> threeSysAddTransferOrder(@RequestBody TransferOrderCombineReqDto reqDto);


    /**
     * 调拨单修改附件
     *
     * @param reqDto
     * @return
     */
    @PutMapping(value = "modifyTransferOrderUrl")
    @ApiOperation(value = "调拨单修改附件", notes = "调拨单修改附件")
    RestResponse<Void> modifyTransferOrderUrl(@RequestBody @Validated TransferOrderUploadReqDto reqDto);

    /**
     * 推送sap  (1,获取库存单据) (2:推送调拨单) (3:推送调拨出库单)(4:推送调拨入库单)(5:推送非销售出库单(6:推送非采购入库单)
     *
     * @param type
     * @return
     */
    @PutMapping(value = "/sendToSapOrder")
    @ApiOperation(value = "根据类型推送sap", notes = "(1,获取库存单据) (2:推送调拨单) (3:推送调拨出库单)(4:推送调拨入库单)(5:推送非销售出库单(6:推送非采购入库单)")
    RestResponse<Void> sendToSapOrder(@RequestParam(value = "type") Integer type);

}
