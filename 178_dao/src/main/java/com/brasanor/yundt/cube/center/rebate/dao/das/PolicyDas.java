/*
 * Policy data access: two mapper queries, a paged list and a count by category, added to the base
 * CRUD.
 */
package com.brasanor.yundt.cube.center.rebate.dao.das;

import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicyQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PolicyListResDto;
import com.brasanor.yundt.cube.center.rebate.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.PolicyEo;
import com.brasanor.yundt.cube.center.rebate.dao.mapper.PolicyMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 政策数据对象
 *
 */
@Repository
public class PolicyDas extends AbstractBaseDas<PolicyEo, Long> {

	@Autowired
	private PolicyMapper policyMapper;

	/**
	 * Returns response DTOs built by the mapper directly, not PolicyEo entities.
	 */
	public List<PolicyListResDto> selectPageList(PolicyQueryReqDto query) {
		return policyMapper.selectPageList(query);
	}

	/**
	 * Returns the mapper's count of policies tied to the given category ids, for example the list
	 * built by CategoryDas.selectSubCategoryIds.
	 */
	public int countPolicyByCategoryIds(List<Long> allCategoryId) {
		return policyMapper.countPolicyByCategoryIds(allCategoryId);
	}
}
