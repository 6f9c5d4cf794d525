package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractProtocolSignApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 协议客户签署表 服务实现类
 * </p>
 *
 */

@Service("mkld_IProtocolSignApi")
public class MkldProtocolSignApiImpl extends AbstractProtocolSignApiImpl {
}
