package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractPcpCustomerExtApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户扩展表 服务实现类
 * </p>
 *
 */

@Service("mkld_IPcpCustomerExtApi")
public class MkldPcpCustomerExtApiImpl extends AbstractPcpCustomerExtApiImpl {

}
