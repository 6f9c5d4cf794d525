/*
 * Registers, under the bean name tcbj_IStoreAreaQueryApi, a store area query API taking all
 * behaviour from AbstractStoreAreaQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractStoreAreaQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IStoreAreaQueryApi")
public class TcbjStoreAreaQueryApiImpl extends AbstractStoreAreaQueryApiImpl {
}
