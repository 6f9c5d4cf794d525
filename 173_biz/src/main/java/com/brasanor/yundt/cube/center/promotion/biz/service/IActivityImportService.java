package com.brasanor.yundt.cube.center.promotion.biz.service;

import com.brasanor.yundt.cube.center.promotion.api.dto.request.ExchangeAccountImportInfoReqDto;

/**
 * 活动批量导入服务
 */
public interface IActivityImportService {

    /**
     * 批量导入换购额度账户
     *
     * @param importInfo 导入信息
     */
    void batchImportExchangeAccount(ExchangeAccountImportInfoReqDto importInfo);
}
