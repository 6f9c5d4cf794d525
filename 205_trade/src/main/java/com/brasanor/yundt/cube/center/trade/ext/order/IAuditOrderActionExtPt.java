package com.brasanor.yundt.cube.center.trade.ext.order;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.OrderAuditReqDto;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderAuditBo;

/**
 * 审核扩展点
 *
 *
 */
@CubeExt(capabilityCode = "trade.order.audit", name = "审核扩展点", descr = "审核时业务的不同操作")
public interface IAuditOrderActionExtPt extends ICubeExtension {


    /**
     * 获取相应的审核业务的流程编号
     *
     * @return
     */
    Long getFlowDefId();

    /**
     * 获取审核业务逻辑实际使用的入参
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
    OrderAuditReqDto validate(OrderAuditReqDto orderReq);

    /**
     * bo参数封装
     *
     * @param orderBo
     * @param req
     * @return
     */
    OrderAuditBo packBo(OrderAuditBo orderBo, OrderAuditReqDto req);

    /**
     * 持久化
     * @param orderBo
     * @param orderReq
     * @return
     */
    OrderAuditBo save(OrderAuditBo orderBo, OrderAuditReqDto orderReq);

    /**
     * 后置处理顺序活动等
     *
     * @param orderBo
     * @param orderReq
     * @return
     */
    OrderAuditBo postProcessor(OrderAuditBo orderBo, OrderAuditReqDto orderReq);

}
