package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerRelationQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 用户离线编码和离线客户号的系服务实现类
 * </p>
 */
@Service("mkld_ICustomerRelationQueryApi")
public class MkldCustomerRelationQueryApiImpl extends AbstractCustomerRelationQueryApiImpl {

}
