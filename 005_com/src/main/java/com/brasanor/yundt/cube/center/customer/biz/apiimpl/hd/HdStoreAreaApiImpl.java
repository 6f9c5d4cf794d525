/*
 * Registers the Spring bean hd_IStoreAreaApi; with an empty body, all behavior comes from
 * AbstractStoreAreaApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractStoreAreaApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_IStoreAreaApi")
public class HdStoreAreaApiImpl extends AbstractStoreAreaApiImpl {
}
