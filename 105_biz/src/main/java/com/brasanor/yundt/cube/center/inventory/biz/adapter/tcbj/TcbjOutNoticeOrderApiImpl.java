/*
 * Serves CsOutNoticeOrderApiImpl as the bean tcbj_ICsOutNoticeOrderApi, except
 * createOutNoticeOrder, which ignores relevanceNo and returns null without creating anything.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsOutNoticeOrderApiImpl;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * <p>
 *  出库通知单相关API实现
 * </p>
 *
 */
@Service("tcbj_ICsOutNoticeOrderApi")
@Slf4j
public class TcbjOutNoticeOrderApiImpl extends CsOutNoticeOrderApiImpl {

	@Override
	public RestResponse<Long> createOutNoticeOrder(String relevanceNo) {
		return null;
	}


}
