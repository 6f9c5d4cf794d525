package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractProtocolSignQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 签署协议 查询服务实现类
 * </p>
 *
 */
@Service("mkld_IProtocolSignQueryApi")
public class MkldProtocolSignQueryApiImpl extends AbstractProtocolSignQueryApiImpl {

}
