package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.eas;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderGenerateExposedReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsPlannedCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderGenerateReqDto;

/**
 * EAS系统对接公共方法接口
 *
 */
public interface ICsEasService {

    /**
     * 取消wms单据
     *
     * @param wmsCancelReqDto
     */
    void cancel(CsWmsCancelReqDto wmsCancelReqDto);


    /**
     * 生成采购/委外/生产订单
     *
     * @param plannedOrderGenerateReqDto
     * @return
     */
    Long generatePlannedOrder(CsInPlannedOrderGenerateReqDto plannedOrderGenerateReqDto);

    /**
     * 采退单
     * @param plannedOrderGenerateReqDto
     * @return
     */
    public Long generateRetreatOrder(CsOutPlannedOrderGenerateReqDto plannedOrderGenerateReqDto);

    /**
     * 用于外部系统对接生成计划单
     * @param plannedOrderGenerateExposedReqDto
     * @return
     */
    Long generatePlannedOrderExposed(CsInPlannedOrderGenerateExposedReqDto plannedOrderGenerateExposedReqDto);

    /**
     * 用于外部系统对接生成退货单
     * @param plannedOrderGenerateExposedReqDto
     * @return
     */
    Long generateRetreatOrderExposed(CsInPlannedOrderGenerateExposedReqDto plannedOrderGenerateExposedReqDto);

    /**
     * 取消对接的单据
     * @param plannedCancelReqDto
     */
    void plannedOrderExposedCancel(CsPlannedCancelReqDto plannedCancelReqDto);
}
