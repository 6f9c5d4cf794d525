package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractEasCostOrgApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * EAS-成本中心关联关系信息表 服务实现类
 * </p>
 *
 */

@Service("mkld_IEasCostOrgApi")
public class MkldEasCostOrgApiImpl extends AbstractEasCostOrgApiImpl {

}
