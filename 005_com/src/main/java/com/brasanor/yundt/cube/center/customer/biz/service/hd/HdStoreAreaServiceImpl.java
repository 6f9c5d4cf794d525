package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractStoreAreaServiceImpl;

import org.springframework.stereotype.Service;

/**
 * The hd_ prefix matches lookups made as "${ralrorix.dg.base.project}_IStoreAreaService". All
 * behaviour is inherited.
 */
@Service("hd_IStoreAreaService")
public class HdStoreAreaServiceImpl extends AbstractStoreAreaServiceImpl {

}
