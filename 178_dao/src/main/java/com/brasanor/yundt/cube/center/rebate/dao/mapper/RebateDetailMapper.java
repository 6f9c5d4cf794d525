/*
 * Adds one summary query over rebate details to the base mapper.
 */
package com.brasanor.yundt.cube.center.rebate.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateDetailQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.dao.eo.RebateDetailEo;
import java.util.List;
import java.util.Map;
import org.apache.ibatis.annotations.Param;

/**
 * RebateDetailEo 的 Mapper; 语句见 mapper/rebate/RebateDetailMapper.xml
 */
public interface RebateDetailMapper extends BaseMapper<RebateDetailEo> {

    /**
     * Each row comes back as a map keyed by the column names or aliases the XML selects, so
     * changing an alias changes the keys callers read.
     */
    List<Map<String, Object>> listSum(@Param("req") RebateDetailQueryReqDto reqDto);
}
