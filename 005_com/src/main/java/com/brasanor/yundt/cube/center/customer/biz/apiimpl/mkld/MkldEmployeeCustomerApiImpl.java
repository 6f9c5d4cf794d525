package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractEmployeeCustomerApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 配送员客户对应表 服务实现类
 * </p>
 *
 */

@Service("mkld_IEmployeeCustomerApi")
public class MkldEmployeeCustomerApiImpl extends AbstractEmployeeCustomerApiImpl {

}
