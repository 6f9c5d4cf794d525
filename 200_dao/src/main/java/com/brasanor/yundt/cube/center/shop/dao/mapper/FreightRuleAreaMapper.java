/*
 * Declares the MyBatis mapper for FreightRuleAreaEo rows, adding deletes and a lookup filtered by
 * one or more rule ids plus a type byte.
 */
package com.brasanor.yundt.cube.center.shop.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.shop.dao.eo.FreightRuleAreaEo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface FreightRuleAreaMapper extends BaseMapper<FreightRuleAreaEo> {
    /**
     * 根据运费规则id和类型，删除配送区域
     *
     * @param ruleId 规则ID
     * @param type   类型
     */
    Integer deleteByRuleIdAndType(@Param("ruleId") Long ruleId, @Param("type") Byte type);

    /**
     * Batch form of deleteByRuleIdAndType; the id list is bound under the name ids for the mapping
     * statement.
     */
    Integer deleteByRuleIdsAndType(@Param("ids") List<Long> longList, @Param("type") Byte type);

    /**
     * Fetches areas for several rule ids sharing one type, with the list bound as ruleIds.
     */
    List<FreightRuleAreaEo> getAreaListByRuleIdsAndType(@Param("ruleIds") List<Long> ruleIds, @Param("type") Byte type);
}
