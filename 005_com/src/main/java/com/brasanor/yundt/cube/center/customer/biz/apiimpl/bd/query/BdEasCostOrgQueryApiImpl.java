package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEasCostOrgQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 成本中心对应 查询服务接口实现
 * </p>
 *
 */
@Service("bd_IEasCostOrgQueryApi")
public class BdEasCostOrgQueryApiImpl extends AbstractEasCostOrgQueryApiImpl{


}
