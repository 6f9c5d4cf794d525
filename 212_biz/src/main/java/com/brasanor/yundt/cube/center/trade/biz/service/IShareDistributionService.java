/*
 * Records and reads share-distribution logs: items and shops are saved from separate add-request
 * DTOs but both return the same DistributionRecordAddRespDto, and logs are read back as
 * SharedDistributionEo rows.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributionItemRecordAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributionShopRecordAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DistributionRecordAddRespDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.SharedDistributionEo;

import java.util.List;

/**
 * getShareDistribution filters by user number, trade number and trade item number together, all
 * passed as Long, and returns DAO entities rather than DTOs.
 */
public interface IShareDistributionService {
    /**
     * 保存商品分销记录
     *
     * @param distributionItemAddReqDto
     * @return
     */
    DistributionRecordAddRespDto saveShareDistributionItemRecord(DistributionItemRecordAddReqDto distributionItemAddReqDto);

    /**
     * 查询分销记录日志
     *
     * @param userNo
     * @param tradeNo
     * @param tradeItemNo
     * @return
     */
    List<SharedDistributionEo> getShareDistribution(Long userNo, Long tradeNo, Long tradeItemNo);

    /**
     * 保存店铺分销记录
     *
     * @param distributionItemAddReqDto
     * @return
     */
    DistributionRecordAddRespDto saveShareDistributionShopRecord(DistributionShopRecordAddReqDto distributionItemAddReqDto);
}
