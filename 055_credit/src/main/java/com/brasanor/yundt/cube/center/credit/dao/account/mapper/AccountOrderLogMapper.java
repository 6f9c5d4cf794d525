/*
 * Mapper for order-period logs with one extra aggregate query.
 */
package com.brasanor.yundt.cube.center.credit.dao.account.mapper;

import org.apache.ibatis.annotations.Param;
import java.util.Map;
import java.util.List;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.AccountOrderLogReqDto;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.AccountOrderLogEo;

public interface AccountOrderLogMapper extends BaseMapper<AccountOrderLogEo> {

    List<Map<String, Object>> queryAccountOrderLogSum(@Param("reqDto") AccountOrderLogReqDto reqDto, @Param("customerIds") List<Long> customerIds);
}
