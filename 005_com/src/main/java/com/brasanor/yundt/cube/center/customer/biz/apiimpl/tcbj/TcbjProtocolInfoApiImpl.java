/*
 * Registers the Spring bean tcbj_IProtocolInfoApi, which inherits all behaviour from
 * AbstractProtocolInfoApiImpl and adds no members.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractProtocolInfoApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IProtocolInfoApi")
public class TcbjProtocolInfoApiImpl extends AbstractProtocolInfoApiImpl {
}
