package com.brasanor.yundt.cube.center.payment.api.health;

/**
 * 支付中心服务健康检测接口
 *
 */
public interface IPaymentCenterConditionService {

    /**
     * api service detection
     */
    String serviceDetection();
}
