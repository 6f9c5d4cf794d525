/*
 * Lists, records and releases frozen gift-balance amounts. Paging reads the current user from the
 * injected context and resolves that user's customer ids through ICommonService, so the DAS query
 * is limited to those customers within the context tenant and instance. Adding and unfreezing run
 * in a transaction, and lookups by order match on the record's business number.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceFreezeAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceFreezeModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceFreezeQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceFreezeListRespDto;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.ICommonService;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftBalanceFreezeService;
import com.brasanor.yundt.cube.center.rebate.biz.gift.utils.BeanUtils;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftBalanceFreezeEo;
import com.brasanor.yundt.cube.center.rebate.dao.gift.das.GiftBalanceFreezeDas;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class GiftBalanceFreezeServiceImpl implements IGiftBalanceFreezeService {

	private static final Logger logger = LoggerFactory.getLogger(GiftBalanceFreezeServiceImpl.class);

	@Resource
	private GiftBalanceFreezeDas giftBalanceFreezeDas;
	@Resource
	private IContext context;
	@Resource
	private ICommonService commonService;

	@Override
	public PageInfo<BalanceFreezeListRespDto> queryPage( BalanceFreezeQueryReqDto reqDto ) {
		// PageHelper keeps page number and size on the current thread, and the list from the DAS
		// query below is what PageInfo then wraps with totals.
		PageHelper.startPage( reqDto.getPageNum(), reqDto.getPageSize() );
		// Channel 2 is passed as given; an empty id list comes back when the user has no
		// customers, and the DAS receives it unchanged.
		List<Long> customerIds = commonService.queryCustomerIdsByCurrentUser(context.userId(), 2);
		logger.info("冻结额度列表", JSONObject.toJSONString(reqDto));
		List<BalanceFreezeListRespDto> respDtoList = giftBalanceFreezeDas.queryPage(reqDto, customerIds, context.tenantId(), context.instanceId());
		return new PageInfo<>( respDtoList );
	}

	@Override
	@Transactional( propagation = Propagation.REQUIRED )
	public void add( BalanceFreezeAddReqDto addReqDto ) {
		logger.info("新增冻结额度", JSONObject.toJSONString(addReqDto));
		GiftBalanceFreezeEo eo = new GiftBalanceFreezeEo();
		BeanUtils.copyProperties( addReqDto, eo );
		// Both enum fields must be set on the request; a null freezeTypeEnum or statusEnum throws
		// before anything is inserted.
		eo.setFreezeType( addReqDto.getFreezeTypeEnum().getCode() );
		eo.setStatus( addReqDto.getStatusEnum().getCode() );
		giftBalanceFreezeDas.insert( eo );
	}

	@Override
	@Transactional( propagation = Propagation.REQUIRED )
	public void modifyUnFreeze( BalanceFreezeModifyReqDto modifyReqDto ) {
		logger.info("解冻冻结额度", JSONObject.toJSONString(modifyReqDto));
		giftBalanceFreezeDas.modifyUnFreeze( modifyReqDto );
	}

	@Override
	public List<GiftBalanceFreezeEo> queryByOrderNo(String orderNo) {
		// Only businessNo is filled on the query object, so the order number is what select
		// matches against.
		GiftBalanceFreezeEo queryEo = GiftBalanceFreezeEo.newInstance();
		queryEo.setBusinessNo(orderNo);
		return giftBalanceFreezeDas.select(queryEo);
	}

}
