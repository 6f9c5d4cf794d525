package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.message.CsOrderCancelQimenMessageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsQimenOrderTestReqDto;

/**
 * 测试 和 奇门 交互的 外部系统接口 模拟实现.
 * 
 */
public interface ICsPcpExternalQimenTestOrderService {

    /**
     * 调用外部接口，向奇门发送 入库计划单-单据 执行 入库结果单 收货确认
     *
     * @param qimenTestOrderReqDto
     * @return true/false.
     */
    Boolean sendOrderInfoToQimen(CsQimenOrderTestReqDto qimenTestOrderReqDto);

    /**
     * 调用外部接口，向奇门发送 出库计划单-单据 执行 出库结果单 收货确认
     *
     * @param qimenTestOrderReqDto
     * @return true/false.
     */
    @Deprecated
    Boolean sendDeliveryReceiveOrderInfoToQimen(CsQimenOrderTestReqDto qimenTestOrderReqDto);

    /**
     * 调用外部接口，向奇门发送 订单状态同步接口 取消出入库单 - 总调用,总配置.
     *
     * @param cancelQimenOrderReqDto
     * @return true/false.
     */
    Boolean sendOrderCancel(CsOrderCancelQimenMessageReqDto cancelQimenOrderReqDto);
}
