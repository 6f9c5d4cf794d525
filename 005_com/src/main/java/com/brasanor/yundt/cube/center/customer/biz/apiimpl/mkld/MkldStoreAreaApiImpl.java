package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractStoreAreaApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 地址存储表 服务实现类
 * </p>
 *
 */

@Service("mkld_IStoreAreaApi")
public class MkldStoreAreaApiImpl extends AbstractStoreAreaApiImpl {
}
