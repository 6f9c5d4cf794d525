/*
 * Exposes PhysicsWarehouseApiImpl unchanged as the Spring bean tcbj_PhysicsWarehouseApi, adding
 * only a class logger.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.PhysicsWarehouseApiImpl;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Service("tcbj_PhysicsWarehouseApi")
@Slf4j
public class TcbjPhysicsWarehouseApiImpl extends PhysicsWarehouseApiImpl {

}
