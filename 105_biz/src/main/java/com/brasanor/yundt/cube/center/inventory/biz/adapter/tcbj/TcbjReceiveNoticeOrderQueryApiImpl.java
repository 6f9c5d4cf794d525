/*
 * Registers a Spring service bean named tcbj_ICsReceiveNoticeOrderQueryApi. It inherits every
 * query operation from CsReceiveNoticeOrderQueryApiImpl unchanged and adds only its own class
 * logger.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsReceiveNoticeOrderQueryApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbj_ICsReceiveNoticeOrderQueryApi")
public class TcbjReceiveNoticeOrderQueryApiImpl extends CsReceiveNoticeOrderQueryApiImpl {

    private static final Logger log = LoggerFactory.getLogger(TcbjReceiveNoticeOrderQueryApiImpl.class);

}
