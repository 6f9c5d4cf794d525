package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.FinReviewToBReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.GiftAccountReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnAuditReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnConfirmRefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnItemConfirmReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnItemDataReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnModTobReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 售后服务-B端售后服务接口
 */
@Api(tags = "交易中心:B端售后服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/afterSales", url = "${yundt.cube.center.trade.api:}")
public interface IAfterSalesTobApi {

    /**
     * 修改退货信息
     *
     * @param returnModTobReqDto  退货信息
     *
     * @return RestResponse<Void>
     */
    @PutMapping(value = "/return/modify_info")
    @ApiOperation(value = " 修改退货信息", notes = "该接口修改退货信息")
    RestResponse<Void> modifyReturnInfo(@RequestBody ReturnModTobReqDto returnModTobReqDto);

    /**
     * 修改不确定商品售后方式的退货信息
     *
     * @param returnModTobReqDto  退货信息
     *
     * @return RestResponse<Void>
     */
    @PutMapping(value = "/return/uncertain_item_modify_info")
    @ApiOperation(value = "修改不确定商品售后方式的退货信息", notes = "修改不确定商品售后方式的退货信息")
    RestResponse<Void> modifyUncertainItemReturnInfo(@RequestBody ReturnModTobReqDto returnModTobReqDto);

    /**
     * 售后单财务复核
     *
     * @param returnNo  退货单
     * @param finReviewToBReqDto  复核信息
     *
     * @return RestResponse<String>
     */
    @PutMapping(value = "/return/{returnNo}/finReviewOrder")
    @ApiOperation(value = "售后单财务复核", notes = "售后单财务复核")
    RestResponse<String> finReviewOrder(@PathVariable("returnNo") String returnNo,
                                          @RequestBody FinReviewToBReqDto finReviewToBReqDto);

    /**
     * 反审核（驳回到退货待审核）
     *
     * @param returnNo  退货单
     * @param returnAuditReqDto  审核信息
     * @return RestResponse<String>
     */
    @PutMapping(value = "/return/{returnNo}/rejectAuditOrder")
    @ApiOperation(value = "反审核（驳回到退货待审核）", notes = "反审核（驳回到退货待审核）")
    RestResponse<String> rejectAuditOrder(@PathVariable("returnNo") String returnNo,
                                                @RequestBody ReturnAuditReqDto returnAuditReqDto);

    /**
     * 退货审核,目前主要B端使用，C端的咨询相关人员
     *
     * @param returnNo  退货单
     * @param returnAuditReqDto  审核信息
     * @return RestResponse<String>
     */
    @PutMapping(value = "/return/{returnNo}/auditRefactor")
    @ApiOperation(value = "退货审核,目前主要B端使用，C端的咨询相关人员", notes = "退货审核,目前主要B端使用，C端的咨询相关人员")
    RestResponse<String> auditReturnRefactor(@PathVariable("returnNo") String returnNo,
                                                   @RequestBody ReturnAuditReqDto returnAuditReqDto);

    /**
     * 根据退货单号，更新退货信息的状态为已收货
     *
     * @param returnNo  退货编号
     * @return RestResponse<Void>
     */
    @PutMapping(value = "/return/{returnNo}/received")
    @ApiOperation(value = "收货入库（仅改退订单状态）", notes = "收货入库（仅改退订单状态）")
    RestResponse<Void> returnOrderReceived(@PathVariable("returnNo") String returnNo);

    /**
     * 退货商品入库
     */
    @PostMapping(value = "/return/item/confirm")
    @ApiOperation(value = "退货商品入库", notes = "退货商品入库")
    RestResponse<String> confirmReturnItem(@RequestBody ReturnItemConfirmReqDto returnItemConfirmReqDto);

    /**
     * 确认退款
     *
     * @param returnConfirmRefundReqDto  确认退款信息
     * @return RestResponse<String>
     */
    @PostMapping(value = "/return/confirmRefund")
    @ApiOperation(value = "确认退款", notes = "确认退款")
    RestResponse<String> confirmRefund(@RequestBody ReturnConfirmRefundReqDto returnConfirmRefundReqDto);


    /**
     * <p>
     * 调整退货商品数据
     * </p>
     */
    @PostMapping(value = "/return/update")
    @ApiOperation(value = "调整退货商品数据", notes = "调整退货商品数据")
    RestResponse<Void> changeReturnItem(@RequestBody ReturnItemDataReqDto returnItemDataReqDto);

    /**
     * <p>
     * 删除退款单
     * </p>
     */
    @DeleteMapping(value = "/refund")
    @ApiOperation(value = "删除退款单", notes = "删除退款单")
    RestResponse<Void> removeRefund(@RequestBody ReturnConfirmRefundReqDto confirmRefundReqDto);


    /**
     * 计算赠品额度退款
     */
    @PostMapping(value = "/refund/gift")
    @ApiOperation(value = "计算赠品额度退款", notes = "计算赠品额度退款")
    RestResponse<BigDecimal> giftRefund(GiftAccountReqDto giftAccountReqDto);

    /**
     * 保存第三方同步的退货商品明细
     */
    @PutMapping(value = "/return/saveOuterReturnItem")
    @ApiOperation(value = "保存第三方同步的退货商品明细", notes = "保存第三方同步的退货商品明细")
    RestResponse<Void> saveOuterReturnItem(@RequestBody ReturnItemConfirmReqDto returnItemConfirmReqDto);

}
