package com.yx.tcbj.center.customer.biz.service.mkld;

import com.yx.tcbj.center.customer.biz.service.adapter.AbstractCustomerAreaExtServiceImpl;

import org.springframework.stereotype.Service;

/**
 * mkld-客户关联区域
 */
@Service("mkld_ICustomerAreaExtService")
public class MkldCustomerAreaExtServiceImpl extends AbstractCustomerAreaExtServiceImpl {
}
