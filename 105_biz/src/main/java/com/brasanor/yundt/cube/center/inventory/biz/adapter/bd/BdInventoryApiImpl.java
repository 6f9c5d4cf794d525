/*
 * Registers the inherited inventory API under the bean name "bd_InventoryApi" and leaves every
 * operation to the parent class.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.InventoryApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("bd_InventoryApi")
public class BdInventoryApiImpl extends InventoryApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdInventoryApiImpl.class);
}
