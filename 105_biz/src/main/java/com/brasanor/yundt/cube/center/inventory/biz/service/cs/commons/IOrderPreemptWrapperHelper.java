/*
 * Declares helper operations for preempting inventory on receive/delivery notice orders. They fill
 * inventory-operate and preempt request DTOs from a notice context, copy a notice entity into that
 * context, attach a completion callback, build a facade object from an operate request, and derive
 * outbound shipping info from an in/out notice entity.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicPreemptInventoryOperateReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.ReceiveDeliveryNoticeOrderFacadeBo;

import java.util.List;

public interface IOrderPreemptWrapperHelper {

  /**
   * This overload also fills a preempt request; the two-argument form below takes only the operate
   * request.
   */
  void wrapperOrderInfo(ReceiveDeliveryNoticeOrderContext receiveDeliveryNoticeOrderContext,
      CsInventoryOperateReqDto operateReqDto, CsLogicPreemptInventoryOperateReqDto preemptReqDto);

  /**
   * 包装订单信息
   *
   * @param receiveDeliveryNoticeOrderContext
   * @param operateReqDto
   */
  void wrapperOrderInfo(ReceiveDeliveryNoticeOrderContext receiveDeliveryNoticeOrderContext,
      CsInventoryOperateReqDto operateReqDto);

  /**
   * 交货通知单转上下文
   *
   * @param receiveDeliveryNoticeOrderContext
   * @param receiveDeliveryNoticeOrderEo
   */
  void copyDeliveryToContext(ReceiveDeliveryNoticeOrderContext receiveDeliveryNoticeOrderContext,
      ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo);

  void setCompleteCallBack(CsInventoryOperateReqDto operateReqDto,
      ReceiveDeliveryNoticeOrderFacadeBo receiveDeliveryNoticeOrderFacadeBo);

  /**
   * Takes an operate request and returns a facade object of the same type that setCompleteCallBack
   * receives alongside such a request.
   */
  ReceiveDeliveryNoticeOrderFacadeBo getPreemptFacadeBo(CsInventoryOperateReqDto operateReqDto);

  /**
   * 出库作业发货信息
   *
   * @param inOutNoticeOrderEo
   * @return
   */
  List<CsWmsShippingInfoReqDto> shipmentDispose(InOutNoticeOrderEo inOutNoticeOrderEo);
}
