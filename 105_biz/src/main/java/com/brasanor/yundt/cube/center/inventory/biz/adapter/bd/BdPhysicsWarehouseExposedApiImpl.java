/*
 * Registers the inherited PhysicsWarehouseExposedApiImpl behaviour as the Spring service
 * bd_PhysicsWarehouseExposedApi, adding nothing but its own class logger.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.PhysicsWarehouseExposedApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("bd_PhysicsWarehouseExposedApi")
public class BdPhysicsWarehouseExposedApiImpl extends PhysicsWarehouseExposedApiImpl {
    private static final Logger log = LoggerFactory.getLogger(BdPhysicsWarehouseExposedApiImpl.class);
}
