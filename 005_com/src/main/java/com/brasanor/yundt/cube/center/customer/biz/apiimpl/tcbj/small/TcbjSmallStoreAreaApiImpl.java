package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractStoreAreaApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>门店大区-接口类</p>
 */
@Service("tcbj_small_IStoreAreaApi")
public class TcbjSmallStoreAreaApiImpl extends AbstractStoreAreaApiImpl {
}
