/*
 * Exposes OutPlannedOrderDetailApiImpl's behaviour unchanged as the Spring bean
 * bd_OutPlannedOrderDetailApi; no method is overridden here.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.OutPlannedOrderDetailApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("bd_OutPlannedOrderDetailApi")
public class BdOutPlannedOrderDetailApiImpl extends OutPlannedOrderDetailApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdOutPlannedOrderDetailApiImpl.class);

}
