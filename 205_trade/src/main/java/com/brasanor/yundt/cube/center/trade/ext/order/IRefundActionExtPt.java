package com.brasanor.yundt.cube.center.trade.ext.order;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;
import com.brasanor.yundt.cube.center.trade.api.dto.request.RefundReqDto;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.RefundCreateBo;

/**
 * 退款单扩展点
 *
 *
 */
@CubeExt(capabilityCode = "trade.refund.create", name = "退款扩展点", descr = "退款业务的不同操作")
public interface IRefundActionExtPt extends ICubeExtension {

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
     * 获取退款业务逻辑实际使用的入参
     *
     * @return
     */
    Class getDtoClass();

    /**
     * 参数校验
     * @param refundCreateBo
     * @return
     */
    RefundCreateBo validate(RefundCreateBo refundCreateBo);

    /**
     * bo参数封装
     *
     * @param refundCreateBo
     * @param refundReq
     * @return
     */
    RefundCreateBo packBo(RefundCreateBo refundCreateBo,RefundReqDto refundReq);


    /**
     * 持久化
     * @param refundCreateBo
     * @param refundReq
     * @return
     */
    RefundCreateBo save(RefundCreateBo refundCreateBo,RefundReqDto refundReq);

    /**
     * 后置处理顺序活动等
     * @param refundCreateBo
     * @param refundReq
     * @return
     */
    RefundCreateBo postProcessor(RefundCreateBo refundCreateBo,RefundReqDto refundReq);

    /**
     * 退款单号生成逻辑 如果有其他生成规则可以通过扩展点改造
     * @param bo
     * @return
     */
    String generateRefundNo(RefundCreateBo bo);

}
