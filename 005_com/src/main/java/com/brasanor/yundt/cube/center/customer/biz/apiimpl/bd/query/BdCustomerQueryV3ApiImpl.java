package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerQueryV3Api;

import org.springframework.stereotype.Service;

/**
 * 客商业务查询服务实现类
 */
@Service("bd_ICustomerQueryV3Api")
public class BdCustomerQueryV3ApiImpl extends AbstractCustomerQueryV3Api{


}
