package com.brasanor.yundt.cube.center.inventory.biz.mq;

/**
 * <p>
 * 发送MQ到CSP
 * </p>
 *
 */
public interface ICspMqService {

}
