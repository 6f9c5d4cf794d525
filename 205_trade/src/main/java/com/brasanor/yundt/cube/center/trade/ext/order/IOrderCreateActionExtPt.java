package com.brasanor.yundt.cube.center.trade.ext.order;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.CancelOrderBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.CloseOrderBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderCreateBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderRefactorBo;

/**
 * 下单扩展点
 *
 *
 */
@CubeExt(capabilityCode = "trade.order.create", name = "下单扩展点", descr = "下单时业务的不同操作")
public interface IOrderCreateActionExtPt extends ICubeExtension {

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
     * 获取订单创建业务逻辑实际使用的入参
     *
     * @return
     */
    Class getDtoClass();

    /**
     * 参数校验
     *
     * @param orderReq
     * @return
     */
    OrderReqDto validate(OrderReqDto orderReq);

    /**
     * bo参数封装
     *
     * @param orderBo
     * @param orderReq
     * @return
     */
    OrderCreateBo packBo(OrderCreateBo orderBo, OrderReqDto orderReq);


    /**
     * 扣减库存
     *
     * @param orderBo
     * @param orderReq
     * @return
     */
    default OrderCreateBo subOrderStock(OrderCreateBo orderBo, OrderReqDto orderReq) {

        // Default deducts no stock and hands back the same bo unchanged, so implementations
        // without stock handling can skip it.
        return orderBo;
    }

    /**
     * 回滚订单库存
     *
     * @param orderBo
     * @param orderReq
     * @return
     */
    default OrderCreateBo rollBackOrderStock(OrderCreateBo orderBo, OrderReqDto orderReq) {

        // No-op by default: stock deducted by an overriding subOrderStock is not restored unless
        // this method is also overridden.
        return orderBo;
    }

    /**
     * 回滚订单信息
     *
     * @param orderBo
     * @param orderReq
     * @return
     */
    default OrderCreateBo rollBackOrder(OrderCreateBo orderBo, OrderReqDto orderReq) {

        // Default leaves any saved order data untouched; the same bo comes back.
        return orderBo;
    }

    /**
     * 计算订单金额信息
     *
     * @param orderBo
     * @param orderReq
     * @return
     */
    default OrderCreateBo calcAmount(OrderCreateBo orderBo, OrderReqDto orderReq) {

        // Default computes nothing, so amounts stay as packBo left them.
        return orderBo;
    }

    /**
     * 参与活动预处理
     *
     * @param orderBo
     * @param orderReq
     * @return
     */
    default OrderCreateBo preJoinActivity(OrderCreateBo orderBo, OrderReqDto orderReq) {

        // Default applies no activity preprocessing.
        return orderBo;
    }

    /**
     * 订单拆分
     *
     * @param orderBo
     * @param orderReq
     * @return
     */
    default OrderCreateBo splitOrder(OrderCreateBo orderBo, OrderReqDto orderReq) {

        // Default does no split; the bo passes through as one order.
        return orderBo;
    }

    /**
     * 持久化
     * @param orderBo
     * @param orderReq
     * @return
     */
    OrderCreateBo save(OrderCreateBo orderBo, OrderReqDto orderReq);

    /**
     * 后置处理顺序活动等
     *
     * @param orderBo
     * @param orderReq
     * @return
     */
    OrderCreateBo postProcessor(OrderCreateBo orderBo, OrderReqDto orderReq);

    /**
     * bo参数封装
     *
     * @param orderBo
     * @param orderReq
     * @return
     */
    default OrderCreateBo packBo_update(OrderCreateBo orderBo, OrderReqDto orderReq) {

        // Default leaves the bo as it came in, unlike packBo, which has no default.
        return orderBo;
    }

    /**
     * 持久化
     * @param orderBo
     * @param orderReq
     * @return
     */
    default OrderCreateBo save_update(OrderCreateBo orderBo, OrderReqDto orderReq) {

        // Default persists nothing on update and returns the input bo.
        return orderBo;
    }
    /**
     * 订单确认收货处理动作
     *
     * @param orderRefactorBo
     * @return
     */
    OrderRefactorBo completeOrder(OrderRefactorBo orderRefactorBo);

    /**
     * 订单取消处理动作
     *
     * @param cancelOrderBo
     * @return
     */
    CancelOrderBo cancelOrder(CancelOrderBo cancelOrderBo);
    /**
     * 订单关闭处理动作
     * @param closeOrderBo
     * @return
     */
    default CloseOrderBo closeOrder(CloseOrderBo closeOrderBo){
        // Default close does nothing and returns the same bo it received.
        return closeOrderBo;
    };
}
