package com.brasanor.yundt.cube.center.trade.ext.order;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryStoreReqDto;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.DeliveryStoreBo;

/**
 * 发货扩展点
 *
 *
 */
@CubeExt(capabilityCode = "trade.order.delivery", name = "发货扩展点", descr = "发货时业务的不同操作")
public interface IDeliveryRecordActionExtPt extends ICubeExtension {

    /**
     * 获取相应订单中心业务的流程编号
     *
     * @return
     */
    Long getFlowDefId();

    /**
     * 获取流程名称
     * @return
     */
    String getFlowDefName();

    /**
     * 获取发货业务逻辑实际使用的入参
     *
     * @return
     */
    Class getDtoClass();

    /**
     * 参数校验
     *
     * @param deliveryStoreBo
     * @return
     */
    DeliveryStoreBo validate(DeliveryStoreBo deliveryStoreBo);

    /**
     * bo参数封装
     *
     */
    DeliveryStoreBo packBo(DeliveryStoreBo deliveryStoreBo, DeliveryStoreReqDto deliveryStoreReqDto);

    /**
     * 持久化
     * @param deliveryStoreBo
     * @param deliveryStoreReqDto
     * @return
     */
    DeliveryStoreBo save(DeliveryStoreBo deliveryStoreBo, DeliveryStoreReqDto deliveryStoreReqDto);

    /**
     * 后置处理顺序活动等
     *
     * @param deliveryStoreBo
     * @param deliveryStoreReqDto
     * @return
     */
    DeliveryStoreBo postProcessor(DeliveryStoreBo deliveryStoreBo, DeliveryStoreReqDto deliveryStoreReqDto);

}
