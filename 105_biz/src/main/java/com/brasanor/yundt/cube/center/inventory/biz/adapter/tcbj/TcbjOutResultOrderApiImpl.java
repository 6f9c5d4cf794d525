/*
 * Registers CsOutResultOrderApiImpl as the bean tcbj_ICsOutResultOrderApi and keeps the parent's
 * methods except rollbackOutResultOrder. That method ignores its rollback request, performs no
 * rollback and returns null.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsOutResultOrderApiImpl;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.RollbackDeliveryOrderReqDto;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * <p>
 *  发货结果单相关API实现
 * </p>
 *
 */
@Service("tcbj_ICsOutResultOrderApi")
@Slf4j
public class TcbjOutResultOrderApiImpl extends CsOutResultOrderApiImpl {

	@Override
	public RestResponse<Void> rollbackOutResultOrder(RollbackDeliveryOrderReqDto rollbackDeliveryOrderReqDto) {
		return null;
	}


}
