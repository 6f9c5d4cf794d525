/*
 * Serves the delivery endpoints under /v1/order-delivery. It covers generating a delivery from
 * third-party content, paging and updating notices, paging result orders, send, sendback, cancel,
 * audit and Excel export and import. Each ITcbjDeliveryApi method is forwarded with its argument
 * unchanged to the tcbjDeliveryApi delegate, and the delegate's response is returned as is. The
 * only state is the injected delegate, so ordering rules such as sending before sendback or
 * auditing after generation are enforced by the delegate, not here.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.order.delivery.ITcbjDeliveryApi;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.SimpleRequestDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjNotiGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.TcbjResDetailCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.req.TcbjDeliveryAuReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.req.TcbjDeliveryNotiReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.req.TcbjDeliveryResReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp.TcbjDeliveryNotiDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp.TcbjDeliveryNotiRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp.TcbjDeliveryResDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp.TcbjDeliveryResRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.third.ThirdContent;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping(value="/v1/order-delivery")
public class TcbjDeliveryRest implements ITcbjDeliveryApi {

	private static Logger logger = LoggerFactory.getLogger(TcbjDeliveryRest.class);
	/**
	 * Injected by name first and then by type, with the same interface this controller implements.
	 * It must resolve to a different implementation, or each forwarded call would recurse back
	 * into this controller.
	 */
	@Resource
	private ITcbjDeliveryApi tcbjDeliveryApi;

	@Override
	public RestResponse<String> gen(ThirdContent thirdContent) {
		return tcbjDeliveryApi.gen(thirdContent);
	}

	@Override
	public RestResponse<PageInfo<TcbjDeliveryNotiRespDto>> notiPage(TcbjDeliveryNotiReqDto queryDto) {
		return tcbjDeliveryApi.notiPage(queryDto);
	}

	@Override
	public RestResponse<String> update(TcbjDeliveryNotiReqDto queryDto) {
		return tcbjDeliveryApi.update(queryDto);
	}

	@Override
	public RestResponse<TcbjDeliveryNotiDetailRespDto> notiDetail(SimpleRequestDto dto) {
		return tcbjDeliveryApi.notiDetail(dto);
	}

	@Override
	public RestResponse<PageInfo<TcbjDeliveryResRespDto>> resPage(TcbjDeliveryResReqDto queryDto) {
		return tcbjDeliveryApi.resPage(queryDto);
	}

	@Override
	public RestResponse<TcbjDeliveryResDetailRespDto> resDetail(SimpleRequestDto dto) {
		return tcbjDeliveryApi.resDetail(dto);
	}

	@Override
	public RestResponse<TcbjDeliveryResDetailRespDto> queryDetailByPreNo(@RequestBody SimpleRequestDto dto) {
		return tcbjDeliveryApi.queryDetailByPreNo(dto);
	}

	@Override
	public RestResponse<String> send(TcbjNotiGenReqDto reqDto) {
		return tcbjDeliveryApi.send(reqDto);
	}

	@Override
	public RestResponse<String> sendback(TcbjResGenReqDto reqDto) {
		return tcbjDeliveryApi.sendback(reqDto);
	}

	@Override
	public RestResponse<String> cancel(SimpleRequestDto dto) {
		return tcbjDeliveryApi.cancel(dto);
	}

	/**
	 * Returns the cargo line list built by the delegate. An empty list and a null body both come
	 * from the delegate, since nothing is filtered here.
	 */
	@Override
	public RestResponse<List<TcbjResDetailCargoRespDto>> outNum(SimpleRequestDto dto) {
		return tcbjDeliveryApi.outNum(dto);
	}

	@Override
	public RestResponse<String> audit(TcbjDeliveryAuReqDto dto) {
		return tcbjDeliveryApi.audit(dto);
	}

	/**
	 * The response body is typed Object because the delegate decides what the export produces.
	 * This method neither builds nor streams a file itself.
	 */
	@Override
	public RestResponse<Object> exportExcel(TcbjDeliveryResReqDto queryDto) {
		return tcbjDeliveryApi.exportExcel(queryDto);
	}

	/**
	 * The upload is bound from the multipart part named "file", and any exception raised while
	 * reading or importing it propagates out of this method unhandled.
	 */
	@Override
	public RestResponse<Object> importExcel(@RequestParam("file") MultipartFile serviceFile) throws Exception {
		return tcbjDeliveryApi.importExcel(serviceFile);
	}

	/**
	 * The orderNo string is passed through with no checks, so a blank or null value reaches the
	 * delegate unchanged.
	 */
	@Override
	public RestResponse<Void> testUpdateReturns(String orderNo) {
		return tcbjDeliveryApi.testUpdateReturns(orderNo);
	}

}
