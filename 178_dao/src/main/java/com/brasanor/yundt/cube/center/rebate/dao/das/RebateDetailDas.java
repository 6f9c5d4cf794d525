/*
 * Rebate detail data access, adding an aggregate summary query to the base operations.
 */
package com.brasanor.yundt.cube.center.rebate.dao.das;

import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateDetailQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.RebateDetailEo;
import com.brasanor.yundt.cube.center.rebate.dao.mapper.RebateDetailMapper;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 返利明细数据对象
 * 
 *
 */
@Repository
public class RebateDetailDas extends AbstractBaseDas<RebateDetailEo, Long> {

	@Resource
	private RebateDetailMapper rebateDetailMapper;

	/**
	 * Each result row comes back as a Map of column name to value rather than an entity, so
	 * callers read fields by key.
	 */
	public List<Map<String,Object>> listSum(RebateDetailQueryReqDto reqDto) {
		return rebateDetailMapper.listSum(reqDto);
	}


}
