/*
 * Mapper for customer account-period configuration with one extra lookup.
 */
package com.brasanor.yundt.cube.center.credit.dao.account.mapper;

import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountCustomerConfigRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountCustomerConfigReqDto;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.CrAccountCustomerConfigEo;

public interface CrAccountCustomerConfigMapper extends BaseMapper<CrAccountCustomerConfigEo> {

    CrAccountCustomerConfigRespDto queryAccountByCustomerCode(CrAccountCustomerConfigReqDto reqDto);
}
