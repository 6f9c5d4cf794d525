/*
 * Declares two delivery operations: syncConDelivery turns a BizDataDto into a DeliveryRespDto, and
 * wmsDeliverCallBack accepts a WMS delivery status update with no return value.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.connector;

import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryRespDto;
import com.brasanor.yundt.cube.connector.comm.dto.BizDataDto;
import com.brasanor.yundt.cube.connector.comm.dto.request.wms.WmsUpdateDeliveryStatusReqDto;

public interface IConDeliveryService {

    /**
     *  同步发货单到连接器
     */
    DeliveryRespDto syncConDelivery(BizDataDto bizDataDto);



    /**
     *  wms反向推送发货单
     */
    void wmsDeliverCallBack(WmsUpdateDeliveryStatusReqDto wmsUpdateDeliveryStatusReqDto);

}
