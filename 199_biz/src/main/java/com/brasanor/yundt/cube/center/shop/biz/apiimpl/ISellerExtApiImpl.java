/*
 * Implements the seller write API. Status changes and seller edits go straight to shared services.
 * Seller creation first fills in its own values, saves the seller, then reports a settle status to
 * the customer center. addSeller is the only transactional method here. It always overwrites the
 * caller's code, type and apply type, and returns the id that ISellerService gives back.
 */
package com.brasanor.yundt.cube.center.shop.biz.apiimpl;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerExtApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.SettleStatusDto;
import com.brasanor.yundt.cube.center.shop.api.ISellerExtApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerShopStatusReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerToBReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.StatusReqDto;
import com.brasanor.yundt.cube.center.shop.api.enums.SellApplyTypeEnum;
import com.brasanor.yundt.cube.center.shop.biz.service.ISellerBusinessScopeService;
import com.brasanor.yundt.cube.center.shop.biz.service.ISellerService;
import com.brasanor.yundt.cube.center.shop.biz.service.ISellerShopCommonService;
import com.brasanor.yundt.cube.center.shop.biz.service.ISellerToBService;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopService;
import com.brasanor.yundt.module.context.api.IContext;

import io.swagger.annotations.ApiOperation;

import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 描述 商家接口实现类
 * 
 */
@Service
public class ISellerExtApiImpl implements ISellerExtApi {

	private Logger logger = LoggerFactory.getLogger(this.getClass());

	@Autowired
	private ISellerToBService sellerToBService;
	@Autowired
	private IShopService shopService;

	@Autowired
	private ISellerService sellerService;

	@Autowired
	IContext context;

	@Autowired
	ISellerBusinessScopeService iSellerBusinessScopeService;

	@Resource
	private ISellerShopCommonService sellerShopCommonService;

	@Resource
	private ICustomerExtApi iCustomerExtApi;

	/**
	 * 商家/店铺状态修改
	 *
	 * @param reqDto
	 * @return
	 */
	@Override
	public RestResponse<Void> changeStatus(StatusReqDto reqDto) {
		// The one incoming id fills both id and businessId, and businessType "SELLER" marks the
		// change as a seller change. IShopExtApiImpl sends the same request shape to the same
		// common service with "SHOP".
		SellerShopStatusReqDto bizBasicReqDto = new SellerShopStatusReqDto();
		bizBasicReqDto.setId(reqDto.getId());
		bizBasicReqDto.setBusinessId(reqDto.getId());
		bizBasicReqDto.setBusinessType("SELLER");
		bizBasicReqDto.setStatus(reqDto.getStatus());
		this.sellerShopCommonService.changeStatus(bizBasicReqDto);
		return RestResponse.VOID;
	}

	@Override
	@Transactional
	public RestResponse<Long> addSeller(SellerReqDto sellerReqDto) {
		// 生成编号（8位日期+4位随机数）
		String activityCode = DateUtil.getDateFormat(new Date(), "yyyyMMdd") + Math.round((Math.random() + 1) * 1000);
		// The code is the date as yyyyMMdd followed by Math.round((random + 1) * 1000). Because
		// random is in [0,1), the suffix falls between 1000 and 2000. For example, random 0.4372
		// gives 1437.2, which rounds to 1437, so the code is the eight date digits followed by
		// 1437.
		sellerReqDto.setCode(activityCode);
		sellerReqDto.setOwnerId(sellerReqDto.getOwnerId());

		// A null or blank status becomes PENDING, and a non-blank status from the caller is kept.
		sellerReqDto.setStatus(StringUtils.isBlank(sellerReqDto.getStatus()) ? "PENDING" : sellerReqDto.getStatus());
		sellerReqDto.setType("ENTERPRISE");
		sellerReqDto.setApplyType(SellApplyTypeEnum.ADD.toCode());
		logger.info("新增商家信息:{}", JacksonUtil.toJson(sellerReqDto));
		// Because the method is @Transactional, an unchecked exception from the settle-status call
		// below rolls back this seller save in the local transaction.
		Long sellerId = sellerService.addSeller(sellerReqDto,true);

		// Settle status 2 is pushed for this organization and customer after the seller is saved,
		// and the returned response is not checked.
		SettleStatusDto settleStatusDto = new SettleStatusDto();
		settleStatusDto.setSettleStatus(2);
		settleStatusDto.setOrgInfoId(sellerReqDto.getOrganizationId());
		settleStatusDto.setCustomerId(sellerReqDto.getCustomerId());
		iCustomerExtApi.updateSettleStatus(settleStatusDto);
		return RestResponse.createLong(sellerId);
	}

	/**
	 * 描述 修改商家
	 *
	 * @param sellerReqDto 商家传输对象
	 * @return RestResponse<Void>
	 */
	@Override
	@ApiOperation(value = "修改商户", notes = "修改商户 \t\n sellerReqDto:修改商户信息封装对象 \t\n needAudit:是否需要审核")
	public RestResponse<Void> modifySeller(SellerToBReqDto sellerReqDto) {
		// Unlike addSeller, nothing is filled in here, and the request reaches ISellerToBService
		// exactly as received.
		sellerToBService.modifySeller(sellerReqDto);
		return RestResponse.VOID;
	}

}
