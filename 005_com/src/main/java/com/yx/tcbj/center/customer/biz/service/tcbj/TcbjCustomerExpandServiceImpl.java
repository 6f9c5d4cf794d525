package com.yx.tcbj.center.customer.biz.service.tcbj;

import com.yx.tcbj.center.customer.biz.service.adapter.AbstractCustomerExpandServiceImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户扩展表 服务实现类
 * </p>
 */
@Service("tcbj_ICustomerExpandService")
public class TcbjCustomerExpandServiceImpl extends AbstractCustomerExpandServiceImpl {

}
