/*
 * Exposes CsDeliveryNoticeOrderQueryApiImpl as the bean tcbj_ICsDeliveryNoticeOrderQueryApi; only
 * a logger is declared here, so all query behavior comes from the parent.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsDeliveryNoticeOrderQueryApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 发货通知单 服务实现类
 * </p>
 *
 */
@Service("tcbj_ICsDeliveryNoticeOrderQueryApi")
public class TcbjDeliveryNoticeOrderQueryApiImpl extends CsDeliveryNoticeOrderQueryApiImpl {

    /**
     * Logger bound to this subclass's name, so entries written through it are tagged with this
     * class rather than the parent.
     */
    private static final Logger log = LoggerFactory.getLogger(TcbjDeliveryNoticeOrderQueryApiImpl.class);



}
