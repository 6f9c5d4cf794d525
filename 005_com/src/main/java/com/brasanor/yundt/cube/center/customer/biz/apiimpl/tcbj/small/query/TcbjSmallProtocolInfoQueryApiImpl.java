/*
 * Publishes the methods of AbstractProtocolInfoQueryApiImpl unchanged, with nothing overridden, as
 * the Spring bean tcbj_small_IProtocolInfoQueryApi.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractProtocolInfoQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_small_IProtocolInfoQueryApi")
public class TcbjSmallProtocolInfoQueryApiImpl extends AbstractProtocolInfoQueryApiImpl {

}
