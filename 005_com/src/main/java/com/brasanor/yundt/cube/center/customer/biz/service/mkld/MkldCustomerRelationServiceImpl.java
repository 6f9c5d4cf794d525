package com.brasanor.yundt.cube.center.customer.biz.service.mkld;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerRelationServiceImpl;

import org.springframework.stereotype.Service;

/**
 * <p/>
 * 标准默认配置的模板 <br/>
 * 你可以来观察这个实现类是什么定制化
 */
@Service("mkld_ICustomerRelationService")
public class MkldCustomerRelationServiceImpl extends AbstractCustomerRelationServiceImpl {
}
