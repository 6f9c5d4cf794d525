/*
 * Registers the Spring bean tcbj_IChannelApi, which adds nothing of its own and inherits
 * everything from HdChannelApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.HdChannelApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IChannelApi")
public class TcbjChannelApiImpl extends HdChannelApiImpl {
}
