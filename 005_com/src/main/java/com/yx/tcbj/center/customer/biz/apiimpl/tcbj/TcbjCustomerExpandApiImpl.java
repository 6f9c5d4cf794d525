package com.yx.tcbj.center.customer.biz.apiimpl.tcbj;

import com.yx.tcbj.center.customer.biz.apiimpl.adapter.AbstractCustomerExpandApiImpl;

import org.springframework.stereotype.Service;

/**
 * @description 客户拉新拓展 服务实现类
 */
@Service("tcbj_ICustomerExpandApi")
public class TcbjCustomerExpandApiImpl extends AbstractCustomerExpandApiImpl {

}
