package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractProtocolInfoQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 协议内容
 * </p>
 *
 */
@Service("bd_IProtocolInfoQueryApi")

public class BdProtocolInfoQueryApiImpl extends AbstractProtocolInfoQueryApiImpl {

}
