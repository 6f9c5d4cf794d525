/*
 * Rule configuration data access, adding a paged list query through an injected RuleMapper.
 */
package com.brasanor.yundt.cube.center.rebate.dao.das;

import com.brasanor.yundt.cube.center.rebate.api.dto.request.RuleQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RuleRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.RuleEo;
import com.brasanor.yundt.cube.center.rebate.dao.mapper.RuleMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 配置规则数据对象
 * 
 *
 */
@Repository
public class RuleDas extends AbstractBaseDas<RuleEo, Long> {

	@Autowired
	private RuleMapper ruleMapper;

	/**
	 * Passes the query DTO to the mapper and returns RuleRespDto rows rather than RuleEo entities.
	 */
	public List<RuleRespDto> selectPageList(RuleQueryReqDto query) {
		return ruleMapper.selectPageList(query);
	}
}
