/*
 * A thin service over CreditEntityDetailDas for credit entity detail rows. Deletion goes through
 * the DAS logical delete by primary key, and updates pass the request DTO straight to the DAS
 * update method with no checks or mapping here.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service.impl;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityDetailReqDto;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditEntityDetailService;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditEntityDetailDas;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("creditEntityDetail")
public class CreditEntityDetailServiceImpl implements ICreditEntityDetailService {

    private Logger logger = LoggerFactory.getLogger(getClass());


    @Resource
    private CreditEntityDetailDas creditEntityDetailDas;

    /**
     * 删除授信明细
     * @param creditDetailId 主键ID
     */
    @Override
    public void deleteCreditDetail(Long creditDetailId) {
        // The row is marked deleted by id rather than removed; this method makes no existence
        // check of its own.
        creditEntityDetailDas.logicDeleteById(creditDetailId);
    }

    /**
     * 更新授信实体明细
     * @param iCreditEntityDetailApiSaveReqDto 授信实体请求dto
     */
    @Override
    public void updateCreditEntityDetail(CreditEntityDetailReqDto iCreditEntityDetailApiSaveReqDto) {
        creditEntityDetailDas.updateCreditEntityDetail(iCreditEntityDetailApiSaveReqDto);
    }
}
