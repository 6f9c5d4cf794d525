/*
 * Exposes OutPlannedOrderApiImpl's behaviour unchanged as the Spring bean bd_OutPlannedOrderApi;
 * no method is overridden here.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.OutPlannedOrderApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("bd_OutPlannedOrderApi")
public class BdOutPlannedOrderApiImpl extends OutPlannedOrderApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdOutPlannedOrderApiImpl.class);
}
