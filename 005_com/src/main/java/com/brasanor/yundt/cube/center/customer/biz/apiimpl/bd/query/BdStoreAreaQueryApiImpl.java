package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractStoreAreaQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 门店区域
 * </p>
 *
 */
@Service("bd_IStoreAreaQueryApi")

public class BdStoreAreaQueryApiImpl extends AbstractStoreAreaQueryApiImpl {

}
