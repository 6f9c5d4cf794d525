package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractAreaQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 区域 查询服务实现类
 * </p>
 */
@Service("mkld_IAreaQueryApi")
public class MkldAreaQueryApiImpl extends AbstractAreaQueryApiImpl {
}
