/*
 * Pre-settlement data access. It has no injected mapper field, so each method casts the base
 * class's getMapper() to PreSettlementMapper. The three quantity-increment methods call
 * removeCache with the entity's id before running the mapper update.
 */
package com.brasanor.yundt.cube.center.rebate.dao.das;

import com.brasanor.yundt.cube.center.rebate.api.dto.request.PreSettlementQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.PreSettlementEo;
import com.brasanor.yundt.cube.center.rebate.dao.mapper.PreSettlementMapper;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 预结算数据对象
 *
 */
@Repository
public class PreSettlementDas extends AbstractBaseDas<PreSettlementEo, Long> {

	/**
	 * The cast throws ClassCastException if getMapper() ever returns something other than a
	 * PreSettlementMapper.
	 */
	public List<PreSettlementEo> selectLastNdayUnSettleUser(PreSettlementQueryReqDto query) {
		PreSettlementMapper accountMapper = (PreSettlementMapper) this.getMapper();
		return accountMapper.selectLastNdayUnSettleUser(query);
	}

	/**
	 * adjustEo must carry its id, since removeCache uses it before the whole entity goes to the
	 * mapper.
	 */
	public int incrConsumeQty(PreSettlementEo adjustEo) {
		removeCache(adjustEo.getId());

		PreSettlementMapper preSettlementMapper = (PreSettlementMapper) this.getMapper();
		return preSettlementMapper.incrConsumeQty(adjustEo);
	}

	/**
	 * Same order as incrConsumeQty: cache removal by id, then the mapper increment.
	 */
	public int incrReturnQty(PreSettlementEo adjustEo) {
		removeCache(adjustEo.getId());

		PreSettlementMapper preSettlementMapper = (PreSettlementMapper) this.getMapper();
		return preSettlementMapper.incrReturnQty(adjustEo);
	}

	/**
	 * Same order again; only the mapper statement differs from incrReturnQty.
	 */
	public int incrReturnQtyAfter(PreSettlementEo adjustEo) {
		removeCache(adjustEo.getId());

		PreSettlementMapper preSettlementMapper = (PreSettlementMapper) this.getMapper();
		return preSettlementMapper.incrReturnQtyAfter(adjustEo);
	}
}
