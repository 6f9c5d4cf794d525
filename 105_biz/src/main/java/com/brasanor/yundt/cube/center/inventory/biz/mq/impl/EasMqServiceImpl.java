package com.brasanor.yundt.cube.center.inventory.biz.mq.impl;

import com.brasanor.yundt.cube.center.inventory.biz.mq.IEasMqService;

import org.springframework.stereotype.Service;

/**
 * @ClassName EasMqServiceImpl
 */
@Service
public class EasMqServiceImpl implements IEasMqService {

}
