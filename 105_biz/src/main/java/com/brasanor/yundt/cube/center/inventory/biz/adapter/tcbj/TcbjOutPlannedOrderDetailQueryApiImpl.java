/*
 * Publishes every OutPlannedOrderDetailQueryApiImpl method unchanged as the Spring bean
 * tcbj_OutPlannedOrderDetailQueryApi, adding only a class logger.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.OutPlannedOrderDetailQueryApiImpl;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Service("tcbj_OutPlannedOrderDetailQueryApi")
@Slf4j
public class TcbjOutPlannedOrderDetailQueryApiImpl extends OutPlannedOrderDetailQueryApiImpl {


}
