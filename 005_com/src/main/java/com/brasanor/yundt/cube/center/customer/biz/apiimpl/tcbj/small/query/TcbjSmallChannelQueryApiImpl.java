package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractChannelQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>渠道-接口类</p>
 */
@Service("tcbj_small_IChannelQueryApi")
public class TcbjSmallChannelQueryApiImpl extends AbstractChannelQueryApiImpl {
}
