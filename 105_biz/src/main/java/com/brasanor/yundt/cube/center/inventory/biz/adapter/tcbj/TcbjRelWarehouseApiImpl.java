/*
 * Registers a Spring bean named tcbj_RelWarehouseApi that keeps all of RelWarehouseApiImpl's
 * behavior and adds only a class logger.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.RelWarehouseApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbj_RelWarehouseApi")
public class TcbjRelWarehouseApiImpl extends RelWarehouseApiImpl {

    private static final Logger log = LoggerFactory.getLogger(TcbjRelWarehouseApiImpl.class);
}
