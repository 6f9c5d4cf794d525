package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractProtocolSignApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客商协议 服务实现类
 * </p>
 *
 */
@Service("bd_IProtocolSignApi")
public class BdProtocolSignApiImpl extends AbstractProtocolSignApiImpl {


}
