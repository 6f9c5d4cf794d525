package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.MqMessageApiImpl;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * <p>
 *  MQ事务型消息相关API实现
 * </p>
 *
 */
@Service("tcbj_MqMessageApi")
@Slf4j
public class TcbjMqMessageApiImpl extends MqMessageApiImpl {

}
