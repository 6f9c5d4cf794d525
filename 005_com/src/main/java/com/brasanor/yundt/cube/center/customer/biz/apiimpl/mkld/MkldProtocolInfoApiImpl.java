package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractProtocolInfoApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 协议表 服务实现类
 * </p>
 *
 */

@Service("mkld_IProtocolInfoApi")
public class MkldProtocolInfoApiImpl extends AbstractProtocolInfoApiImpl {
}
