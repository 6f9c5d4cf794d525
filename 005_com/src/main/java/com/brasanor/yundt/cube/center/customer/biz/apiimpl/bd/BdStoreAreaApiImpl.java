package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractStoreAreaApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 *  门店管理综合应用
 * </p>
 *
 */
@Service("bd_IStoreAreaApi")
public class BdStoreAreaApiImpl extends AbstractStoreAreaApiImpl{


}
