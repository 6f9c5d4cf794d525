/*
 * Gives each IEasCostOrgService method a default body that does no work: value-returning methods,
 * including both paging queries and queryListCodes, return null, and void methods such as
 * addBatchEasCostOrg return at once. A concrete subclass overrides what it supports, and callers
 * of the base versions must handle null results.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.brasanor.yundt.cube.center.customer.api.dto.request.EasCostOrgReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EasCostOrgRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IEasCostOrgService;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * EAS 费用部门 服务实现
 * </p>
 *
 */
public abstract class AbstractEasCostOrgServiceImpl implements IEasCostOrgService {

	@Override
	public Long addEasCostOrg(EasCostOrgReqDto addReqDto) {
		return null;
	}

	@Override
	public void addBatchEasCostOrg(List<EasCostOrgReqDto> easCostOrgReqDtoList) {

	}

	@Override
	public void modifyEasCostOrg(EasCostOrgReqDto modifyReqDto) {

	}

    @Override
    public void removeEasCostOrg(String ids, Long instanceId) {

    }

	@Override
	public EasCostOrgRespDto queryById(Long id) {
		return null;
	}

	@Override
	public PageInfo<EasCostOrgRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
		return null;
	}

	/**
	 * Returns null rather than an empty page, even for a non-null request.
	 */
	@Override
	public PageInfo<EasCostOrgRespDto> queryListByPage(EasCostOrgReqDto easCostOrgReqDto) {
		return null;
	}

	@Override
	public List<EasCostOrgRespDto> queryListCodes(List<String> codes) {
		return null;
	}
}
