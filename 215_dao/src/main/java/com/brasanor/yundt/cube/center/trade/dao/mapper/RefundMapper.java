/*
 * Mapper for RefundEo rows that adds one lookup by return number.
 */
package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 退款表 Mapper 接口
 * </p>
 *
 */
public interface RefundMapper extends BaseMapper<RefundEo> {

	/**
	 * The mapped statement reads the argument under the name returnNo.
	 */
	List<RefundEo> selectByReturnNo(@Param("returnNo") String returnNo);
	
}
