package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.yundt.cube.center.func.dao.eo.DomainEo;

import java.util.List;

/**
 * <p>
 * 业务域
 * </p>
 * 
 *
 */
public interface ICapabilityDomainService{

	/**
	 * 根据应用编码和版本号获取相应能力域列表信息
	 * @return
	 */
	public List<DomainEo> getDomains(String appCode, String version);
	
	/**
	 * 根据多个Code查询业务域
	 * @param codes
	 * @return
	 */
	public List<DomainEo> getDomainByCodes(List<String> codes);
	
	/**
	 * 修改业务域的排序值
	 * @param domains
	 */
	void updateDomainSort(List<DomainEo> domains);
	
	/**
	 * 按排序学值展示业务域
	 * @param domains
	 * @return
	 */
	List<DomainEo> sortDomain(List<DomainEo> domains);

    /**
     * Resolves one domain code to a name, while getDomainByCodes returns whole DomainEo rows for
     * several codes.
     */
    public String getDomainNameByDomainCode(String domainCode);
}
