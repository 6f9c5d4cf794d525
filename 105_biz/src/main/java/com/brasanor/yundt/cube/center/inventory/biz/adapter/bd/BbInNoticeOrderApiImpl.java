/*
 * Registers the inbound-notice order API under the Spring bean name bd_ICsInNoticeOrderApi. It
 * overrides add, update, delete and createInNoticeOrder, so for this bean none of those four
 * reaches the InNoticeOrderApiImpl logic. Every other operation is inherited unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.InNoticeOrderApiImpl;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInNoticeOrderUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 入库通知单 服务
 * </p>
 *
 */
@Service("bd_ICsInNoticeOrderApi")
public class BbInNoticeOrderApiImpl extends InNoticeOrderApiImpl {
	private static final Logger log = LoggerFactory.getLogger(BbInNoticeOrderApiImpl.class);

	@Override
	public RestResponse<Long> add(CsInNoticeOrderAddReqDto addReqDto) {
		return null;
	}

	@Override
	public RestResponse<Void> update(Long id, CsInNoticeOrderUpdateReqDto updateReqDto) {
		return null;
	}

	@Override
	public RestResponse<Void> delete(Long id) {
		return null;
	}

	@Override
	public RestResponse<Long> createInNoticeOrder(String relevanceNo) {
		return null;
	}
}
