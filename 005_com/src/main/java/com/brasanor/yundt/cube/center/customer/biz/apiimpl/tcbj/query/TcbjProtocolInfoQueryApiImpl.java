/*
 * Registers, under the bean name tcbj_IProtocolInfoQueryApi, a protocol info query API inheriting
 * everything from AbstractProtocolInfoQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractProtocolInfoQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IProtocolInfoQueryApi")
public class TcbjProtocolInfoQueryApiImpl extends AbstractProtocolInfoQueryApiImpl {
}
