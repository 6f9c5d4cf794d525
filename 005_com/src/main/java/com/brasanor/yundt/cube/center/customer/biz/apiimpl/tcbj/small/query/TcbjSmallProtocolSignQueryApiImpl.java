/*
 * Publishes the methods of AbstractProtocolSignQueryApiImpl unchanged, with nothing overridden, as
 * the Spring bean tcbj_small_IProtocolSignQueryApi.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractProtocolSignQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_small_IProtocolSignQueryApi")
public class TcbjSmallProtocolSignQueryApiImpl extends AbstractProtocolSignQueryApiImpl {

}
