package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractOrgChannelApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>组织维护渠道</p>
 */
@Service("tcbj_small_IOrgChannelApi")
public class TcbjSmallOrgChannelApiImpl extends AbstractOrgChannelApiImpl {
}
