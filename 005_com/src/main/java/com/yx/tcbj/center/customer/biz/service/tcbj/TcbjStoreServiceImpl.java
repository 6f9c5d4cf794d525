package com.yx.tcbj.center.customer.biz.service.tcbj;

import com.yx.tcbj.center.customer.biz.service.adapter.AbstractStoreServiceImpl;

import org.springframework.stereotype.Service;

/**
 * 仓库服务接口实现
 */
@Service("tcbj_IStoreService")
public class TcbjStoreServiceImpl extends AbstractStoreServiceImpl {

}
