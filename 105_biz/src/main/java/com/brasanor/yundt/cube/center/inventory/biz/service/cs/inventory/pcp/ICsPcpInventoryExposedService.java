/*
 * Declares the order-level inventory operations offered to the Pcp side. These cover preempting
 * logical inventory for one or many orders, outbound delivery, and several cancellation variants
 * that differ in which warehouse kinds they release. They also cover after-sales confirmation and
 * closing, hang-up and its reversal, and logistics lookups. Most operations are keyed by an order
 * number and return a Boolean; preemption and the logistics queries return DTOs instead.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.pcp;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOrderSalesRefundReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicPreemptInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOutDeliveryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsPcpInventoryExposedRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsPcpShippingInfoListRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;

import java.util.List;

/**
 * Pcp接口定义
 */
public interface ICsPcpInventoryExposedService {

    /**
     * 占用逻辑库存
     */
    CsPcpInventoryExposedRespDto preemptOrderInventory(CsLogicPreemptInventoryOperateReqDto reqDto);

    /**
     * 取消订单（同撤销这个里面包含逻辑库存取消占用、实物库存释放）
     */
    Boolean cancelOrder(String orderNo);

    /**
     * 逻辑仓出库
     */
    Boolean outDelivery(CsOutDeliveryReqDto reqDto);

    /**
     * 只取消逻辑仓
     */
    Boolean cancelLogicOrder(String orderNo);

    /**
     * 只取消实物仓
     */
    Boolean cancelPhysicsOrder(String orderNo);

    /**
     * 同步售后完成
     */
    Boolean orderSalesRefundConfirm(CsInventoryOrderSalesRefundReqDto reqDto);

    /**
     * 同步售后取消完结
     */
    Boolean orderSalesCheckCancel(String orderNo);

    /**
     * 售后关闭
     */
    Boolean orderSalesClose(String orderNo);

    /**
     * 查询物流信息
     */
    List<CsWmsShippingInfoReqDto> queryLogisticsInfo(String orderNo);

    /**
     * 查询物流信息
     */
    List<CsPcpShippingInfoListRespDto> queryLogisticsInfoList(List<String> orderNoList);

    /**
     * 取消逻辑仓和实物仓
     */
    Boolean cancelLogicAndPhysicsOrder(String orderNo);

    /**
     * 取消通知接口
     */
    Boolean cancellationNotice(String orderNo);

    /*
     * 取消逻辑仓和储联仓
     * @param orderNo,storageId
     * */
    Boolean cancelLogicAndStorageOrder(String orderNo, Long storageId);

    /*
     * 取消逻辑仓和中转仓
     * @param orderNo,transferId
     * */
    Boolean cancelLogicAndTransferOrder(String orderNo, Long transferId);

    /**
     * Batch counterpart of preemptOrderInventory that takes a list of the same request DTOs and
     * returns a list of its response DTOs.
     */
    List<CsPcpInventoryExposedRespDto> preemptOrderInventoryBatch(List<CsLogicPreemptInventoryOperateReqDto> reqDtoList);

    /**
     * 云卖出库
     */
    Boolean bdOutDelivery(CsOutDeliveryReqDto outDeliveryReqDto);

    /**
     * 挂起
     */
    Boolean checkHangUp(String orderNo);

    /**
     * 撤销挂起
     */
    Boolean checkCancelHangUp(String orderNo);
}
