/*
 * Plain-Java merchant operations with no HTTP mapping. Creation returns the new id, modify, enable
 * and disable work on a merchant id, and querySellers returns a list. Only creation marks its
 * argument @Valid.
 */
package com.brasanor.yundt.cube.center.shop.api.agg;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.MerchantInfo;
import com.brasanor.yundt.cube.center.shop.api.agg.dto.request.MerchantQueryDto;
import com.brasanor.yundt.cube.center.shop.api.agg.dto.response.MerchantInfoRespDto;

import java.util.List;

import javax.validation.Valid;

/**
 * 店铺组件：商户服务
 */
public interface IMerchantAggApi {

    RestResponse<Long> createMerchant(@Valid MerchantInfo merchantInfo);

    RestResponse<Void> modify(Long merchantId, MerchantInfo merchantInfo);

    RestResponse<Void> enable(Long merchantId);

    RestResponse<Void> disable(Long merchantId);

    RestResponse<List<MerchantInfoRespDto>> querySellers(MerchantQueryDto merchantQueryDto);
}
