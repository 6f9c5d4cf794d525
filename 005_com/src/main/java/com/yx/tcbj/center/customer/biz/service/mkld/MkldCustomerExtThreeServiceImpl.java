package com.yx.tcbj.center.customer.biz.service.mkld;

import com.yx.tcbj.center.customer.biz.service.adapter.AbstractCustomerExtThreeServiceImpl;

import org.springframework.stereotype.Service;

/**
 * mkld-客户新增定制
 */
@Service("mkld_ICustomerExtThreeService")
public class MkldCustomerExtThreeServiceImpl extends AbstractCustomerExtThreeServiceImpl {
}
