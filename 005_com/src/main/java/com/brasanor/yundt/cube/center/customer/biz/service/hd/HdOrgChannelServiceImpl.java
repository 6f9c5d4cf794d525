package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractOrgChannelServiceImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 渠道组织关系 服务实现类
 * </p>
 *
 */
@Service("hd_IOrgChannelService")
public class HdOrgChannelServiceImpl extends AbstractOrgChannelServiceImpl {
}
