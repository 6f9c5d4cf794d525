package com.brasanor.yundt.cube.center.inventory.biz.mq;

/**
 * <p>
 * 发送MQ给EAS
 * </p>
 *
 */
public interface IEasMqService {

}
