package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractProtocolInfoApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * bd_ 协议
 * </p>
 *
 */
@Service("bd_IProtocolInfoApi")
public class BdProtocolInfoApiImpl extends AbstractProtocolInfoApiImpl {


}
