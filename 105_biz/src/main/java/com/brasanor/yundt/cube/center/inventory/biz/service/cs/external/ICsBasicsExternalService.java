/*
 * Defines what an external-system strategy offers for base-data ledger orders. It sends and
 * receives CsBasicsOrderReqDto through the generic send/receive contract, and it accepts inbound,
 * WMS inbound and outbound receipt records. It also handles cancellation, pushes
 * packaging-material delivery results asynchronously and creates consignment orders from receipt
 * records. CsBasicsExternalStrategyUtils picks the implementation at runtime.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderReqDto;

/**
 * Both type parameters of the generic contract are CsBasicsOrderReqDto, so one DTO serves for
 * sending and receiving. An implementation can be resolved only if it is a bean, carries
 * CsBasicsExternalStrategy and has effect left true.
 */
public interface ICsBasicsExternalService extends ICsExternalService<CsBasicsOrderReqDto, CsBasicsOrderReqDto> {

    /**
     * 基础数据台账单据的推送接口
     *
     * @param basicsOrderReqDto
     * @return
     */
    @Override
    Boolean send(CsBasicsOrderReqDto basicsOrderReqDto);

    /**
     * 接受基础数据台账单据的库存流水
     *
     * @param basicsOrderReqDto
     * @return
     */
    @Override
    Boolean receive(CsBasicsOrderReqDto basicsOrderReqDto);

    /**
     * 接受基础数据台账入库的基础数据流水
     *
     * @param basicsReceiveReqDto
     * @return
     */
    Boolean receiveIn(CsBasicsReceiveReqDto basicsReceiveReqDto);

    /**
     * 接受基础数据wms入库的基础数据流水
     *
     * @param basicsReceiveReqDto
     * @return
     */
    Boolean receiveInWms(CsBasicsReceiveReqDto basicsReceiveReqDto);

    /**
     * 接受基础数据台账出库的库存流水
     *
     * @param basicsReceiveReqDto
     * @return
     */
    Boolean receiveOut(CsBasicsReceiveReqDto basicsReceiveReqDto);

    /**
     * 取消入库单据
     *
     * @param cancelReqDto
     * @return
     */
    Boolean cancel(CsBasicsCancelReqDto cancelReqDto);

    /**
     * 异步推送包材送货结果
     *
     * @param request
     */
    void pushPackageMaterialDeliveryResultOrderMsg(CsOrderBusinessCallBackContext request);


    /**
     * 根据收货记录生成寄售单
     * @param basicsReceiveReqDto
     */
    void createConsignmentOrder(CsBasicsReceiveReqDto basicsReceiveReqDto);
}
