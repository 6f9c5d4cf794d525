package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractProtocolInfoServiceImpl;

import org.springframework.stereotype.Service;

/**
 * 协议主表(ProtocolInfo)服务实现
 *
 */
@Service("bd_IProtocolInfoService")
public class BdProtocolInfoServiceImpl extends AbstractProtocolInfoServiceImpl {

}
