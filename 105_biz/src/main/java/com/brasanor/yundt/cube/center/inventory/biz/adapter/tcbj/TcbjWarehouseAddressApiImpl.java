/*
 * Registers a Spring bean named tcbj_WarehouseAddressApi. It keeps all of
 * WarehouseAddressApiImpl's behavior and adds only a class logger.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.WarehouseAddressApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbj_WarehouseAddressApi")
public class TcbjWarehouseAddressApiImpl extends WarehouseAddressApiImpl {

    private static final Logger log = LoggerFactory.getLogger(TcbjWarehouseAddressApiImpl.class);


}
