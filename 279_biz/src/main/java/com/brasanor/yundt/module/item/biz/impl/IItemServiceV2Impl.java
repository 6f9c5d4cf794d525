/*
 * Checks, before items go on shelf, whether any requested item's brand is blocked for sale to the
 * calling customer. For each request, it reads the organization id from the ServiceContext
 * attachment and loads the customer. It then loads the item through the first SKU's item id and
 * sends the customer's merchant id, the item's brand id and the shop id to the brand-authorization
 * API. The first blocked item ends the check with a RuntimeException naming its code and name, so
 * a normal return means none was blocked.
 */
package com.brasanor.yundt.module.item.biz.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.module.item.api.IItemV2Service;
import com.brasanor.yundt.module.item.api.dto.request.ItemOnShelfReqDto;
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
public class IItemServiceV2Impl implements IItemV2Service {
    private static final Logger log = LogManager.getLogger(IItemServiceV2Impl.class);

    @Resource
    private ItemBrandAuthApi itemBrandAuthApi;
    @Resource
    private IItemQueryApi itemQueryApi;
    @Resource
    private ICustomerQueryApi iCustomerQueryApi;


    /**
     * An empty list makes no remote calls and passes.
     */
    public void itemBrandAuthCheck(List<ItemOnShelfReqDto> itemOnShelfReqDtos) {
        log.info("开始校验禁售商品品牌 itemOnShelfReqDtos={}", JSONObject.toJSONString(itemOnShelfReqDtos));

        for (ItemOnShelfReqDto itemOnShelfReqDto : itemOnShelfReqDtos) {
            // The org id is read again on every iteration. If it is missing or not numeric,
            // Long.valueOf throws NumberFormatException before any query runs.
            String orgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
            CustomerRespDto customerRespDto = iCustomerQueryApi.queryByOrgInfoId(Long.valueOf(orgId)).getData();
            if (customerRespDto == null) {
                throw new RuntimeException("查询客户信息失败 orgId=" + orgId);
            }
            // Only the first SKU's item id is used, so the brand comes from that one item alone.
            if (itemOnShelfReqDto == null || itemOnShelfReqDto.getSkus() == null || itemOnShelfReqDto.getSkus().isEmpty() || itemOnShelfReqDto.getSkus().get(0).getItemId() == null) {
                throw new RuntimeException("查询商品信息失败 itemOnShelfReqDto=" + itemOnShelfReqDto);
            }
            // The first item in the query result supplies the brand id, code and name.
            ItemRespDto itemRespDto = itemQueryApi.queryByItemIds(itemOnShelfReqDto.getSkus().get(0).getItemId().toString()).getData().get(0);
            ItemBrandAuthAddReqDto itemBrandAuthAddReqDto = ItemBrandAuthAddReqDto.builder().authType(null)
                    .saleControlType("1")
                    .ppfOrgId(customerRespDto.getMerchantId())
                    .brandId(itemRespDto.getBrandId())
                    .shopId(itemOnShelfReqDto.getShopId()).build();
            log.info("itemBrandAuthApi.itemBrandAuthCheck() itemBrandAuthAddReqDto={}", JSONObject.toJSONString(itemBrandAuthAddReqDto));
            ItemBrandAuthCheckRespDto itemBrandAuthCheckRespDto = itemBrandAuthApi.itemBrandAuthCheck(itemBrandAuthAddReqDto).getData();
            log.info("itemBrandAuthApi.itemBrandAuthCheck() result={}", JSONObject.toJSONString(itemBrandAuthCheckRespDto));
            // A blocked result throws at once, so later requests in the list are not checked.
            if (itemBrandAuthCheckRespDto.isBlock()) {
                throw new RuntimeException("商品 [" + itemRespDto.getCode() + "]" + itemRespDto.getName() + " 已被禁售");
            }
        }
        log.info("校验禁售商品品牌结束 itemOnShelfReqDtos={}", JSONObject.toJSONString(itemOnShelfReqDtos));
    }
}
