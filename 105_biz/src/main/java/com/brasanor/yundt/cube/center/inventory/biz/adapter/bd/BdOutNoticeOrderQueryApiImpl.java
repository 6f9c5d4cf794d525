/*
 * Exposes CsOutNoticeOrderQueryApiImpl's behaviour unchanged as the Spring bean
 * bd_ICsOutNoticeOrderQueryApi; no method is overridden here.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsOutNoticeOrderQueryApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("bd_ICsOutNoticeOrderQueryApi")
public class BdOutNoticeOrderQueryApiImpl extends CsOutNoticeOrderQueryApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdOutNoticeOrderQueryApiImpl.class);

}
