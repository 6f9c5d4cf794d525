package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractProtocolSignQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 协议签订记录
 * </p>
 *
 */
@Service("bd_IProtocolSignQueryApi")

public class BdProtocolSignQueryApiImpl extends AbstractProtocolSignQueryApiImpl {

}
