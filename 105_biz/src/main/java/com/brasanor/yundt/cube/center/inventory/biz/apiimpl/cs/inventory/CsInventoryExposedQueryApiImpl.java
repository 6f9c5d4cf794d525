/*
 * Answers inventory queries by passing each request to ICsInventoryExposedQueryService and
 * wrapping the result in a RestResponse, without writing anything. Most methods return the service
 * result unchanged. The two log-page queries instead rebuild the PageInfo: they copy its paging
 * fields and convert each log entry to the response DTO type, because the service's element type
 * differs from the one the API returns.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.inventory;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryExposedQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryExposedQueryService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryBasicsQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryBatchQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryQueryPreemptVerifyReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryWarehouseQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryBatchQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryQueryPreemptVerifyRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryWarehouseQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsActivityInventoryLogPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryLogPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.basics.CsInventoryBasicsQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryPageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsActivityInventoryLogPageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsActivityInventoryLogRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsInventoryLogPageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsInventoryLogRespDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 通用库存
 * </p>
 *
 */
@Service(value = "csInventoryExposedQueryApiImpl")
public class CsInventoryExposedQueryApiImpl implements ICsInventoryExposedQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CsInventoryExposedQueryApiImpl.class);

	/**
	 * Single dependency, and every endpoint in this class delegates to it.
	 */
	@Autowired
	private ICsInventoryExposedQueryService csInventoryExposedQueryService;

	/**
	 * 商品库存查询（分页）
	 * 是否接口幂等：否

	 * @param csInventoryPageQueryReqDto
	 * @return
	 */
	@Override
	public RestResponse<PageInfo<CsInventoryPageQueryRespDto>> queryInventoryPage(CsInventoryPageQueryReqDto csInventoryPageQueryReqDto) {
		// Returns the service's PageInfo as it is, with no element conversion.
		PageInfo<CsInventoryPageQueryRespDto> pageInfo = csInventoryExposedQueryService.queryInventoryPage(csInventoryPageQueryReqDto);
		return new RestResponse<PageInfo<CsInventoryPageQueryRespDto>>(pageInfo);
	}

	/**
	 * 商品库存log查询（分页）
	 * 是否接口幂等：否

	 * @param csInventoryLogPageQueryReqDto
	 * @return
	 */
	@Override
	public RestResponse<PageInfo<CsInventoryLogPageQueryRespDto>> queryInventoryLogPage(CsInventoryLogPageQueryReqDto csInventoryLogPageQueryReqDto) {
		// The service returns CsInventoryLogRespDto entries while the API returns
		// CsInventoryLogPageQueryRespDto, so the page is rebuilt below.
		PageInfo<CsInventoryLogRespDto> pageInfo = csInventoryExposedQueryService.queryInventoryLogPage(csInventoryLogPageQueryReqDto);
		List<CsInventoryLogRespDto> pageInfoList = pageInfo.getList();
		PageInfo<CsInventoryLogPageQueryRespDto> resultPageInfo = new PageInfo<>();
		// Copies paging properties such as pageNum, pageSize and total from the service page into
		// the new one, skipping list because its element type differs. For example, page 2 of size
		// 20 with total 57 keeps those three values, and its 20 entries are converted next.
		BeanUtils.copyProperties(pageInfo,resultPageInfo,"list");
		List<CsInventoryLogPageQueryRespDto> list = Lists.newArrayList();
		// Fills the empty list with one CsInventoryLogPageQueryRespDto for each service entry.
		CubeBeanUtils.copyCollection(list,pageInfoList,CsInventoryLogPageQueryRespDto.class);
		// Attaches the converted list. Without this step the result page would carry no list,
		// because the property copy above skipped it.
		resultPageInfo.setList(list);
		return new RestResponse<PageInfo<CsInventoryLogPageQueryRespDto>>(resultPageInfo);
	}

	/**
	 * 活动库存log查询（分页）
	 * 是否接口幂等：否

	 * @param csInventoryLogPageQueryReqDto
	 * @return
	 */
	@Override
	public RestResponse<PageInfo<CsActivityInventoryLogPageQueryRespDto>> queryActivityInventoryLogPage(CsActivityInventoryLogPageQueryReqDto csInventoryLogPageQueryReqDto) {
		// Same shape as queryInventoryLogPage: the page fields are copied and the list is
		// converted to CsActivityInventoryLogPageQueryRespDto.
		PageInfo<CsActivityInventoryLogRespDto> pageInfo = csInventoryExposedQueryService.queryActivityInventoryLogPage(csInventoryLogPageQueryReqDto);
		List<CsActivityInventoryLogRespDto> pageInfoList = pageInfo.getList();
		// Starts from an empty PageInfo, so no list of the wrong element type is carried over from
		// the service page.
		PageInfo<CsActivityInventoryLogPageQueryRespDto> resultPageInfo = new PageInfo<>();
		BeanUtils.copyProperties(pageInfo,resultPageInfo,"list");
		List<CsActivityInventoryLogPageQueryRespDto> list = Lists.newArrayList();
		CubeBeanUtils.copyCollection(list,pageInfoList,CsActivityInventoryLogPageQueryRespDto.class);
		resultPageInfo.setList(list);
		return new RestResponse<PageInfo<CsActivityInventoryLogPageQueryRespDto>>(resultPageInfo);
	}

	/**
	 * 通用库存查询
	 * @param basicsQueryReqDto
	 * @return
	 */
	@Override
	public RestResponse<List<CsInventoryBasicsQueryRespDto>> queryCommonInventory(CsInventoryBasicsQueryReqDto basicsQueryReqDto) {
		// Returns the service list unchanged.
		List<CsInventoryBasicsQueryRespDto> resultList = csInventoryExposedQueryService.queryCommonInventory(basicsQueryReqDto);
		return new RestResponse<List<CsInventoryBasicsQueryRespDto>>(resultList);
	}

	/**
	 * This endpoint and the next two are thin pass-throughs that wrap the service result without
	 * change, and the diamond lets RestResponse take its type from the return type.
	 */
	@Override
	public RestResponse<List<CsInventoryBatchQueryRespDto>> queryBatchInfo(CsInventoryBatchQueryReqDto batchQueryReqDto) {
		return new RestResponse<>(csInventoryExposedQueryService.queryBatchInfo(batchQueryReqDto));
	}

	@Override
	public RestResponse<List<CsInventoryWarehouseQueryRespDto>> queryWarehouseInfo(CsInventoryWarehouseQueryReqDto warehouseQueryReqDto) {
		return new RestResponse<>(csInventoryExposedQueryService.queryWarehouseInfo(warehouseQueryReqDto));
	}

	@Override
	public RestResponse<CsInventoryQueryPreemptVerifyRespDto> queryPreemptVerify(CsInventoryQueryPreemptVerifyReqDto preemptVerifyReqDto) {
		// The service computes the preempt verification on its own, and nothing here checks or
		// alters the request.
		return new RestResponse<>(csInventoryExposedQueryService.queryPreemptVerify(preemptVerifyReqDto));
	}

}
