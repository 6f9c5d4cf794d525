/*
 * Spring repository for customer account-period configuration that adds one lookup: it forwards a
 * request DTO to CrAccountCustomerConfigMapper and returns the mapper's single response DTO as is.
 */
package com.brasanor.yundt.cube.center.credit.dao.account.das;

import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountCustomerConfigRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountCustomerConfigReqDto;
import com.brasanor.yundt.cube.center.credit.dao.account.mapper.CrAccountCustomerConfigMapper;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.CrAccountCustomerConfigEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 客户账期配置 Das
 */
@Repository
public class CrAccountCustomerConfigDas extends AbstractBaseDas<CrAccountCustomerConfigEo, String> {

    @Resource
    private CrAccountCustomerConfigMapper crAccountCustomerConfigMapper;

    /**
     * 客户的账期配置及其账期模型（按客户编码）
     */
    public CrAccountCustomerConfigRespDto queryAccountByCustomerCode(CrAccountCustomerConfigReqDto reqDto) {
        // Callers get one DTO, not a list; the filter fields inside reqDto, such as the customer
        // code, decide which configuration comes back.
        return crAccountCustomerConfigMapper.queryAccountByCustomerCode(reqDto);
    }
}
