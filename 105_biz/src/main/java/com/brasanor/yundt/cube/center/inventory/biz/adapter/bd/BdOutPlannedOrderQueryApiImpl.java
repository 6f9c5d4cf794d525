/*
 * Exposes OutPlannedOrderQueryApiImpl's behaviour unchanged as the Spring bean
 * bd_OutPlannedOrderQueryApi; no method is overridden here.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.OutPlannedOrderQueryApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("bd_OutPlannedOrderQueryApi")
public class BdOutPlannedOrderQueryApiImpl extends OutPlannedOrderQueryApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdOutPlannedOrderQueryApiImpl.class);

}
