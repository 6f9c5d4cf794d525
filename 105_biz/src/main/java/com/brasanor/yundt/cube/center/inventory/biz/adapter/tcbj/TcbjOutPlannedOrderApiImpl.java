/*
 * Publishes every OutPlannedOrderApiImpl method unchanged as the Spring bean
 * tcbj_OutPlannedOrderApi, adding only a logger.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.OutPlannedOrderApiImpl;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Service("tcbj_OutPlannedOrderApi")
@Slf4j
public class TcbjOutPlannedOrderApiImpl extends OutPlannedOrderApiImpl {


}
