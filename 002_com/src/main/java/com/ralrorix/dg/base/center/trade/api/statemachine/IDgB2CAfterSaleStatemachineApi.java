package com.ralrorix.dg.base.center.trade.api.statemachine;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.aftersale.DgAfterSaleOrderBatchReqDto;
import com.ralrorix.dg.base.center.trade.dto.aftersale.DgAfterSaleOrderTagRecordReqDto;
import com.ralrorix.dg.base.center.trade.dto.aftersale.DgBizAfterSaleOrderReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 退货单管理服务 Facade 接口
 */
@Api(tags = "售后订单-B2C状态机操作")
@FeignClient(contextId = "com-ralrorix-dg-base-center-trade-api-IDgB2CAfterSaleStatemachineApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/statemachine/b2c/afterSale", url = "${yundt.cube.center.trade.api:}")
public interface IDgB2CAfterSaleStatemachineApi {


    /**
     * 创建售后单
     *
     * @param afterSaleOrderCreateReqDto
     * @return
     */
    @PostMapping("/{bizModel}/create/")
    @ApiOperation(value = "创建售后单", notes = "创建售后单")
    RestResponse<Long> createAfterSale(@PathVariable("bizModel") String bizModel, @RequestBody DgBizAfterSaleOrderReqDto afterSaleOrderCreateReqDto);


    /**
     * 同步平台售后单-同步平台售后状态
     *
     * @param afterSaleOrderCreateReqDto
     * @return
     */
    @PostMapping("/platform/status/{bizModel}/sync/")
    @ApiOperation(value = "同步平台售后单-同步平台售后状态", notes = "同步平台售后单-同步平台售后状态")
    RestResponse<Long> syncCreateAfterSaleStatus(@PathVariable("bizModel") String bizModel, @RequestBody DgBizAfterSaleOrderReqDto afterSaleOrderCreateReqDto);


    /**
     * 创建内部售后单
     *
     * @param inside
     * @return
     */
    @ApiOperation(value = "创建内部售后单", notes = "创建内部售后单")
    @PostMapping(value = "/{bizModel}")
    RestResponse<Long> create(@PathVariable("bizModel") String bizModel, @RequestBody DgBizAfterSaleOrderReqDto inside);


    /**
     * 修改内部售后单
     *
     * @param inside
     * @return
     */
    @ApiOperation(value = "修改内部售后单", notes = "修改内部售后单, 仅限待审核售后单")
    @PutMapping(value = "/update/{bizModel}/{id}")
    RestResponse<Void> update(@PathVariable("bizModel") String bizModel, @PathVariable("id") Long id, @RequestBody DgBizAfterSaleOrderReqDto inside);

    /**
     * 修改第三方内部售后单
     *
     * @param inside
     * @return
     */
    @ApiOperation(value = "修改第三方内部售后单", notes = "修改第三方内部售后单, 仅限待验货售后单")
    @PutMapping(value = "/thirdparty/update/{bizModel}/{id}")
    RestResponse<Void> thirdpartyUpdate(@PathVariable("bizModel") String bizModel, @PathVariable("id") Long id, @RequestBody DgBizAfterSaleOrderReqDto inside);

    /**
     * 审核内部售后单
     *
     * @param id
     */
    @ApiOperation(value = "审核内部售后单", notes = "审核内部售后单")
    @PostMapping(value = "/{bizModel}/audit/{id}")
    RestResponse<Void> audit(@PathVariable("bizModel") String bizModel, @PathVariable("id") Long id);

    /**
     * 反审核内部售后单
     *
     * @param id
     */
    @ApiOperation(value = "反审核内部售后单", notes = "反审核内部售后单")
    @PostMapping(value = "/{bizModel}/returnAudit/{id}")
    RestResponse<Void> returnAudit(@PathVariable("bizModel") String bizModel, @PathVariable("id") Long id);


    /**
     * 下发内部售后单到WMS
     *
     * @param id
     */
    @ApiOperation(value = "下发内部售后单到WMS", notes = "下发内部售后单到WMS")
    @PostMapping(value = "/{bizModel}/wms/{id}")
    RestResponse<String> send2wms(@PathVariable("bizModel") String bizModel, @PathVariable("id") Long id);


    /**
     * 下发内部售后单到WMS(入库结果单)
     *
     * @param id
     */
    @ApiOperation(value = "下发内部售后单到WMS(入库结果单)", notes = "下发内部售后单到WMS(入库结果单)")
    @PostMapping(value = "/{bizModel}/wms/outReturn/{id}")
    RestResponse<String> send2wmsOutReturn(@PathVariable("bizModel") String bizModel, @PathVariable("id") Long id);


    /**
     * 从WMS撤回
     *
     * @param id
     */
    @ApiOperation(value = "从WMS撤回", notes = "从WMS撤回")
    @PostMapping(value = "/{bizModel}/wms/cancel/{id}")
    RestResponse<Void> cancelFromWms(@PathVariable("bizModel") String bizModel, @PathVariable("id") Long id);


