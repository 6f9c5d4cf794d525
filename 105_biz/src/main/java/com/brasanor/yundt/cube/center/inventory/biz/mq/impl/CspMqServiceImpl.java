package com.brasanor.yundt.cube.center.inventory.biz.mq.impl;

import com.brasanor.yundt.cube.center.inventory.biz.mq.ICspMqService;

import org.springframework.stereotype.Service;

/**
 * @ClassName CspMqServiceImpl
 */
@Service
public class CspMqServiceImpl implements ICspMqService {

}
