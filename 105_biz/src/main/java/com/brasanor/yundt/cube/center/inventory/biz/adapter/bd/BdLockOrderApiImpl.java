/*
 * Registers the inherited lock order API under the bean name "bd_LockOrderApi", and all of its
 * behavior comes from the parent class.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.LockOrderApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("bd_LockOrderApi")
public class BdLockOrderApiImpl extends LockOrderApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdLockOrderApiImpl.class);
}
