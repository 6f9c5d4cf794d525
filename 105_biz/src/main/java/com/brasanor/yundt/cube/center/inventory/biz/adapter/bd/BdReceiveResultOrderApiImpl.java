/*
 * Registers CsReceiveResultOrderApiImpl as the Spring service bd_ICsReceiveResultOrderApi and
 * declares reCheckInInventory, which returns null without reading its TcbjReCheckReqDto, so
 * callers get no RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsReceiveResultOrderApiImpl;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjReCheckReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("bd_ICsReceiveResultOrderApi")
public class BdReceiveResultOrderApiImpl extends CsReceiveResultOrderApiImpl {
	private static final Logger log = LoggerFactory.getLogger(BdReceiveResultOrderApiImpl.class);

	public RestResponse<Void> reCheckInInventory(TcbjReCheckReqDto reCheckReqDto) {
		return null;
	}
}
