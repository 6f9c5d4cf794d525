/*
 * Spring service for a shop's transport template that fetches the template by shop id and saves it
 * by insert or by selective update.
 */
package com.brasanor.yundt.cube.center.shop.dao.das;

import com.brasanor.yundt.cube.center.shop.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.TransportTemplateEo;

import org.springframework.stereotype.Service;

/**
 * 运费模板配置
 */
@Service
public class TransportTemplateDas extends AbstractBaseDas<TransportTemplateEo, String> {
	
	public TransportTemplateEo getByShopId(Long shopId) {
		TransportTemplateEo transportTemplateEo = TransportTemplateEo.newInstance();
		transportTemplateEo.setShopId(shopId);
		return selectOne(transportTemplateEo);
	}
	
	/**
	 * A set id means an existing row, whose set fields are updated; otherwise the row is inserted,
	 * and the id read afterwards is returned.
	 */
	public Long save(TransportTemplateEo transportTemplate) {
		if (transportTemplate.getId() != null) {
			this.updateSelective(transportTemplate);
		} else {
			this.insert(transportTemplate);
		}
		return transportTemplate.getId();
	}
}
