package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractOrgChannelApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 经销商渠道关联表 服务实现类
 * </p>
 *
 */
@Service("bd_IOrgChannelApi")
public class BdOrgChannelApiImpl extends AbstractOrgChannelApiImpl {


}
