package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsDeliveryResultOrderQueryApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 发货结果单 服务实现类
 * </p>
 */
@Service("tcbj_ICsDeliveryResultOrderQueryApi")
public class TcbjDeliveryResultOrderQueryApiImpl extends CsDeliveryResultOrderQueryApiImpl {

    /**
     * The logger is bound to this subclass, so its entries are tagged separately from the base
     * query class.
     */
    private static final Logger log = LoggerFactory.getLogger(TcbjDeliveryResultOrderQueryApiImpl.class);

}
