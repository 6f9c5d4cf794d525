/*
 * Exposes MqMessageApiImpl's behaviour unchanged as the Spring bean bd_MqMessageApi; the class
 * adds nothing but a logger.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.MqMessageApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("bd_MqMessageApi")
public class BdMqMessageApiImpl extends MqMessageApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdMqMessageApiImpl.class);

}
