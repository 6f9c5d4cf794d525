/*
 * Registers the inherited store service, unchanged, as a Spring bean under the mkld_ prefixed
 * name.
 */
package com.yx.tcbj.center.customer.biz.service.mkld;

import com.yx.tcbj.center.customer.biz.service.adapter.AbstractStoreServiceImpl;

import org.springframework.stereotype.Service;

@Service("mkld_IStoreService")
public class MkldStoreServiceImpl extends AbstractStoreServiceImpl {
}
