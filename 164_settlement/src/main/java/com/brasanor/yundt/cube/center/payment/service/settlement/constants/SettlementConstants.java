package com.brasanor.yundt.cube.center.payment.service.settlement.constants;

/**
 * 清算模块常量
 */
public interface SettlementConstants {
}
