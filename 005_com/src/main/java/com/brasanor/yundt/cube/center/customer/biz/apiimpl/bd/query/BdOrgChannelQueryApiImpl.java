package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractOrgChannelQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 组织所属渠道
 * </p>
 *
 */
@Service("bd_IOrgChannelQueryApi")

public class BdOrgChannelQueryApiImpl extends AbstractOrgChannelQueryApiImpl {

}
