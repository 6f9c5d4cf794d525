/*
 * Declares the entry points that initialize and sync price data. They cover default prices per
 * organization and price type, batch syncs of base price items and price rules, and brand price
 * limits and applies. Dealer price types, models, configs and prices have their own methods. There
 * are also single and batch sync requests, policy enabling, and syncing prices to Es by rule
 * number.
 */
package com.brasanor.yundt.cube.center.price.biz.service;

import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.InitDataReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceAdjustReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.SyncPriceDataReqDto;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceModelEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceTypeEo;

import java.util.List;

public interface IInitDataService {

    /**
     * Uses the same orgId, priceTypeId and applyNum triple as batchSyncPriceRules, which also
     * takes a list of PriceAdjustReqDto.
     */
    void initDefaultPrice(Long orgId, Long priceTypeId, String applyNum);

    void batchSyncBasePriceItems(List<BasePriceItemDto> request);

    void batchSyncPriceRules(Long orgId, Long priceTypeId, String applyNum, List<PriceAdjustReqDto> request);

    void initBrandPriceLimit(InitDataReqDto request);

    void initBrandPriceLimitConfig(InitDataReqDto request);

    void initBrandPriceApply(InitDataReqDto request);

    void initDealerPriceApply(InitDataReqDto request);

    void initDealerPriceConfig(InitDataReqDto request);

    /**
     * Unlike the neighbouring void init methods, this returns a PriceTypeEo entity.
     */
    PriceTypeEo initDealerPriceType(InitDataReqDto request);

    /**
     * Returns a PriceModelEo entity rather than void.
     */
    PriceModelEo initDealerPriceModel(InitDataReqDto request);

    void initDealerPrice(InitDataReqDto request);

    void initDealerPriceExt(InitDataReqDto request);

    /***
     * 同步初始化单个数据
     * @param request
     */
    void sync( SyncPriceDataReqDto request);

    /***
     * 批量同步初始化数据
     * @param request
     */
    void batch( List<SyncPriceDataReqDto> request);

    /**
     * The dealer data and policy methods take a list of InitDataReqDto and return a String. Their
     * All variants take no arguments.
     */
    String initDealerData(List<InitDataReqDto> request);

    String initDealerDataExt(List<InitDataReqDto> request);

    String initDealerDataAll();

    String enablePricePolicy(List<InitDataReqDto> request);

    String enablePricePolicyAll();

    /**
     * Takes only a list of dealer ids, not an InitDataReqDto.
     */
    void initDefaultDealerPriceData( List<Long> dealerIds );

    /**
     * Takes the rule numbers as Strings.
     */
    void syncAllPriceToEs(List<String> ruleNums);

}
