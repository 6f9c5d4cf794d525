/*
 * Adds a paged rebate use log query whose filters come from RebateUseLogQueryVo.
 */
package com.brasanor.yundt.cube.center.rebate.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateUseLogExtRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.eo.RebateUseLogEo;
import com.brasanor.yundt.cube.center.rebate.dao.vo.RebateUseLogQueryVo;
import java.util.List;
import org.apache.ibatis.annotations.Param;

/**
 * RebateUseLogEo 的 Mapper; 语句见 mapper/rebate/RebateUseLogMapper.xml
 */
public interface RebateUseLogMapper extends BaseMapper<RebateUseLogEo> {

    /**
     * Rows map into RebateUseLogExtRespDto, and the XML reads the filters through the query
     * prefix.
     */
    List<RebateUseLogExtRespDto> queryRebateUseLogByPage(@Param("query") RebateUseLogQueryVo query);
}
