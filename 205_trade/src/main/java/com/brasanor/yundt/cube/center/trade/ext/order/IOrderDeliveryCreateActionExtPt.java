package com.brasanor.yundt.cube.center.trade.ext.order;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CreateOrderDeliveryReqDto;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderDeliveryCreateBo;

/**
 * 发货单创建扩展点
 */
@CubeExt(capabilityCode = "trade.delivery.create", name = "发货单创建拓展", descr = "发货单拓展")
public interface IOrderDeliveryCreateActionExtPt extends ICubeExtension {

    /**
     * 获取相应订单中心业务的流程编号
     *
     * @return
     */
    Long getFlowDefId();

    /**
     * 获取流程名称
     *
     * @return
     */
    String getFlowDefName();

    /**
     * 获取发货单创建业务逻辑实际使用的入参
     *
     * @return
     */
    Class getDtoClass();

    /**
     * 参数校验
     *
     * @param createOrderDeliveryReq
     * @return
     */
    CreateOrderDeliveryReqDto validate(CreateOrderDeliveryReqDto createOrderDeliveryReq);

    /**
     * bo参数封装
     */
    OrderDeliveryCreateBo packBo(OrderDeliveryCreateBo orderDeliveryCreateBo, CreateOrderDeliveryReqDto createOrderDeliveryReqDto);

    /**
     * 持久化
     *
     * @param orderDeliveryCreateBo
     * @param createOrderDeliveryReqDto
     * @return
     */
    OrderDeliveryCreateBo save(OrderDeliveryCreateBo orderDeliveryCreateBo, CreateOrderDeliveryReqDto createOrderDeliveryReqDto);

    /**
     * 后置处理顺序活动等
     *
     * @param orderDeliveryCreateBo
     * @param createOrderDeliveryReqDto
     * @return
     */
    OrderDeliveryCreateBo postProcessor(OrderDeliveryCreateBo orderDeliveryCreateBo, CreateOrderDeliveryReqDto createOrderDeliveryReqDto);
}
