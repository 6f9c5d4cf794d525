package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractProtocolInfoApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>销售协议信息-接口</p>
 */
@Service("tcbj_small_IProtocolInfoApi")
public class TcbjSmallSmallProtocolInfoApiImpl extends AbstractProtocolInfoApiImpl {

}
