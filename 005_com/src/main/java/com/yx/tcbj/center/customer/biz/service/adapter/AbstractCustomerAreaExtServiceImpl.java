package com.yx.tcbj.center.customer.biz.service.adapter;

import com.yx.tcbj.center.customer.biz.service.impl.CustomerAreaExtServiceImpl;

/**
 * 客户销售区域扩展 服务适配器: the project variants take the sales-area service of
 * CustomerAreaExtServiceImpl and override what differs.
 */
public abstract class AbstractCustomerAreaExtServiceImpl extends CustomerAreaExtServiceImpl {
}
