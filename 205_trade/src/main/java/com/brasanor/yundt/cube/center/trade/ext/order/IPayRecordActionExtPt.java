package com.brasanor.yundt.cube.center.trade.ext.order;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayMethodReqDto;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.PayMethodBo;

/**
 * 支付扩展点
 *
 *
 */
@CubeExt(capabilityCode = "trade.pay.create", name = "支付扩展点", descr = "支付时业务的不同操作")
public interface IPayRecordActionExtPt extends ICubeExtension {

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
     * 获取支付对外约定的业务类型
     * @return
     */
    String getFlowType();


    /**
     * 获取支付业务逻辑实际使用的入参
     *
     * @return
     */
    Class getDtoClass();

    /**
     * 参数校验
     *
     * @param payMethodReqDto
     * @return
     */
    PayMethodReqDto validate(PayMethodReqDto payMethodReqDto);

    /**
     * bo参数封装
     *
     * @param payMethodBo
     * @param payMethodReqDto
     * @return
     */
    PayMethodBo packBo(PayMethodBo payMethodBo,PayMethodReqDto payMethodReqDto);


    /**
     * 持久化
     * @param payMethodBo
     * @param payMethodReqDto
     * @return
     */
    PayMethodBo save(PayMethodBo payMethodBo,PayMethodReqDto payMethodReqDto);

    /**
     * 后置处理顺序活动等
     *
     * @param payMethodBo
     * @param payMethodReqDto
     * @return
     */
    PayMethodBo postProcessor(PayMethodBo payMethodBo,PayMethodReqDto payMethodReqDto);

}
