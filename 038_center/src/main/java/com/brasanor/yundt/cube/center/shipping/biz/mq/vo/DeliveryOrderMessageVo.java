package com.brasanor.yundt.cube.center.shipping.biz.mq.vo;

import com.brasanor.vo.BaseVo;

/**
 * 发货单消息, the delivery order that IPackageSplitService splits into packages.
 */
public class DeliveryOrderMessageVo extends BaseVo {
}
