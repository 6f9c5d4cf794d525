package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractChannelApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>渠道-接口类</p>
 */
@Service("tcbj_small_IChannelApi")
public class TcbjSmallSmallChannelApiImpl extends AbstractChannelApiImpl{

}
