/*
 * Publishes every OutPlannedOrderQueryApiImpl method unchanged as the Spring bean
 * tcbj_OutPlannedOrderQueryApi, adding only a logger.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.OutPlannedOrderQueryApiImpl;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Service("tcbj_OutPlannedOrderQueryApi")
@Slf4j
public class TcbjOutPlannedOrderQueryApiImpl extends OutPlannedOrderQueryApiImpl {


}
