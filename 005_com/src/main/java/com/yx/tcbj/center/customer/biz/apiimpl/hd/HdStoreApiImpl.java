package com.yx.tcbj.center.customer.biz.apiimpl.hd;

import com.yx.tcbj.center.customer.biz.apiimpl.adapter.AbstractStoreApiImpl;

import org.springframework.stereotype.Service;

/**
 * 门店API默认实现
 */
@Service("hd_IStoreApi")
public class HdStoreApiImpl extends  AbstractStoreApiImpl {

}
