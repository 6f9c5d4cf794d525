package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractStoreSellerGovernApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 *  服务实现类
 * </p>
 *
 */

@Service("mkld_IStoreSellerGovernApi")
public class MkldStoreSellerGovernApiImpl extends AbstractStoreSellerGovernApiImpl {

}
