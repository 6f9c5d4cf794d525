/*
 * Registers the inherited inbound planned order detail read-write API under the bean name
 * "bd_InPlannedOrderDetailApi", adding and overriding nothing.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.InPlannedOrderDetailApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 入库计划单明细读写服务API实现
 * </p>
 */
@Service("bd_InPlannedOrderDetailApi")
public class BdInPlannedOrderDetailApiImpl extends InPlannedOrderDetailApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdInPlannedOrderDetailApiImpl.class);

}
