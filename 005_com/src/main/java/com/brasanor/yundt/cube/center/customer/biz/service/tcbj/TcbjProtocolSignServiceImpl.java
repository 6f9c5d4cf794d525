/*
 * Registers the Spring bean tcbj_IProtocolSignService, inheriting all behaviour from
 * AbstractProtocolSignServiceImpl with nothing overridden.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractProtocolSignServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IProtocolSignService")
public class TcbjProtocolSignServiceImpl extends AbstractProtocolSignServiceImpl {
}
