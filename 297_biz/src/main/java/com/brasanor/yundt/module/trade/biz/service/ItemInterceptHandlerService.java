/*
 * Checks an order's items against the enabled item-intercept settings of the ordering
 * organization's merchant and rejects the order when any item matches. verifyItemProcess looks up
 * the merchant id through the customer API, loads the enabled intercept configs for that merchant
 * and uses the first one. It then loads the intercept details for that config's organization.
 * Based on the config's intercept type, it keys the order items by brand or by item serial,
 * collects the item codes whose key appears in the details, and fails the assertion if any are
 * found.
 */
package com.brasanor.yundt.module.trade.biz.service;

import com.alibaba.fastjson.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.constant.enums.YesOrNoEnum;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.module.trade.api.dto.ItemInterceptReqDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.api.constants.ItemInterceptConfigEnum;
import com.yx.tcbj.center.api.dto.request.ItemInterceptConfigReqDto;
import com.yx.tcbj.center.api.dto.request.ItemInterceptDetailReqDto;
import com.yx.tcbj.center.api.dto.response.ItemInterceptConfigRespDto;
import com.yx.tcbj.center.api.dto.response.ItemInterceptDetailRespDto;
import com.yx.tcbj.center.api.query.IItemInterceptConfigQueryApi;
import com.yx.tcbj.center.api.query.IItemInterceptDetailQueryApi;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 商品拦截处理
 * */
@Component
public class ItemInterceptHandlerService {

    private static final Logger log = LoggerFactory.getLogger(ItemInterceptHandlerService.class);

    /**
     * Maps the request's organization id to a customer record; its merchant id, not the
     * organization id itself, is what the intercept config is looked up by.
     */
    @Resource
    private ICustomerExtQueryApi iCustomerQueryApi;
    @Resource
    private IItemInterceptDetailQueryApi itemInterceptDetailQueryApi;
    @Resource
    private IItemInterceptConfigQueryApi itemInterceptConfigQueryApi;

    /**
     * 核验商品
     **/
    public void verifyItemProcess(ItemInterceptReqDto itemInterceptReqDto) {
        log.info("verify item process params is {} .", JSON.toJSONString(itemInterceptReqDto));

        // 查询下单主体的 merchantId
        CustomerRespDto customerRespDto = RestResponseHelper.extractData(iCustomerQueryApi.queryOneByOrgId(itemInterceptReqDto.getOrganizationId()));

        // 查询当前组织下架商品配置
        ItemInterceptConfigReqDto itemInterceptConfigReqDto = new ItemInterceptConfigReqDto();
        // Configs are filtered by the merchant id and by status YES, so only enabled configs are
        // considered.
        itemInterceptConfigReqDto.setOrganizationId(customerRespDto.getMerchantId());
        itemInterceptConfigReqDto.setStatus(YesOrNoEnum.YES.getCode());
        // Page 1 with size Integer.MAX_VALUE fetches every matching config in a single page.
        PageInfo<ItemInterceptConfigRespDto> itemInterceptConfigRespDtoPageInfo = RestResponseHelper.extractData(itemInterceptConfigQueryApi.queryByPage(JSON.toJSONString(itemInterceptConfigReqDto),
                1,Integer.MAX_VALUE));
        // When no enabled config exists the method returns without checking, so the order passes.
        if(CollectionUtils.isNotEmpty(itemInterceptConfigRespDtoPageInfo.getList())){
            // Only the first config is used; which one comes first depends on the order the query
            // returns.
            ItemInterceptConfigRespDto itemInterceptConfigRespDto = itemInterceptConfigRespDtoPageInfo.getList().stream().findFirst().get();
            log.info("当前组织商品拦截配置明细 result is {} .",JSON.toJSONString(itemInterceptConfigRespDto));

            ItemInterceptDetailReqDto itemInterceptDetailReqDto = new ItemInterceptDetailReqDto();
            // Only the organization id is set, so the details query is not narrowed to this
            // particular config.
            itemInterceptDetailReqDto.setOrganizationId(itemInterceptConfigRespDto.getOrganizationId());

            // 详细配置数据
            PageInfo<ItemInterceptDetailRespDto> itemInterceptDetailRespDtoPageInfo = RestResponseHelper.extractData(itemInterceptDetailQueryApi.queryByPage(JSON.toJSONString(itemInterceptDetailReqDto),
                    1,Integer.MAX_VALUE));
            // Each intercept content is compared with the group keys built below, so it must use
            // the same form as those keys: serial text, or the id as a string.
            List<String> interceptContentList = itemInterceptDetailRespDtoPageInfo.getList()
                    .stream().map(c-> c.getInterceptContent()).collect(Collectors.toList());
            // 品牌核验
            if(itemInterceptConfigRespDto.getInterceptType().equals(ItemInterceptConfigEnum.BRAND.getCode())){
                // 下单商品按品牌分组
                Map<String,List<ItemInterceptReqDto.ItemDetail>> itemGroupMap = itemInterceptReqDto.getItemDetailList()
                        .stream().collect(Collectors.groupingBy(c-> c.getBrandSerial().isEmpty()? c.getBrandId().toString(): c.getBrandSerial()));

                // 校验下单商品中是否有相同品牌
                List<String> itemCodes =  interceptContentList.stream().map(c-> itemGroupMap.getOrDefault(c, Lists.newArrayList()))
                        .flatMap(Collection::stream).map(c-> c.getItemCode()).distinct().collect(Collectors.toList());

                // Items are keyed by brand serial, or by brand id as text when the serial is
                // empty; for example, serial "" with brand id 12 gives key "12", so a detail whose
                // content is "12" intercepts that item. Codes are deduplicated, and an empty list
                // passes.
                AssertUtils.isTrue(CollectionUtils.isEmpty(itemCodes),"当前商品下架"+JSON.toJSONString(itemCodes)+"，请重新选择商品！");
            }

            // 商品货号核验
            if(itemInterceptConfigRespDto.getInterceptType().equals(ItemInterceptConfigEnum.ITEM.getCode())){
                // 下单商品按货号分组
                Map<String,List<ItemInterceptReqDto.ItemDetail>> itemGroupMap = itemInterceptReqDto.getItemDetailList()
                        .stream().collect(Collectors.groupingBy(c-> c.getItemSerial().isEmpty()? c.getItemId().toString(): c.getItemSerial()));

                // Same matching as the brand check, keyed by item serial, or by item id as text
                // when the serial is empty.
                List<String> itemCodes =  interceptContentList.stream().map(c-> itemGroupMap.getOrDefault(c, Lists.newArrayList()))
                        .flatMap(Collection::stream).map(c-> c.getItemCode()).distinct().collect(Collectors.toList());

                // Both type checks run independently; the one that applies is chosen by the
                // config's intercept type code.
                AssertUtils.isTrue(CollectionUtils.isEmpty(itemCodes),"当前商品下架"+JSON.toJSONString(itemCodes)+"，请重新选择商品！");
            }
        }
    }
}
