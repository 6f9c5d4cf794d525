/*
 * Edits an existing merchant application. It takes the ApplyFormDto from the event data and the
 * stored ApplyFormEo from param applyFormEo. Forms with status NORMAL are refused, and so are
 * requests without a merchant. Merchant and license fields are copied onto the entity, and the
 * status is set to DRAFT or PENDING from the draft flag. Category and brand ids are then
 * refreshed, and the form is saved with updateSelective.
 */
package com.brasanor.yundt.module.shop.biz.handler;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.framework.services.IServiceHandler;
import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.module.dao.eo.module.ApplyFormEo;
import com.brasanor.icommerce.module.dao.mapper.module.ApplyFormMapper;
import com.brasanor.yundt.module.shop.bo.ApplyFormDto;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.Merchant;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.MerchantBizScope;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Component;

@Component
public class ModifyFormHandler implements IServiceHandler {

	@Resource
	private ApplyFormMapper applyFormMapper;

	@Override
	public Object handle(ServiceEvent<?> serviceEvent) {
		ApplyFormDto applyFormDto = (ApplyFormDto) serviceEvent.getData();
		ApplyFormEo applyFormEo = (ApplyFormEo) serviceEvent.getParam("applyFormEo");

		if("NORMAL".equals(applyFormEo.getStatus())){
			throw new BizException("已通过审核的申请单不允许修改");
		}

		Merchant merchant = applyFormDto.getMerchant();
		if(merchant == null){
			throw new BizException("商户信息不允许为空");
		}
		// id, account and ownerId are left out of the copy, so the stored form keeps its key,
		// account and applicant whatever the client sends.
		CubeBeanUtils.copyProperties(applyFormEo, merchant, "id", "account", "ownerId");
		CubeBeanUtils.copyProperties(applyFormEo, merchant.getLicenseInfo());

		if(applyFormDto.getDraft()){
			applyFormEo.setStatus("DRAFT");
		}else {
			applyFormEo.setStatus("PENDING");
		}

		setBrandAndDirInfo(merchant, applyFormEo);

		// 更新数据
		applyFormMapper.updateSelective(applyFormEo);
		return applyFormEo;
	}

	/**
	 * Unlike the version in ApplyMerchantHandler, a null or empty list here leaves the stored
	 * column unchanged; an empty brand list keeps the earlier brand JSON. Inside each branch the
	 * list has at least one entry, so the size check there is always true.
	 */
	private void setBrandAndDirInfo(Merchant merchant, ApplyFormEo applyFormEo){
		// 分类信息
		List<Long> bizIds = null;
		if(CollectionUtils.isNotEmpty(merchant.getBizCategoryList())) {
			bizIds = new ArrayList<>();
			for(MerchantBizScope merchantBizScope : merchant.getBizCategoryList()){
				bizIds.add(merchantBizScope.getBusinessId());
			}
			applyFormEo.setCategory(bizIds.size() > 0 ? JSON.toJSONString(bizIds) : null);
		}

		// 品牌信息
		if(CollectionUtils.isNotEmpty(merchant.getBizBrandList())) {
			bizIds = new ArrayList<>();
			for(MerchantBizScope merchantBizScope : merchant.getBizBrandList()){
				bizIds.add(merchantBizScope.getBusinessId());
			}
			applyFormEo.setBrand(bizIds.size() > 0 ? JSON.toJSONString(bizIds) : null);
		}
	}

}
