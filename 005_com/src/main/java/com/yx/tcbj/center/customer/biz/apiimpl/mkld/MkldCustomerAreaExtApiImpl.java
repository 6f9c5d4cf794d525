package com.yx.tcbj.center.customer.biz.apiimpl.mkld;

import com.yx.tcbj.center.customer.biz.apiimpl.adapter.AbstractCustomerAreaExtApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 区域信息应用实现
 * </p>
 */
@Service("mkld_ICustomerAreaExtApi")
public class MkldCustomerAreaExtApiImpl extends AbstractCustomerAreaExtApiImpl {

}
