package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractStoreAreaQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 门店区域信息表 查询服务实现类
 * </p>
 *
 */
@Service("mkld_IStoreAreaQueryApi")
public class MkldStoreAreaQueryApiImpl extends AbstractStoreAreaQueryApiImpl {

}
