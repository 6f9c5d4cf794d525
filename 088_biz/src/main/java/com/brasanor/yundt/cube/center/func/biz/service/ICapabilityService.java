/*
 * Declares create, modify, remove and query operations for capability items keyed by String code,
 * together with entity-level reads and a batch update on CapabilityEo. Tree, settings and
 * domain-page queries return API DTOs, while the code-list methods return the stored CapabilityEo
 * records themselves. createCapability returns a String code of the kind that queryByCode accepts.
 */
package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.yundt.cube.center.func.api.dto.base.CapabilityBaseDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.CapabilityCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.CapabilityDomainQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.CapabilityModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.CapabilityRemoveReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.CapabilitySettingQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.CapabilityTreeQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.CapabilityRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.CapabilitySettingsRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.CapabilitySimpleRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.CapabilityTreeRespDto;
import com.brasanor.yundt.cube.center.func.dao.eo.CapabilityEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 能力项
 * </p>

 *
 */
public interface ICapabilityService {

    String createCapability(CapabilityCreateReqDto capabilityCreateReqDto);

    void modifyCapability(CapabilityModifyReqDto capabilityModifyReqDto);

    void removeCapability(CapabilityRemoveReqDto capabilityRemoveReqDto);

    CapabilitySimpleRespDto queryByCode(String code);

    CapabilityTreeRespDto queryCapabilityTree(CapabilityTreeQueryReqDto capabilityTreeQueryReqDto);

    CapabilitySettingsRespDto queryCapabilitySettings(CapabilitySettingQueryReqDto capabilityTreeQueryReqDto);

    /**
     * Paging comes from the separate pageNum and pageSize arguments, not from the request DTO.
     */
    PageInfo<CapabilityRespDto> queryCapabilityByDomain(CapabilityDomainQueryReqDto capabilityDomainQueryReqDto, Integer pageNum, Integer pageSize);
    
    
    
    /**
     * Takes a single code; getChildrenEoByCapabilityCodeList is the list form of the same lookup.
     */
    public List<CapabilityEo> getChildrenEoByCapabilityCode(String capabilityCode);
    
    public List<CapabilityEo> getChildrenEoByCapabilityCodeList(List<String> capabilityCodeList);
    
    public List<CapabilityEo> getCapabilityAndChildrenByCodes(List<String> capabilityCodeList);
    
	public List<CapabilityEo> getCapabilityByCondition(List<String> domainCodes, String name);
	
	public List<CapabilityEo> getCapabilityByCodes(List<String> codes);
	
	/**
	 * Updates whole entities, the same type that getCapabilityByCodes returns, so callers can
	 * read, change and write back a batch.
	 */
	public void updateCapabilityEos(List<CapabilityEo> capabilityEos);
	
	/**
	 * Filters by a name together with a list of codes; getCapabilityByCondition instead filters by
	 * domain codes and a name.
	 */
	public List<CapabilityEo> getCapabilityByName(String name, List<String> codes);
	
	public List<CapabilityEo> getCapabilityAndParentByCodes(List<String> codes);

	public List<CapabilityEo> getCapabilityByDomain(String domain);

	/**
	 * Gives a boolean for one tenant id and a list of capability codes.
	 */
	public boolean validateViewCancelTenantCapability(Long tenantId, List<String> lastCapabilityOpt);
	
	/**
	 * Pages by pageNum and pageSize with no filter argument; elements are CapabilityBaseDto, not
	 * CapabilityRespDto.
	 */
	public PageInfo<CapabilityBaseDto> queryRootNode(Integer pageNum, Integer pageSize);
}
