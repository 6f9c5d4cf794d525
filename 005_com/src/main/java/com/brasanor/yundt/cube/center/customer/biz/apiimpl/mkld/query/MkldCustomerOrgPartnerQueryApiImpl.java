package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerOrgPartnerQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客商用户关系表 查询服务实现类
 * </p>
 *
 */
@Service("mkld_ICustomerOrgPartnerQueryApi")
public class MkldCustomerOrgPartnerQueryApiImpl extends AbstractCustomerOrgPartnerQueryApiImpl {

}
