package com.yx.tcbj.center.customer.biz.apiimpl.bd;

import com.yx.tcbj.center.customer.biz.apiimpl.adapter.AbstractStoreApiImpl;

import org.springframework.stereotype.Service;

/**
 * 门店API默认实现
 */
@Service("bd_IStoreApi")
public class BdStoreApiImpl extends  AbstractStoreApiImpl {

}
