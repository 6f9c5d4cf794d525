package com.brasanor.yundt.cube.center.trade.ext.order;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnReqDto;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.CancelReturnBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.ReturnCreateBo;

/**
 * 售后扩展点
 *
 *
 */
@CubeExt(capabilityCode = "trade.order.return.status", name = "售后扩展点", descr = "售后业务的不同操作")
public interface IReturnRefundActionExtPt extends ICubeExtension {


    /**
     * 获取相应售后业务的流程编号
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
     * 获取售后创建业务逻辑实际使用的入参
     *
     * @return
     */
    Class getDtoClass();

    /**
     * 获取明细使用的dto类
     *
     * @return
     */
    Class getDetailDtoClass();

    /**
     * 参数校验
     *
     * @param bo
     * @return
     */
    ReturnCreateBo validate(ReturnCreateBo bo);

    /**
     * bo参数封装
     *
     * @param bo
     * @param req
     * @return
     */
    ReturnCreateBo packBo(ReturnCreateBo bo,ReturnReqDto req);


    /**
     * 持久化
     * @param bo
     * @param req
     * @return
     */
    ReturnCreateBo save(ReturnCreateBo bo,ReturnReqDto req);

    /**
     * 后置处理顺序活动等
     *
     * @param bo
     * @param req
     * @return
     */
    ReturnCreateBo postProcessor(ReturnCreateBo bo,ReturnReqDto req);

    /**
     * 无order_no处理逻辑
     * @param dto
     * @return
     */
    ReturnCreateBo dealWithoutOrderNo(ReturnCreateBo dto);

    /**
     * 流程结束处理
     * @param returnFinishBo
     * @return
     */
    CancelReturnBo cancelReturnFinishAction(CancelReturnBo returnFinishBo);

    /**
     *  跨渠道获取领域模型返回方法处理
     * @param dto
     * @return
     */
    ReturnCreateBo dealWithUncertaintyItem(ReturnCreateBo dto);
}
