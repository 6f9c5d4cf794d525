/*
 * Rebate usage log access: lookup of the usage records for one order number, with logging, and a
 * paged query delegated to the mapper.
 */
package com.brasanor.yundt.cube.center.rebate.dao.das;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateUseLogExtRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.RebateUseLogEo;
import com.brasanor.yundt.cube.center.rebate.dao.mapper.RebateUseLogMapper;
import com.brasanor.yundt.cube.center.rebate.dao.vo.RebateUseLogQueryVo;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 返利使用流水的数据对象
 * 
 *
 */
@Repository
public class RebateUseLogDas extends AbstractBaseDas<RebateUseLogEo, Long> {

	private Logger logger = LoggerFactory.getLogger(this.getClass());
	@Autowired
	private RebateUseLogMapper rebateUseLogMapper;
	/**
	 * A blank or null order number returns a new empty list without querying. Otherwise it selects
	 * by orderNo and logs the full result as JSON at info level, so a large result produces a long
	 * log line.
	 */
	public List<RebateUseLogEo> getRebateUseLogEos(String orderNo) {
		if(StringUtils.isBlank(orderNo))
			return Lists.newArrayList();
		RebateUseLogEo selectItemRebateUseLog=new RebateUseLogEo();
		selectItemRebateUseLog.setOrderNo(orderNo);
		List<RebateUseLogEo> rebateUseLogEos=this.select(selectItemRebateUseLog);
		logger.info("返利退回:查找订单[{}]返利使用记录:[{}]",orderNo,JSON.toJSONString(rebateUseLogEos));
		return rebateUseLogEos;
	}

	/**
	 * Returns extended response DTOs straight from the mapper, using the query VO as its
	 * parameters.
	 */
	public List<RebateUseLogExtRespDto> queryRebateUseLogByPage(RebateUseLogQueryVo rebateUseLogQueryVo) {
		return rebateUseLogMapper.queryRebateUseLogByPage(rebateUseLogQueryVo);
	}
}
