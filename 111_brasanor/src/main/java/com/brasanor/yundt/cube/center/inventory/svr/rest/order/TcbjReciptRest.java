/*
 * Serves the receipt endpoints under /v1/order-recipt by implementing ITcbjReciptApi. It covers
 * notice and result paging and detail, send, sendback, cancel, inbound quantities, audit, inbound
 * order lookup, refund notice status changes and inventory rechecks. Each method hands its
 * argument unchanged to the tcbjReciptApi delegate and returns the delegate's response. The class
 * holds no state other than that delegate, so any required order between send, sendback, audit and
 * recheck is kept by the delegate.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.order.recipt.ITcbjReciptApi;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.SimpleRequestDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjNotiGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.TcbjResDetailCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjReCheckReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.InDraOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptAuReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptNotiDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptNotiReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptNotiRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptResDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptResReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptResRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value="/v1/order-recipt")
public class TcbjReciptRest implements ITcbjReciptApi {

	private static Logger logger = LoggerFactory.getLogger(TcbjReciptRest.class);
	@Resource
	private ITcbjReciptApi tcbjReciptApi;

	@Override
	public RestResponse<PageInfo<TcbjReciptNotiRespDto>> notiPage(TcbjReciptNotiReqDto queryDto) {
		return tcbjReciptApi.notiPage(queryDto);
	}

	@Override
	public RestResponse<TcbjReciptNotiDetailRespDto> notiDetail(SimpleRequestDto dto) {
		return tcbjReciptApi.notiDetail(dto);
	}

	@Override
	public RestResponse<PageInfo<TcbjReciptResRespDto>> resPage(TcbjReciptResReqDto queryDto) {
		return tcbjReciptApi.resPage(queryDto);
	}

	@Override
	public RestResponse<TcbjReciptResDetailRespDto> resDetail(SimpleRequestDto dto) {
		return tcbjReciptApi.resDetail(dto);
	}

	@Override
	public RestResponse<String> send(TcbjNotiGenReqDto reqDto) {
		return tcbjReciptApi.send(reqDto);
	}

	@Override
	public RestResponse<String> sendback(TcbjResGenReqDto reqDto) {
		return tcbjReciptApi.sendback(reqDto);
	}

	@Override
	public RestResponse<String> cancel(SimpleRequestDto dto) {
		return tcbjReciptApi.cancel(dto);
	}

	/**
	 * Mirrors the delivery side's outNum and reuses TcbjResDetailCargoRespDto, returning the
	 * delegate's per-cargo list for the order identified in the request.
	 */
	@Override
	public RestResponse<List<TcbjResDetailCargoRespDto>> inNum(SimpleRequestDto dto) {
		return tcbjReciptApi.inNum(dto);
	}

	@Override
	public RestResponse<String> audit(TcbjReciptAuReqDto dto) {
		return tcbjReciptApi.audit(dto);
	}

	/**
	 * Returns the delegate's list of InDraOrderRespDto, with no paging applied here, for the order
	 * given in the SimpleRequestDto.
	 */
	@Override
	public RestResponse<List<InDraOrderRespDto>> inOrderQuery(SimpleRequestDto dto) {
		return tcbjReciptApi.inOrderQuery(dto);
	}

	@Override
	public RestResponse<Void> refundModifyNotifyStatus(@RequestBody TcbjResGenReqDto resGenReqDto) {
		return tcbjReciptApi.refundModifyNotifyStatus(resGenReqDto);
	}

	@Override
	public RestResponse<Void> reCheckInInventory(@RequestBody TcbjReCheckReqDto reCheckReqDto) {
		return tcbjReciptApi.reCheckInInventory(reCheckReqDto);
	}

}
