/*
 * Registers AbstractStoreAreaQueryApiImpl, without any overrides, as the Spring bean
 * tcbj_small_IStoreAreaQueryApi.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractStoreAreaQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_small_IStoreAreaQueryApi")
public class TcbjSmallStoreAreaQueryApiImpl extends AbstractStoreAreaQueryApiImpl {

}
