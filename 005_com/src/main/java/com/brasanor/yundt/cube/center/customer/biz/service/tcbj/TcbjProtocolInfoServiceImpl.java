/*
 * Registers the Spring bean tcbj_IProtocolInfoService, inheriting all behaviour from
 * AbstractProtocolInfoServiceImpl with nothing overridden.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractProtocolInfoServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IProtocolInfoService")
public class TcbjProtocolInfoServiceImpl extends AbstractProtocolInfoServiceImpl {
}
