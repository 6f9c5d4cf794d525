package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractAreaApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>区域-接口类</p>
 */
@Service("tcbj_small_IAreaApi")
public class TcbjSmallSmallAreaApiImpl extends AbstractAreaApiImpl {

}
