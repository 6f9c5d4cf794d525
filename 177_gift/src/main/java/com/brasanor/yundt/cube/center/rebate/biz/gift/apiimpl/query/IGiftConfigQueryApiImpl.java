/*
 * Serves gift configuration reads through an injected config service: the base configuration, the
 * configuration for a given organization, a paged SKU list and the SKUs to exclude for a shop.
 * Results are wrapped in new RestResponse objects. The exclusion lookup first converts the shop id
 * into a dealer organization id with OrganizationUtils, so the service receives an organization id
 * rather than a shop id.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.ItemSkuListQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftConfigBaseRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.ItemSkuListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftConfigQueryApi;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftConfigService;
import com.brasanor.yundt.cube.center.rebate.biz.gift.utils.OrganizationUtils;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("giftConfigQueryApi")
public class IGiftConfigQueryApiImpl implements IGiftConfigQueryApi {
    private static final Logger logger = LoggerFactory.getLogger(IGiftConfigQueryApiImpl.class);

    @Resource
    private IGiftConfigService giftConfigService;

    @Autowired
    private OrganizationUtils organizationUtils;

    @Override
    public RestResponse<GiftConfigBaseRespDto> queryBase() {
        return new RestResponse<>(giftConfigService.queryBase());
    }

    @Override
    public RestResponse<PageInfo<ItemSkuListRespDto>> getSkuList(ItemSkuListQueryReqDto itemSkuListQueryReqDto, Integer pageNum, Integer pageSize) {
        logger.info("查询额度配置 {}, {} , {} ", itemSkuListQueryReqDto, pageNum, pageSize);
        // Page number and size arrive as separate arguments and are passed on unchanged; null or
        // zero values are whatever the service makes of them.
        return new RestResponse<>(giftConfigService.getSkuList(itemSkuListQueryReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<GiftConfigBaseRespDto> queryByOrganizationId(Long organizationId) {
        return new RestResponse<>(giftConfigService.queryByOrganizationId(organizationId));
    }


    @Override
    public RestResponse<Set<Long>> getExcludeSkuList(List<Long> skuList, Long shopId) {
        logger.info("查询指定经销商(店铺)需要排除的sku列表入参：{},店铺id：{}", skuList, shopId);
        // The log keeps the raw shop id, while the service gets the dealer organization id
        // resolved from it. An exception in that lookup stops the call before the service is
        // reached.
        return new RestResponse<>(giftConfigService.getExcludeSkuList(skuList, organizationUtils.getDealerOrgIdByShopId(shopId)));
    }
}
