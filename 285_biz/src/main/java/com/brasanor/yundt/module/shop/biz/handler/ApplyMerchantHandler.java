/*
 * Handles a merchant application. It takes the ApplyFormDto from the event data and an ApplyFormEo
 * from the event param applyFormEo. A call is refused when the current user already has a form in
 * the current instance. Otherwise the entity is filled from the merchant, its license info, the
 * user's phone and the draft flag, and then inserted. The duplicate check runs before any field is
 * touched, so a refused call leaves the entity unchanged. The caller gets the filled entity back,
 * not the DTO.
 */
package com.brasanor.yundt.module.shop.biz.handler;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.framework.services.IServiceHandler;
import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.module.dao.eo.module.ApplyFormEo;
import com.brasanor.icommerce.module.dao.mapper.module.ApplyFormMapper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.shop.api.enums.ShopModuleExceptionCode;
import com.brasanor.yundt.module.shop.bo.ApplyFormDto;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.Merchant;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.MerchantBizScope;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ApplyMerchantHandler implements IServiceHandler {

	@Autowired
	private IContext context;

	@Resource
	private ApplyFormMapper applyFormMapper;

	@Autowired
	private IUserQueryApi userQueryApi;

	@Override
	public Object handle(ServiceEvent<?> serviceEvent) {
		ApplyFormDto applyFormDto = (ApplyFormDto) serviceEvent.getData();
		ApplyFormEo applyFormEo = (ApplyFormEo) serviceEvent.getParam("applyFormEo");


		// 进行重复申请校验
		validDuplicate();

		// dto和eo数据转换
		transApplyFormEo(applyFormDto, applyFormEo);

		// 插入申请单表
		applyFormMapper.insert(applyFormEo);
		return applyFormEo;
	}

	/**
	 * 进行重复申请校验： 已经申请过，则不重复申请
	 */
	private void validDuplicate(){
		// The probe sets only ownerId and instanceId, so a form in any status, draft included,
		// blocks a new application.
		ApplyFormEo queryParam = new ApplyFormEo();
		queryParam.setOwnerId(context.userId());
		queryParam.setInstanceId(context.instanceId());
		List<ApplyFormEo> formEoList = applyFormMapper.findList(queryParam);
		// 同一用户，不允许重复申请
		if(CollectionUtils.isNotEmpty(formEoList)){
			throw new BizException(ShopModuleExceptionCode.DUPLICATE_APPLY_FAIL.getCode(), ShopModuleExceptionCode.DUPLICATE_APPLY_FAIL.getMsg());
		}
	}

	private ApplyFormEo transApplyFormEo(ApplyFormDto applyFormDto, ApplyFormEo applyFormEo){

		Merchant merchant = applyFormDto.getMerchant();

		// The name is checked before any data is copied, so a blank name fails with no side
		// effects.
		if(StringUtils.isBlank(merchant.getName())){
			throw new BizException("商户名称不能为空");
		}

		// 基础数据
		applyFormEo.setInstanceId(context.instanceId());
		applyFormEo.setTenantId(context.tenantId());

		CubeBeanUtils.copyProperties(applyFormEo, merchant);
		// The code is built from the clock, e.g. "M1700000000000". It is written back to the
		// merchant so that the merchant and the form carry the same code.
		applyFormEo.setCode("M" + System.currentTimeMillis());
		merchant.setCode(applyFormEo.getCode());

		// License fields are copied in a second pass, after the merchant's own fields.
		CubeBeanUtils.copyProperties(applyFormEo, merchant.getLicenseInfo());

		// The account comes from the phone of the current user, looked up through the user
		// service, and not from the form input.
		UserDto userDto = RestResponseHelper.extractData(userQueryApi.queryById(context.userId(), "{}"));
		applyFormEo.setAccount(userDto.getPhone());
		applyFormEo.setOwnerId(context.userId());

		// A draft flag of true gives DRAFT. Anything else gives PENDING, which is the only status
		// the audit handler accepts.
		if(applyFormDto.getDraft()){
			applyFormEo.setStatus("DRAFT");
		}else {
			applyFormEo.setStatus("PENDING");
		}

		setBrandAndDirInfo(merchant, applyFormEo);

		return applyFormEo;
	}

	/**
	 * Each scope's businessId is collected and stored as a JSON array. Business ids 3 and 7 store
	 * "[3,7]", and an empty list stores null in the column.
	 */
	private void setBrandAndDirInfo(Merchant merchant, ApplyFormEo applyFormEo){
		// 分类信息
		List<Long> bizIds = null;
		bizIds = new ArrayList<>();
		for(MerchantBizScope merchantBizScope : merchant.getBizCategoryList()){
			bizIds.add(merchantBizScope.getBusinessId());
		}
		applyFormEo.setCategory(bizIds.size() > 0 ? JSON.toJSONString(bizIds) : null);

		// 品牌信息
		bizIds = new ArrayList<>();
		for(MerchantBizScope merchantBizScope : merchant.getBizBrandList()){
			bizIds.add(merchantBizScope.getBusinessId());
		}
		applyFormEo.setBrand(bizIds.size() > 0 ? JSON.toJSONString(bizIds) :null);
	}

}
