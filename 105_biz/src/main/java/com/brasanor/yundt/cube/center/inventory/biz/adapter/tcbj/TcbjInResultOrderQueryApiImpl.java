/*
 * Registers CsInResultOrderQueryApiImpl as the bean tcbj_InResultOrderQueryApi; apart from a
 * logger, the subclass is empty, so all queries are inherited unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsInResultOrderQueryApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 入库结果单 服务实现类
 * </p>
 *
 */
@Service("tcbj_InResultOrderQueryApi")
public class TcbjInResultOrderQueryApiImpl extends CsInResultOrderQueryApiImpl {

    /**
     * Private and static, so it is distinct from any logger the parent class holds.
     */
    private static final Logger log = LoggerFactory.getLogger(TcbjInResultOrderQueryApiImpl.class);
}
