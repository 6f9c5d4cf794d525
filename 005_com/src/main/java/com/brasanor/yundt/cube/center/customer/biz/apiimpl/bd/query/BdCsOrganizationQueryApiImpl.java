package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCsOrganizationQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * bd 组织查询服务接口实现
 * </p>
 *
 */
@Service("bd_ICsOrganizationQueryApi")
public class BdCsOrganizationQueryApiImpl extends AbstractCsOrganizationQueryApiImpl {



}
