package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractStoreSellerApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>门店业务员-接口</p>
 */
@Service("tcbj_small_IStoreSellerApi")
public class TcbjSmallStoreSellerApiImpl extends AbstractStoreSellerApiImpl {
}
