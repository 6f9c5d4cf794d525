/*
 * Registers a shelf service bean named tcbjShelfService whose behaviour all comes from
 * AbstractShelfServiceImpl, adding only a class logger.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbjShelfService")
public class TcbjShelfServiceImpl extends AbstractShelfServiceImpl {
    private static final Logger logger = LoggerFactory.getLogger(TcbjShelfServiceImpl.class);
}
