/*
 * Exposes OutPlannedOrderDetailQueryApiImpl's behaviour unchanged as the Spring bean
 * bd_OutPlannedOrderDetailQueryApi; no method is overridden here.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.OutPlannedOrderDetailQueryApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("bd_OutPlannedOrderDetailQueryApi")
public class BdOutPlannedOrderDetailQueryApiImpl extends OutPlannedOrderDetailQueryApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdOutPlannedOrderDetailQueryApiImpl.class);

}
