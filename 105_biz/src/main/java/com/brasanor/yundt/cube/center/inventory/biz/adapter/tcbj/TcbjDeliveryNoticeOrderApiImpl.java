/*
 * Registers CsDeliveryNoticeOrderApiImpl under the bean name tcbj_ICsDeliveryNoticeOrderApi; apart
 * from its own logger, the subclass adds nothing, so every operation is inherited.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsDeliveryNoticeOrderApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 发货通知单 服务实现类
 * </p>
 */
@Service("tcbj_ICsDeliveryNoticeOrderApi")
public class TcbjDeliveryNoticeOrderApiImpl extends CsDeliveryNoticeOrderApiImpl {

    /**
     * Private and static, so it is separate from any logger the parent class keeps and is
     * reachable only from code in this class.
     */
    private static final Logger log = LoggerFactory.getLogger(TcbjDeliveryNoticeOrderApiImpl.class);


}
