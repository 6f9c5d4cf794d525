package com.yx.tcbj.center.customer.biz.service.bd;

import com.yx.tcbj.center.customer.biz.service.adapter.AbstractCustomerAreaExtServiceImpl;

import org.springframework.stereotype.Service;

/**
 * 客户地点扩展 实现
 */
@Service("bd_ICustomerAreaExtService")
public class BdCustomerAreaExtServiceImpl extends AbstractCustomerAreaExtServiceImpl {
}
