/*
 * Looks up the supplier and price list for the SKUs linked to bundle items, filtered by customer.
 * The single query passes its arguments to the supply price service and wraps the returned list.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemRundleSupplyPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IRItemRundleSupplyPriceQueryApi;
import com.brasanor.yundt.cube.center.item.biz.service.IRItemRundleSupplyPriceService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品/SKU 商品绑定供应商列表信息-商品/SKU关联表(供组合商品) 查询服务接口实现类
 * </p>
 */
@Service
public class IRItemRundleSupplyPriceQueryApiImpl implements IRItemRundleSupplyPriceQueryApi {

    @Resource
    private IRItemRundleSupplyPriceService itemRundleSupplyPriceService;

    /**
     * 根据商品编码及客户编码查组合商品关联SKU的供应商列表和对应价格
     *
     * @param subItemCodes
     * @param customerCode
     * @return
     */
    @Override
    public RestResponse<List<ItemRundleSupplyPriceRespDto>> queryBundleItemSupplyPriceList(List<String> subItemCodes, String customerCode) {
        // The sub-item code list and the customer code are passed in that order without checks,
        // and the resulting list becomes the payload.
        return new RestResponse<>(itemRundleSupplyPriceService.queryBundleItemSupplyPriceList(subItemCodes,customerCode));
    }
}
