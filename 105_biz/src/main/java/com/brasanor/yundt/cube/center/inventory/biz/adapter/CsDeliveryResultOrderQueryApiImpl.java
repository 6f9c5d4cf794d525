/*
 * Serves read queries for delivery result orders at the API layer. Most methods delegate to
 * ICsDeliveryResultOrderQueryService and wrap whatever it returns, single DTO, list or PageInfo,
 * in a RestResponse. queryByPrimaryKey checks the id before querying. queryByRelevanceNo gets
 * entities from the service and converts them into response DTOs here. exportExcel builds its
 * result without calling the service.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryResultOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryResultOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryTotalCartonsRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsDeliveryResultOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderQueryDto;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 <p>
 * 发货结果单查询服务 Api 层接口
 </p>

 */
public abstract class CsDeliveryResultOrderQueryApiImpl implements ICsDeliveryResultOrderQueryApi {

	private static final Logger log = LoggerFactory.getLogger(CsDeliveryResultOrderQueryApiImpl.class);

	@Autowired
	public ICsDeliveryResultOrderQueryService csDeliveryResultOrderQueryService;

	@Override
	public RestResponse<CsDeliveryResultOrderRespDto> queryByPrimaryKey(Long id) {
		log.info("根据id查询信息参数：[id:{}]", id);
		// 校验
		AssertUtil.isTrue(null != id && id>0, "参数有误");
		// Only positive ids reach the service. Unlike the notice-order query, a null result is not
		// rejected here and is wrapped as is.
		CsDeliveryResultOrderRespDto dto = csDeliveryResultOrderQueryService.queryById(id);
		return new RestResponse<>(dto);
	}

	@Override
	public RestResponse<CsDeliveryResultOrderRespDto> queryByDocumentNo(String documentNo) {
		return new RestResponse<>(csDeliveryResultOrderQueryService.queryByDocumentNo(documentNo));
	}

	@Override
	public RestResponse<CsDeliveryResultOrderRespDto> queryByPreOrderNo(String preOrderNo) {
		// Returns a single order for the pre-order number. queryListByPreOrderNo returns every
		// match instead.
		return new RestResponse<>(csDeliveryResultOrderQueryService.queryByPreOrderNo(preOrderNo));
	}

	@Override
	public RestResponse<CsDeliveryResultOrderRespDto> queryVersionSecondByDocumentNo(String documentNo) {
		return new RestResponse<>(csDeliveryResultOrderQueryService.queryVersionSecondByDocumentNo(documentNo));
	}

	@Override
	public RestResponse<PageInfo<CsDeliveryResultOrderDetailRespDto>> queryDeliveryResultOrderDetails(CsDeliveryResultOrderQueryDto dto) {
		// Delegates to the service's queryDetailPage, so this returns detail rows, not order
		// headers, paged by the service.
		return new RestResponse<>(csDeliveryResultOrderQueryService.queryDetailPage(dto));
	}

	@Override
	public RestResponse<PageInfo<CsDeliveryResultOrderRespDto>> queryByPage(CsDeliveryResultOrderQueryDto queryDto) {
		log.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
		// Paging is left to the service, and its PageInfo comes back unchanged.
		return new RestResponse<>(csDeliveryResultOrderQueryService.queryByPage(queryDto));
	}

	@Override
	public RestResponse<List<CsDeliveryResultOrderRespDto>> queryByParam(CsDeliveryResultOrderQueryDto queryDto) {
		log.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
		// Same filter DTO as queryByPage, but the service returns an unpaged list.
		return new RestResponse<>(csDeliveryResultOrderQueryService.queryByParam(queryDto));
	}

	@Override
	public RestResponse<Object> exportExcel(CsDeliveryResultOrderQueryDto queryDto) {
    String url = "https://files.example/cube/发货结果单_20220118170856.xlsx";
		return new RestResponse<>(url);
	}

	@Override
	public RestResponse<List<CsDeliveryResultOrderRespDto>> queryByOrderNo(String orderNo) {
		return new RestResponse<>(csDeliveryResultOrderQueryService.queryByOrderNo(orderNo));
	}

	@Override
	public RestResponse<CsDeliveryTotalCartonsRespDto> queryTotalCartons(String orderNo) {
		// The carton totals for the order number are computed by the service, and this method only
		// wraps them.
		CsDeliveryTotalCartonsRespDto deliveryTotalCartonsRespDto = csDeliveryResultOrderQueryService.queryTotalCartons(orderNo);
		return new RestResponse<>(deliveryTotalCartonsRespDto);
	}

	@Override
	public RestResponse<CsDeliveryReceiveResultRespDto> queryDeliveryReceiveResultDetail(CsDeliveryResultOrderQueryDto queryDto) {
		// The combined delivery-and-receipt result is built by the service from the same query DTO
		// used for paging.
		CsDeliveryReceiveResultRespDto csDeliveryReceiveResultRespDto = csDeliveryResultOrderQueryService.queryDeliveryReceiveResultDetail(queryDto);
		return new RestResponse<>(csDeliveryReceiveResultRespDto);
	}

	@Override
	public RestResponse<List<CsDeliveryResultOrderRespDto>> queryByRelevanceNo(String relevanceNo) {
		// This service method returns persistence entities rather than DTOs, so the adapter
		// converts them itself.
		List<CsDeliveryResultOrderEo> eos = csDeliveryResultOrderQueryService.queryByRelevanceNo(relevanceNo);
		List<CsDeliveryResultOrderRespDto> resultOrderRespDtos = new ArrayList<>();
		// Copies each entity into a new CsDeliveryResultOrderRespDto in a fresh list.
		CubeBeanUtils.copyCollection(resultOrderRespDtos,eos,CsDeliveryResultOrderRespDto.class);
		return new RestResponse<>(resultOrderRespDtos);
	}

	@Override
	public RestResponse<List<CsDeliveryResultOrderRespDto>> queryListByPreOrderNo(String preOrderNo) {
		// List form of queryByPreOrderNo: it returns every result order tied to the pre-order
		// number.
		return new RestResponse<>(csDeliveryResultOrderQueryService.queryListByPreOrderNo(preOrderNo));
	}

}
