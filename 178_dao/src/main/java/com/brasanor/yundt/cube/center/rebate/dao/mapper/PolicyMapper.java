/*
 * Adds a filtered policy list and a count of policies tied to given category ids; the XML reaches
 * its parameters as query and categoryIds.
 */
package com.brasanor.yundt.cube.center.rebate.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicyQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PolicyListResDto;
import com.brasanor.yundt.cube.center.rebate.dao.eo.PolicyEo;
import java.util.List;
import org.apache.ibatis.annotations.Param;

/**
 * PolicyEo 的 Mapper; 语句见 mapper/rebate/PolicyMapper.xml
 */
public interface PolicyMapper extends BaseMapper<PolicyEo> {

    List<PolicyListResDto> selectPageList(@Param("query") PolicyQueryReqDto query);

    /**
     * The result is a primitive int, so the statement must always return a row.
     */
    int countPolicyByCategoryIds(@Param("categoryIds") List<Long> categoryIds);
}
