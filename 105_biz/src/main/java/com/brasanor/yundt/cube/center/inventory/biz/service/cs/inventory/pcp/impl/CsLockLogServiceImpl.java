/*
 * Registers the bean csLockLogService; the class holds only a logger and defines no methods of its
 * own.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.pcp.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.pcp.ICsLockLogService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("csLockLogService")
public class CsLockLogServiceImpl implements ICsLockLogService {

    private static Logger logger = LoggerFactory.getLogger(CsLockLogServiceImpl.class);

}
