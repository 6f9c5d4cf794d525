package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractPcpCustomerExtApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 *  客商拓展服务实现类
 * </p>
 *
 */
@Service("bd_IPcpCustomerExtApi")
public class BdPcpCustomerExtApiImpl extends AbstractPcpCustomerExtApiImpl {
}
