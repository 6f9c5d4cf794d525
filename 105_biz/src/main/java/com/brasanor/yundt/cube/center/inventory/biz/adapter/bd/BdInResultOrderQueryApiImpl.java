/*
 * Registers the inherited inbound result order query API under the bean name
 * "bd_InResultOrderQueryApi", adding no methods of its own.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsInResultOrderQueryApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 入库结果单读服务API实现
 * </p>
 */
@Service("bd_InResultOrderQueryApi")
public class BdInResultOrderQueryApiImpl extends CsInResultOrderQueryApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdInResultOrderQueryApiImpl.class);
}
