/*
 * Blocks changes to freight templates that shops still use. Both enable and delete count the shops
 * bound to the template through the shop service. If any exist, they throw
 * SHOP_TEMPLATE_RELATION_SHOP, and only a count of zero reaches the freight-template service.
 */
package com.brasanor.yundt.cube.center.shop.biz.apiimpl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.exception.ShopExceptionCode;
import com.brasanor.yundt.cube.center.shop.api.query.IFreightTemplateDistributeApi;
import com.brasanor.yundt.cube.center.shop.biz.service.IFreightTemplateService;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopService;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("freightTemplateDistributeApi")
public class FreightTemplateDistributeApiImpl implements IFreightTemplateDistributeApi {

	@Resource(name = "shopService")
	private IShopService shopService;

	@Autowired
	private IFreightTemplateService freightTemplateService;

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.brasanor.yundt.cube.center.shop.api.query.IFreightTemplateDistributeApi#enable(java.lang.Long,
	 *      java.lang.Byte)
	 */
	@Override
	public RestResponse<Void> enable(Long templateId, Byte state) {
		// 判断物流模板和商家是否有绑定的关系
		int count = shopService.countByFreightTemplateId(templateId);
		// Any bound shop blocks the change whatever state was requested, so a template in use can
		// be neither enabled nor disabled here.
		if (count > 0) {
			throw new BizException(ShopExceptionCode.SHOP_TEMPLATE_RELATION_SHOP.getCode(),
					ShopExceptionCode.SHOP_TEMPLATE_RELATION_SHOP.getMsg());
		}

		// The service takes the state first and the id second, the reverse of this method's
		// parameters.
		freightTemplateService.modifyTemplateState(state, templateId);
		return RestResponse.VOID;
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.brasanor.yundt.cube.center.shop.api.query.IFreightTemplateDistributeApi#delete(java.lang.Long)
	 */
	@Override
	public RestResponse<Void> delete(Long templateId) {
		// 判断物流模板和商家是否有绑定的关系
		int count = shopService.countByFreightTemplateId(templateId);
		// Same guard as enable: deletion goes ahead only when no shop references the template.
		if (count > 0) {
			throw new BizException(ShopExceptionCode.SHOP_TEMPLATE_RELATION_SHOP.getCode(),
					ShopExceptionCode.SHOP_TEMPLATE_RELATION_SHOP.getMsg());
		}

		freightTemplateService.delete(templateId);
		return RestResponse.VOID;
	}

}
