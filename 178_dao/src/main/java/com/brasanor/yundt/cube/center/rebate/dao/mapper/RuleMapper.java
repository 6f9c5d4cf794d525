/*
 * Adds a filtered rule list query to the base mapper.
 */
package com.brasanor.yundt.cube.center.rebate.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RuleQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RuleRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.eo.RuleEo;
import java.util.List;
import org.apache.ibatis.annotations.Param;

/**
 * RuleEo 的 Mapper; 语句见 mapper/rebate/RuleMapper.xml
 */
public interface RuleMapper extends BaseMapper<RuleEo> {

    /**
     * The XML reads filters through the query prefix and maps each row into a RuleRespDto.
     */
    List<RuleRespDto> selectPageList(@Param("query") RuleQueryReqDto query);
}
