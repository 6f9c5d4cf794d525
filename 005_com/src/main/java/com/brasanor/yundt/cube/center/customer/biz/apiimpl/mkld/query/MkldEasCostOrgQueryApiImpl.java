package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEasCostOrgQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * EAS成本中心 查询服务实现类
 * </p>
 */
@Service("mkld_IEasCostOrgQueryApi")
public class MkldEasCostOrgQueryApiImpl extends AbstractEasCostOrgQueryApiImpl {

}
