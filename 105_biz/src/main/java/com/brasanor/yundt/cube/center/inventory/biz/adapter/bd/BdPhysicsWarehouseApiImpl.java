/*
 * Exposes PhysicsWarehouseApiImpl's behaviour unchanged as the Spring bean bd_PhysicsWarehouseApi;
 * no method is overridden here.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.PhysicsWarehouseApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("bd_PhysicsWarehouseApi")
public class BdPhysicsWarehouseApiImpl extends PhysicsWarehouseApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdPhysicsWarehouseApiImpl.class);

}
