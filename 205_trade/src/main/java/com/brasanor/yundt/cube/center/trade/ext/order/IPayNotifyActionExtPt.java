package com.brasanor.yundt.cube.center.trade.ext.order;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;
import com.brasanor.yundt.cube.center.payment.dto.notify.PayOrderNotifyRequest;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.PayOrderNotifyBo;

/**
 * 支付回调扩展点
 *
 */
@CubeExt(capabilityCode = "trade.pay.notify", name = "支付回调扩展点", descr = "支付回调操作")
public interface IPayNotifyActionExtPt extends ICubeExtension {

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
    String getFlowName();

    /**
     * 校验入参
     * @param payOrderNotifyRequest
     * @return
     */
    PayOrderNotifyRequest validate(PayOrderNotifyRequest payOrderNotifyRequest);

    /**
     * 处理业务和支付
     * @param payOrderNotifyBo
     * @param payOrderNotifyRequest
     * @return
     */
    PayOrderNotifyBo packBo(PayOrderNotifyBo payOrderNotifyBo,PayOrderNotifyRequest payOrderNotifyRequest);

    /**
     * 更新支付状态
     * @param payOrderNotifyBo
     * @param payOrderNotifyRequest
     * @return
     */
    PayOrderNotifyBo update(PayOrderNotifyBo payOrderNotifyBo,PayOrderNotifyRequest payOrderNotifyRequest);

    /**
     * 后续处理等
     * @param payOrderNotifyBo
     * @param payOrderNotifyRequest
     * @param result
     * @return
     */
    String postProcessor(PayOrderNotifyBo payOrderNotifyBo,PayOrderNotifyRequest payOrderNotifyRequest,String result);

    /**
     * 检查是否退款
     * @param payOrderNotifyBo
     * @return
     */
    String checkIfRefund(PayOrderNotifyBo payOrderNotifyBo);

}
