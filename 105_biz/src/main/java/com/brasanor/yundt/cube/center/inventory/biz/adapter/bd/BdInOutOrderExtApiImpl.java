/*
 * Registers the inherited generic inbound and outbound order read-write API as the bean
 * "bd_InOutOrderExtApi", overriding none of its behavior.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.InOutOrderExtApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 出、入库通用单据读写服务API实现
 */
@Service("bd_InOutOrderExtApi")
public class BdInOutOrderExtApiImpl extends InOutOrderExtApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdInOutOrderExtApiImpl.class);
}