    /**
     * 发起内部验货
     *
     * @param id
     */
    @ApiOperation(value = "发起内部验货", notes = "发起内部验货")
    @PostMapping(value = "/{bizModel}/confirm/{id}")
    RestResponse<Void> confirm(@PathVariable("bizModel") String bizModel, @PathVariable("id") Long id);


    /**
     * 发起退货退款转仅退款
     *
     * @param id
     */
    @ApiOperation(value = "发起退货退款转仅退款", notes = "发起退货退款转仅退款")
    @PostMapping(value = "/{bizModel}/toJtk/{id}")
    RestResponse<Void> convertToJTK(@PathVariable("bizModel") String bizModel, @PathVariable("id") Long id);


    /**
     * 库存中心验货成功回调
     *
     * @param inside
     * @return
     */
    @ApiOperation(value = "库存中心验货成功回调", notes = "库存中心验货成功回调")
    @PostMapping(value = "/{bizModel}/inventoryConfirm/{id}")
    RestResponse<Void> inventoryConfirm(@PathVariable("bizModel") String bizModel, @PathVariable("id") Long id, @RequestBody DgBizAfterSaleOrderReqDto inside);


    /**
     * 取消内部售后单
     *
     * @param id
     */
    @ApiOperation(value = "取消内部售后单", notes = "取消内部售后单")
    @PostMapping(value = "/{bizModel}/cancel/{id}")
    RestResponse<Void> cancel(@PathVariable("bizModel") String bizModel, @PathVariable("id") Long id);


    /**
     * 退款
     *
     * @param id
     */
    @ApiOperation(value = "退款", notes = "退款")
    @PostMapping(value = "/{bizModel}/refund/{id}")
    RestResponse<Void> refund(@PathVariable("bizModel") String bizModel, @PathVariable("id") Long id);


    /**
     * 作废内部售后单
     *
     * @param id
     */
    @ApiOperation(value = "作废内部售后单", notes = "作废内部售后单")
    @PostMapping(value = "/{bizModel}/remove/{id}")
    RestResponse<Void> remove(@PathVariable("bizModel") String bizModel, @PathVariable("id") Long id);


    /**
     * 添加售后单标签
     *
     * @param id
     * @param tagRecordReqDtos
     */
    @ApiOperation(value = "添加售后单标签", notes = "添加售后单标签")
    @PostMapping(value = "/{bizModel}/add/tag/{id}")
    RestResponse<Void> addAfterSaleOrderTagRecord(@PathVariable("bizModel") String bizModel, @PathVariable("id") Long id, @RequestBody List<DgAfterSaleOrderTagRecordReqDto> tagRecordReqDtos);

    /**
     * 移除售后单标签
     *
     * @param id
     * @param tagRecordReqDtos
     */
    @ApiOperation(value = "移除售后单标签", notes = "移除售后单标签")
    @PostMapping(value = "/{bizModel}/remove/tag/{id}")
    RestResponse<Void> removeAfterSaleOrderTagRecord(@PathVariable("bizModel") String bizModel, @PathVariable("id") Long id, @RequestBody List<DgAfterSaleOrderTagRecordReqDto> tagRecordReqDtos);

    /**
     * 批量添加售后单标签
     *
     * @param batchReqDto
     */
    @ApiOperation(value = "批量添加售后单标签", notes = "批量添加售后单标签")
    @PostMapping(value = "/{bizModel}/batchAdd/tag")
    RestResponse<Void> batchAddAfterSaleOrderTagRecord(@PathVariable("bizModel") String bizModel, @RequestBody DgAfterSaleOrderBatchReqDto batchReqDto);

    /**
     * 批量移除售后单标签
     *
     * @param batchReqDto
     */
    @ApiOperation(value = "批量移除售后单标签", notes = "批量移除售后单标签")
    @PostMapping(value = "/{bizModel}/batchRemove/tag")
    RestResponse<Void> batchRemoveAfterSaleOrderTagRecord(@PathVariable("bizModel") String bizModel, @RequestBody DgAfterSaleOrderBatchReqDto batchReqDto);


    /**
     * 更新售后单退货物流
     *
     * @param afterSaleOrderReqDto
     */
    @ApiOperation(value = "更新售后单退货物流", notes = "更新售后单退货物流")
    @PostMapping(value = "/{bizModel}/modify/shipping/{id}")
    RestResponse<Void> modifyShipping(@PathVariable("bizModel") String bizModel, @PathVariable("id") Long id, @RequestBody DgBizAfterSaleOrderReqDto afterSaleOrderReqDto);


    /**
     * @Description 内部售后单重试事件执行
     */
    @PostMapping(value = "/event/record/retry/{eventRecordId}")
    @ApiOperation(value = "内部售后单重试事件执行", notes = "内部售后单重试事件执行")
    RestResponse<Void> retryExecuteEvent(@PathVariable("eventRecordId") Long eventRecordId) throws Exception;


    /**
     * 退款成功
     *
     * @param id
     */
    @ApiOperation(value = "退款成功", notes = "退款成功")
    @PostMapping(value = "/{bizModel}/success/{id}")
    RestResponse<Void> success(@PathVariable("bizModel") String bizModel, @PathVariable("id") Long id);

}
