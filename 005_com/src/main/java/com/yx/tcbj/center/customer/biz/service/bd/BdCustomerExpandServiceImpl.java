package com.yx.tcbj.center.customer.biz.service.bd;

import com.yx.tcbj.center.customer.biz.service.adapter.AbstractCustomerExpandServiceImpl;

import org.springframework.stereotype.Service;

/**
 * 客户扩展表 实现
 */
@Service("bd_ICustomerExpandService")
public class BdCustomerExpandServiceImpl extends AbstractCustomerExpandServiceImpl {

}
