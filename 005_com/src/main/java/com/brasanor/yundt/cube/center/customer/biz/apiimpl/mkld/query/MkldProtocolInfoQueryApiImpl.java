package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractProtocolInfoQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 协议主表 查询服务实现类
 * </p>
 *
 */
@Service("mkld_IProtocolInfoQueryApi")
public class MkldProtocolInfoQueryApiImpl extends AbstractProtocolInfoQueryApiImpl {

}
