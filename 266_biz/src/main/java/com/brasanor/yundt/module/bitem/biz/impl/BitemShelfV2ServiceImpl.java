/*
 * Before items are put on a shelf, checks that each item's brand is not blocked from sale for the
 * calling customer in the target shop. For each request entry it resolves the customer from the
 * organization id in the service-context attachment. It then loads the item of the entry's first
 * SKU and sends merchant id, brand id and shop id to the brand-auth API. Any failed lookup or
 * blocked result throws a RuntimeException, which ends the loop, so later entries are not checked.
 */
package com.brasanor.yundt.module.bitem.biz.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.module.bitem.api.IBitemShelfV2Service;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemOnShelfReqDto;
import com.brasanor.yundt.module.item.api.dto.request.SkuShelfReqDto;
import com.yx.tcbj.center.api.ItemBrandAuthApi;
import com.yx.tcbj.center.api.dto.request.ItemBrandAuthAddReqDto;
import com.yx.tcbj.center.api.dto.response.ItemBrandAuthCheckRespDto;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class BitemShelfV2ServiceImpl implements IBitemShelfV2Service {

    private static final Logger log = LogManager.getLogger(BitemShelfV2ServiceImpl.class);
    /**
     * Spring injects these remote APIs, and the check method uses all three of them.
     */
    @Resource
    private ItemBrandAuthApi itemBrandAuthApi;
    @Resource
    private IItemQueryApi itemQueryApi;
    @Resource
    private ICustomerQueryApi iCustomerQueryApi;

    /**
     * Returns normally only when every entry has passed; the first failure stops the batch with an
     * exception.
     */
    @Override
    public void itemBrandAuthCheck(List<ItemOnShelfReqDto> itemOnShelfReqDtos) {
        log.info("开始校验禁售商品品牌 itemOnShelfReqDtos={}", JSONObject.toJSONString(itemOnShelfReqDtos));
        for (ItemOnShelfReqDto itemOnShelfReqDto : itemOnShelfReqDtos) {
            // The id is taken from the request attachment on each pass; Long.valueOf throws
            // NumberFormatException when the attachment is missing or not numeric.
            String orgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
            CustomerRespDto customerRespDto = iCustomerQueryApi.queryByOrgInfoId(Long.valueOf(orgId)).getData();
            if (customerRespDto == null) {
                throw new RuntimeException("查询客户信息失败 orgId=" + orgId);
            }
            // Only the first SKU's item id is used, so the brand check runs once per request
            // entry, not once per SKU.
            if (itemOnShelfReqDto == null || itemOnShelfReqDto.getSkus() == null || itemOnShelfReqDto.getSkus().isEmpty() || itemOnShelfReqDto.getSkus().get(0).getItemId() == null) {
                throw new RuntimeException("查询商品信息失败 itemOnShelfReqDto=" + itemOnShelfReqDto);
            }
            // The item id is passed as a string, and only the first returned item supplies the
            // brand, code and name.
            List<ItemRespDto> itemRespDtos = itemQueryApi.queryByItemIds(String.valueOf(itemOnShelfReqDto.getSkus().get(0).getItemId())).getData();
            if (itemRespDtos == null || itemRespDtos.isEmpty()) {
                throw new RuntimeException("查询商品信息失败 itemOnShelfReqDto=" + itemOnShelfReqDto);
            }
            ItemRespDto itemRespDto = itemRespDtos.get(0);
            // ppfOrgId carries the customer's merchant id, so the check pairs customer, brand and
            // shop.
            ItemBrandAuthAddReqDto itemBrandAuthAddReqDto = ItemBrandAuthAddReqDto.builder()
                    .authType(null)
                    .saleControlType("1")
                    .ppfOrgId(customerRespDto.getMerchantId())
                    .brandId(itemRespDto.getBrandId())
                    .shopId(itemOnShelfReqDto.getShopId())
                    .build();

            log.info("itemBrandAuthApi.itemBrandAuthCheck() itemBrandAuthAddReqDto={}", JSONObject.toJSONString(itemBrandAuthAddReqDto));
            ItemBrandAuthCheckRespDto respDto = itemBrandAuthApi.itemBrandAuthCheck(itemBrandAuthAddReqDto).getData();
            log.info("itemBrandAuthApi.itemBrandAuthCheck() result={}", JSONObject.toJSONString(respDto));
            // A blocked result aborts with the item's code and name in the message.
            if (respDto.isBlock()) {
                throw new RuntimeException("商品 [" + itemRespDto.getCode() + "]" + itemRespDto.getName() + " 已被禁售");
            }
        }

        // Reached only when no entry was blocked.
        log.info("校验禁售商品品牌结束 itemOnShelfReqDtos={}", JSONObject.toJSONString(itemOnShelfReqDtos));
    }
}
