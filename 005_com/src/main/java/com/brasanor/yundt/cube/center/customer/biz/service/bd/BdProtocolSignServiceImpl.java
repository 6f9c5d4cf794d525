package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractProtocolSignServiceImpl;

import org.springframework.stereotype.Service;

/**
 * 协议相对方签章(ProtocolSign)服务实现
 *
 */
@Service("bd_IProtocolSignService")
public class BdProtocolSignServiceImpl extends AbstractProtocolSignServiceImpl {

}
