/*
 * Registers the inherited lock log API under the bean name "bd_LockLogApi", and all of its
 * behavior comes from the parent class.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.LockLogApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("bd_LockLogApi")
public class BdLockLogApiImpl extends LockLogApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdLockLogApiImpl.class);
}
