/*
 * Registers, under the bean name tcbj_IProtocolSignQueryApi, a protocol sign query API inheriting
 * everything from AbstractProtocolSignQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractProtocolSignQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IProtocolSignQueryApi")
public class TcbjProtocolSignQueryApiImpl extends AbstractProtocolSignQueryApiImpl {
}
