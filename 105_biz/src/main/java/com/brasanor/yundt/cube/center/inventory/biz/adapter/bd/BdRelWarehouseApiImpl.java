/*
 * Registers RelWarehouseApiImpl unchanged as the Spring service bd_RelWarehouseApi, adding only a
 * class logger to the inherited behaviour.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.RelWarehouseApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("bd_RelWarehouseApi")
public class BdRelWarehouseApiImpl extends RelWarehouseApiImpl {
    private static final Logger log = LoggerFactory.getLogger(BdRelWarehouseApiImpl.class);

}
