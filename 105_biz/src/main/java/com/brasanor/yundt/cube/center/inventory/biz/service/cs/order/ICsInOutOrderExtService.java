package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInOutOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInOutOrderTriggerReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.bd.GenerateInNoticeOrderRespDto;

/**
 * @description 出入库单据生成服务
 */
public interface ICsInOutOrderExtService {

    /**
     * 触发生成出入库通知单
     */
    Boolean triggerInOutOrder(CsInOutOrderTriggerReqDto reqDto);

    /**
     * 根据结转单生成出入库通知单接口
     *
     * @param isPush 是否需要推单
     */
    String generateInNoticeOrder(CsInOutOrderGenerateReqDto reqDto, boolean isPush);

    /**
     * 根据出入库通知单生成出入库结果单
     */
    String generateInResultOrder(CsInOutOrderGenerateReqDto reqDto);

    /**
     * 根据结转单生成出入库通知单并返回
     */
    GenerateInNoticeOrderRespDto generateInNoticeOrderReturnDto(CsInOutOrderGenerateReqDto reqDto);

}
