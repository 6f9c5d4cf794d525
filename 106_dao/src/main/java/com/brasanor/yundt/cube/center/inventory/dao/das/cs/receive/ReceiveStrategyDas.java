/*
 * Data access for receive strategies, with an added paged query that hands the request DTO
 * straight to the injected mapper.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.receive;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.receive.ReceiveStrategyEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.receive.ReceiveStrategyMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyReqDto;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 收货单策略
 */
@Service
public class ReceiveStrategyDas extends AbstractDas<ReceiveStrategyEo,String> {

    @Resource
	private ReceiveStrategyMapper mapper;

	/**
	 * Passes the filter DTO unchanged to the mapper's queryByPage, so any paging or filtering
	 * happens in that query and its list is returned as is.
	 */
	public List<ReceiveStrategyEo> queryByPage(ReceiveStrategyReqDto receiveStrategyReqDto) {
		return mapper.queryByPage(receiveStrategyReqDto);
	}
}
