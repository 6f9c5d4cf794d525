package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsOutNoticeOrderQueryApiImpl;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 *	出库单查询服务
 *
 */
@Service("tcbj_ICsOutNoticeOrderQueryApi")
@Slf4j
public class TcbjOutNoticeOrderQueryApiImpl extends CsOutNoticeOrderQueryApiImpl {

}
