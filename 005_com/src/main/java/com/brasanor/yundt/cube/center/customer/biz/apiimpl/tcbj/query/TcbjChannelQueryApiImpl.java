/*
 * Registers, under the bean name tcbj_IChannelQueryApi, a channel query API taking all behaviour
 * from AbstractChannelQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractChannelQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IChannelQueryApi")
public class TcbjChannelQueryApiImpl extends AbstractChannelQueryApiImpl{
}
