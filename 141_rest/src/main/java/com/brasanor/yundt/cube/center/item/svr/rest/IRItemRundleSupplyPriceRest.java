/*
 * Serves the supply-price list for bundle items under /v1/item/supplyPrice. It passes the sub-item
 * codes and the customer code straight to the injected query bean and returns that bean's
 * response.
 */
package com.brasanor.yundt.cube.center.item.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemRundleSupplyPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IRItemRundleSupplyPriceQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 组合商品销售总价表 RestFul
 * </p>
 */
@RestController
@RequestMapping("/v1/item/supplyPrice")
public class IRItemRundleSupplyPriceRest implements IRItemRundleSupplyPriceQueryApi {

    /**
     * The field has the same name as its interface type. Java resolves that name in the method
     * below to this field, so the call there is an instance call on the injected bean.
     */
    @Resource
    private IRItemRundleSupplyPriceQueryApi IRItemRundleSupplyPriceQueryApi;

    @Override
    public RestResponse<List<ItemRundleSupplyPriceRespDto>> queryBundleItemSupplyPriceList(List<String> subItemCodes, String customerCode) {
        return IRItemRundleSupplyPriceQueryApi.queryBundleItemSupplyPriceList(subItemCodes, customerCode);
    }

}
