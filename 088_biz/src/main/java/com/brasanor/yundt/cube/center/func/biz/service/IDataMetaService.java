/*
 * Manages data domains: paged query, fetch by id, add, modify and delete through DomainDto, plus
 * batch lookup and sort updates on stored DomainEo records.
 */
package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.yundt.cube.center.func.api.dto.request.DomainDto;
import com.brasanor.yundt.cube.center.func.dao.eo.DomainEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>IDataMetaService</p>
 *
 */
public interface IDataMetaService {
	/**
	 * 根据数据域编号列表查询数据域信息
	 * @param codes
	 * @return 数据域信息
	 */
	List<DomainEo> queryDomainByCodes(List<String> codes);

	/**
	 * Takes whole DomainEo records, the type queryDomainByCodes returns.
	 */
	void updateDomainSort(List<DomainEo> domains);

	PageInfo<DomainDto> queryDomainByPage(DomainDto domainDto, Integer pageNum, Integer pageSize);

	DomainDto getDomain(Long id);

	void addDomain(DomainDto domainDto);

	void modifyDomain(DomainDto domainDto);

	void delDomain(Long id);
	
}
