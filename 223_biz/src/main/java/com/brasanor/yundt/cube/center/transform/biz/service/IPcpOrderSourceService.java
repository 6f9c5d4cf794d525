/*
 * Picks the IPcpOrderService implementation for an int order source type.
 */
package com.brasanor.yundt.cube.center.transform.biz.service;

/**
 * 订单选择工厂
 *
 */
public interface IPcpOrderSourceService {

    IPcpOrderService source(int sourceType);

}
