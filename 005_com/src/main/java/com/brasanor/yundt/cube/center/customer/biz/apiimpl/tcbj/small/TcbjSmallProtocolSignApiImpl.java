/*
 * Registers a Spring service bean that takes all its behaviour unchanged from the protocol-sign
 * base class.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractProtocolSignApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_small_IProtocolSignApi")
public class TcbjSmallProtocolSignApiImpl extends AbstractProtocolSignApiImpl {
}
