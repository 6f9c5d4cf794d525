/*
 * Exposes maintenance of price reject customer records: single and batch add, modification, and
 * removal either by one id or by a comma-separated id string. All work is forwarded to
 * IPriceRejectCustomerService. Add calls wrap the returned ids in a new RestResponse, and modify
 * and remove return RestResponse.VOID. The id string is turned into a de-duplicated Long list here
 * before bulk removal.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl;

import cn.hutool.core.util.StrUtil;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IPriceRejectCustomerApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectCustomerAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectCustomerModifyReqDto;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceRejectCustomerService;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户白名单表 API 实现
 * </p>
 *
 */
@Service("priceRejectCustomerApi")
public class PriceRejectCustomerApiImpl implements IPriceRejectCustomerApi {

    @Resource
    private IPriceRejectCustomerService priceRejectCustomerService;

    @Override
    public RestResponse<Long> addPriceRejectCustomer(PriceRejectCustomerAddReqDto reqDto) {
        return new RestResponse<>(priceRejectCustomerService.addPriceRejectCustomer(reqDto));
    }

    @Override
    public RestResponse<List<Long>> batchPriceRejectCustomer(List<PriceRejectCustomerAddReqDto> reqDtoList) {
        // The whole list goes to the service in one call, and the id list it returns is wrapped
        // unchanged.
        return new RestResponse<>(priceRejectCustomerService.batchPriceRejectCustomer(reqDtoList));
    }

    @Override
    public RestResponse<Void> modifyPriceRejectCustomer(PriceRejectCustomerModifyReqDto reqDto) {
        priceRejectCustomerService.modifyPriceRejectCustomer(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removePriceRejectCustomerById(Long id) {
        priceRejectCustomerService.removePriceRejectCustomerById(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removePriceRejectCustomerByIds(String ids) {
        // For example, "12,8,12" becomes [12, 8], so a repeated id reaches the service once. A
        // token that Long.valueOf cannot parse throws NumberFormatException before anything is
        // removed.
        List<Long> idList = Arrays.stream(StrUtil.splitToArray(ids, ",")).map(id -> Long.valueOf(id)).distinct().collect(Collectors.toList());
        priceRejectCustomerService.removePriceRejectCustomerByIds(idList);
        return RestResponse.VOID;
    }

}
