/*
 * Registers the inherited AbstractStoreAreaQueryApiImpl queries unchanged as the Spring bean
 * hd_IStoreAreaQueryApi; nothing is overridden or added here.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractStoreAreaQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_IStoreAreaQueryApi")
public class HdStoreAreaQueryApiImpl extends AbstractStoreAreaQueryApiImpl {
}
