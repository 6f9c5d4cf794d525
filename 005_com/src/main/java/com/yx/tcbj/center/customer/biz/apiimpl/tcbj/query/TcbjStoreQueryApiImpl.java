package com.yx.tcbj.center.customer.biz.apiimpl.tcbj.query;

import com.yx.tcbj.center.customer.biz.apiimpl.adapter.query.AbstractStoreQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * @description   门店查询 服务实现类
 */
@Service("tcbj_IStoreQueryApi")
public class TcbjStoreQueryApiImpl extends AbstractStoreQueryApiImpl {

}
