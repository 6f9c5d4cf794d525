/*
 * Registers the Spring bean tcbj_IProtocolSignApi, which inherits all behaviour from
 * AbstractProtocolSignApiImpl and adds no members.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractProtocolSignApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IProtocolSignApi")
public class TcbjProtocolSignApiImpl extends AbstractProtocolSignApiImpl {
}
