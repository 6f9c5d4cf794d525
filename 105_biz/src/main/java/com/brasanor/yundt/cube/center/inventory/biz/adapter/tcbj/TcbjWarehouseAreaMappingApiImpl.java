/*
 * Registers a Spring bean named tcbj_WarehouseAreaMappingApi. It keeps every operation of
 * WarehouseAreaMappingApiImpl and adds only a class logger.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.WarehouseAreaMappingApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbj_WarehouseAreaMappingApi")
public class TcbjWarehouseAreaMappingApiImpl extends WarehouseAreaMappingApiImpl {
    private static final Logger log = LoggerFactory.getLogger(TcbjWarehouseAreaMappingApiImpl.class);

}
