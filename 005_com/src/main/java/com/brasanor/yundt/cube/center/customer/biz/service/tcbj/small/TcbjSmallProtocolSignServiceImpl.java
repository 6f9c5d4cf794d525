/*
 * Publishes the inherited protocol-sign behaviour, with nothing overridden, under an explicit
 * Spring bean name.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj.small;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractProtocolSignServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_small_IProtocolSignService")
public class TcbjSmallProtocolSignServiceImpl extends AbstractProtocolSignServiceImpl {
}
