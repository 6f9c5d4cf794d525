/*
 * Forwards quota-over handling for a credit usage record to the usage record service. The method
 * returns nothing, so callers see results only through what the service changes or through
 * exceptions it throws.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.apiimpl;

import com.brasanor.yundt.cube.center.credit.api.credit.ICreditUsageRecordApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditUsageRecordRespDto;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditUsageRecordService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 信用使用记录 接口api实现
 * </p>
 *
 */
@Service("creditUsageRecordApi")
public class CreditUsageRecordApiImpl implements ICreditUsageRecordApi {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private ICreditUsageRecordService creditUsageRecordService;

    @Override
    public void dealQuotaOver(CreditUsageRecordRespDto creditRecordPageRespDto){
        creditUsageRecordService.dealQuotaOver(creditRecordPageRespDto);
    }

}
