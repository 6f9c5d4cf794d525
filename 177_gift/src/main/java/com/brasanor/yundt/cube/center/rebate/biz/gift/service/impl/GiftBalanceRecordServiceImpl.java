/*
 * Records gift-balance grants and their detail lines, and answers paged and aggregate queries over
 * them. Creation copies request DTOs into header and detail entities, fills in a default gift
 * time, and writes both tables through their DAS classes inside one transaction, so a failure
 * rolls back every row written. Paged queries use PageHelper on the current thread and scope
 * results by the context tenant and instance. For header records this also means the current
 * user's customer ids, and for detail lines an organization id, defaulted to the user's own.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRecordAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRecordDetailAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRecordDetailQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRecordQueryGiftAmountReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRecordQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceRecordDetailListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceRecordDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceRecordListRespDto;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.ICommonService;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftBalanceRecordService;
import com.brasanor.yundt.cube.center.rebate.biz.gift.utils.BeanUtils;
import com.brasanor.yundt.cube.center.rebate.biz.gift.utils.OrganizationUtils;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftBalanceRecordDetailEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftBalanceRecordEo;
import com.brasanor.yundt.cube.center.rebate.dao.gift.das.GiftBalanceRecordDas;
import com.brasanor.yundt.cube.center.rebate.dao.gift.das.GiftBalanceRecordDetailDas;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
@SuppressWarnings("all")
public class GiftBalanceRecordServiceImpl implements IGiftBalanceRecordService {

	private static final Logger logger = LoggerFactory.getLogger(GiftBalanceRecordServiceImpl.class);

	@Resource
	private GiftBalanceRecordDas giftBalanceRecordDas;
	@Resource
	private GiftBalanceRecordDetailDas giftBalanceRecordDetailDas;
	@Resource
	private OrganizationUtils organizationUtils;
	@Resource
	private IContext context;
	@Resource
	private ICommonService commonService;

	@Override
	public PageInfo<BalanceRecordListRespDto> queryPage( BalanceRecordQueryReqDto reqDto ) {
		// The page settings are stored before the customer lookup and the DAS query, and PageInfo
		// below reads totals from the list that query returns.
		PageHelper.startPage( reqDto.getPageNum(), reqDto.getPageSize() );
		List<Long> customerIds = commonService.queryCustomerIdsByCurrentUser(context.userId(), 2);
		logger.info("赠送记录 {}", JSONObject.toJSONString(reqDto));
		List<BalanceRecordListRespDto> respDtoList = giftBalanceRecordDas.queryPageByCondition(reqDto, customerIds,
																								context.tenantId(), context.instanceId());
		return new PageInfo<>( respDtoList );
	}

	@Override
	@Transactional
	public void add( BalanceRecordAddReqDto addReqDto ) {
		logger.info("新增赠送记录 {}", JSONObject.toJSONString(addReqDto));
		GiftBalanceRecordEo eo = new GiftBalanceRecordEo();
		BeanUtils.copyProperties( addReqDto, eo );
		// A caller-supplied gift time is kept; only a missing one is replaced by the current
		// system date.
		if(eo.getGiftTime() == null) {
			eo.setGiftTime(DateUtil.getSysDate());
		}
		// This single-record path requires both giftTypeEnum and amountTypeEnum; unlike addList, a
		// null amountTypeEnum throws here.
		eo.setGiftType( addReqDto.getGiftTypeEnum().getCode() );
		eo.setAmountType( addReqDto.getAmountTypeEnum().getCode() );

		// Details are optional; with a null or empty list no detail insert is issued and only the
		// header row is written.
		if( !CollectionUtils.isEmpty( addReqDto.getDetails() ) ) {
			List<GiftBalanceRecordDetailEo> dEoList = new ArrayList<>();
			for( BalanceRecordDetailAddReqDto detailDto : addReqDto.getDetails() ) {
				GiftBalanceRecordDetailEo dEo = new GiftBalanceRecordDetailEo();
				BeanUtils.copyProperties( detailDto, dEo );
				dEoList.add( dEo );
			}
			// Detail rows are written before the header, and both inserts share the transaction,
			// so a failing header insert also undoes the details.
			giftBalanceRecordDetailDas.insertBatch( dEoList );
		}

		giftBalanceRecordDas.insert( eo );
	}

	@Override
	public BalanceRecordDetailRespDto queryDetail( Long id ) {
		logger.info("查询赠送记录 {}", id);
		BalanceRecordDetailRespDto dto = new BalanceRecordDetailRespDto();
		// The record is fetched by primary key and copied field by field into the response DTO.
		GiftBalanceRecordEo eo = giftBalanceRecordDas.selectByPrimaryKey( id );
		BeanUtils.copyProperties( eo, dto );
		return dto;
	}

	@Override
	public PageInfo<BalanceRecordDetailListRespDto> queryPageDetail(BalanceRecordDetailQueryReqDto reqDto) {
		PageHelper.startPage(reqDto.getPageNum(), reqDto.getPageSize());
		// The request object itself is changed, so the caller sees the defaulted organization id
		// after the call.
		if(reqDto.getOrganizationId() == null) {
			reqDto.setOrganizationId(organizationUtils.getCurUserOrgId());
		}
		logger.info("查询赠送记录明细 {}", JSONObject.toJSONString(reqDto));
		List<BalanceRecordDetailListRespDto> respDtoList = giftBalanceRecordDetailDas.queryPage(reqDto,
																									context.tenantId(), context.instanceId());
		return new PageInfo<>(respDtoList);
	}

	@Override
	public RestResponse<BigDecimal> queryGitfAmount(BalanceRecordQueryGiftAmountReqDto reqDto) {
		logger.info("查询赠送金额 {}", JSONObject.toJSONString(reqDto));
		// The sum is computed by the detail DAS and is returned wrapped in a new RestResponse
		// without further checks.
		BigDecimal giftAmount = giftBalanceRecordDetailDas.queryGitfAmount(reqDto);
		return new RestResponse<>(giftAmount);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public void addList( List<BalanceRecordAddReqDto> balanceRecordAddReqDtoList ) {
		logger.info("新增赠送记录 {}", JSONObject.toJSONString(balanceRecordAddReqDtoList));
		List<GiftBalanceRecordEo> eoList = new ArrayList<>();
		List<GiftBalanceRecordDetailEo> dEoList = new ArrayList<>();
		GiftBalanceRecordEo eo = null;
		GiftBalanceRecordDetailEo dEo = null;
		// Every request becomes one header entity, and all details of all requests go into one
		// flat list. For example, two requests with 3 and 0 details yield 2 header rows and 3
		// detail rows, written by two batch inserts.
		for( BalanceRecordAddReqDto addReqDto : balanceRecordAddReqDtoList ) {
			eo = new GiftBalanceRecordEo();
			BeanUtils.copyProperties( addReqDto, eo );
			if(eo.getGiftTime() == null) {
				eo.setGiftTime(DateUtil.getSysDate());
			}
			eo.setGiftType( addReqDto.getGiftTypeEnum().getCode() );
			// Here amountType may be absent: a null enum stores a null code instead of throwing,
			// while giftTypeEnum is still required.
			eo.setAmountType( Objects.nonNull(addReqDto.getAmountTypeEnum()) ? addReqDto.getAmountTypeEnum().getCode() : null );
			eoList.add( eo );

			if( !CollectionUtils.isEmpty( addReqDto.getDetails() ) ) {
				for( BalanceRecordDetailAddReqDto detailDto : addReqDto.getDetails() ) {
					dEo = new GiftBalanceRecordDetailEo();
					BeanUtils.copyProperties( detailDto, dEo );
					dEoList.add( dEo );
				}

			}
		}
		// As in add, details are inserted before headers, and both batches commit or roll back
		// together.
		giftBalanceRecordDetailDas.insertBatch( dEoList );
		giftBalanceRecordDas.insertBatch( eoList );
	}

	@Override
	public List<BalanceRecordDetailRespDto> queryDetailByOrderNos(List<String> orderNos) {
		// A null or empty order list returns a fresh empty list without running a query, which
		// also avoids building an IN filter with no values.
		if (CollectionUtils.isEmpty(orderNos)) {
			return Lists.newArrayList();
		}
		GiftBalanceRecordDetailEo eo = new GiftBalanceRecordDetailEo();
		List<SqlFilter> sqlFilters = Lists.newArrayList();
		// The filter names the order_no column directly, so detail rows whose order number is in
		// the list are selected.
		sqlFilters.add(SqlFilter.in("order_no", orderNos));
		eo.setSqlFilters(sqlFilters);
		List<GiftBalanceRecordDetailEo> eos = giftBalanceRecordDetailDas.select(eo);

		List<BalanceRecordDetailRespDto> respDtos = Lists.newArrayList();
		// CubeBeanUtils.copyCollection fills the first argument from the second, creating one
		// BalanceRecordDetailRespDto per selected entity.
		CubeBeanUtils.copyCollection(respDtos, eos, BalanceRecordDetailRespDto.class);
		return respDtos;
	}
}
