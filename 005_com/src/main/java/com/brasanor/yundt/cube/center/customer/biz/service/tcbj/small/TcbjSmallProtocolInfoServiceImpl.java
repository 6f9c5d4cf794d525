/*
 * Exposes the inherited protocol-info behaviour unchanged as a named Spring bean, with no members
 * added.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj.small;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractProtocolInfoServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_small_IProtocolInfoService")
public class TcbjSmallProtocolInfoServiceImpl extends AbstractProtocolInfoServiceImpl {
}
