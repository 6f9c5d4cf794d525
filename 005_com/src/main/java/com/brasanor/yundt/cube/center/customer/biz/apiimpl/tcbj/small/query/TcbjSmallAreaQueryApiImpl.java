package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractAreaQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>区域-接口类</p>
 */
@Service("tcbj_small_IAreaQueryApi")
public class TcbjSmallAreaQueryApiImpl extends AbstractAreaQueryApiImpl {

}
