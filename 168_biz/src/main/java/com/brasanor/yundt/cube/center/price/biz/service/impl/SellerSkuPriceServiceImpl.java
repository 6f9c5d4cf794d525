/*
 * Upserts a supplier-to-customer price record for one SKU received by a sync. saveSellerSkuPrice
 * checks the request and builds a lock key from the supplier id, applier id and easNo. Inside
 * commonHelper.lock it either updates the matching SellerSkuPriceEo or builds a new one. Building
 * a new row chains remote lookups: the organization by supplierId, the customer by applierId, then
 * the shop and dealer customer by the organization id, and finally the SKU by easNo. It stops with
 * a warning at the first empty result. The whole method runs in one transaction that is rolled
 * back on any Exception.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.SyncPriceDataReqDto;
import com.brasanor.yundt.cube.center.price.biz.helper.CommonHelper;
import com.brasanor.yundt.cube.center.price.biz.service.ISellerSkuPriceService;
import com.brasanor.yundt.cube.center.price.dao.das.SellerSkuPriceDas;
import com.brasanor.yundt.cube.center.price.dao.eo.SellerSkuPriceEo;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopExtQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SellerSkuPriceServiceImpl implements ISellerSkuPriceService {

    private static final Logger log = LoggerFactory.getLogger(SellerSkuPriceServiceImpl.class);

    /**
     * Position of the element taken from each lookup list, so every lookup below uses only its
     * first match.
     */
    private final static int INDEX = 0;

    /**
     * Passed to commonHelper.lock as the seconds argument, together with the sync key.
     */
    private final static int SECONDS = 120;

    /**
     * Prefix of the lock key built in saveSellerSkuPrice.
     */
    private final static String SYNC_DATA_KEY = "SYNC_DATA";

    @Resource
    private CommonHelper commonHelper;

    @Resource
    private SellerSkuPriceDas sellerSkuPriceDas;

    @Resource
    private IBizOrganizationQueryApi bizOrganizationQueryApi;

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private IShopExtQueryApi shopExtQueryApi;

    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;

    /**
     * 保存卖家sku价格
     * @param syncPriceDataReqDto syncPriceDataReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveSellerSkuPrice(SyncPriceDataReqDto syncPriceDataReqDto) {
        // A null request is only logged, not rejected with an exception, so the caller sees a
        // normal return.
        if (Objects.isNull(syncPriceDataReqDto)) {
            log.warn("[同步数据] >>> 无效的同步数据，参数为空，请检查");
            return;
        }
        String supplierId = syncPriceDataReqDto.getSupplierId();
        String applierId = syncPriceDataReqDto.getApplierId();
        String easNo = syncPriceDataReqDto.getEasNo();
        BigDecimal basePrice = syncPriceDataReqDto.getBasePrice();
        BigDecimal resultPrice = syncPriceDataReqDto.getResultPrice();
        //数据判空
        if (StrUtil.isBlank(supplierId) || StrUtil.isBlank(applierId) ||StrUtil.isBlank(easNo)
                || Objects.isNull(basePrice) || Objects.isNull(resultPrice)) {
            // Both paths below need all five fields, so a blank id or a null price ends the call
            // with nothing written.
            log.warn("[同步数据] >>> 本次同步数据有问题，出现空数据，请检查：{}", JSON.toJSONString(syncPriceDataReqDto));
            return;
        }
        // For example, supplierId S1, applierId A1 and easNo E1 give SYNC_DATA:S1:A1:E1. The lock
        // then covers the select-then-insert for that triple, while other triples use other keys.
        String key = SYNC_DATA_KEY + ":" + supplierId + ":" + applierId + ":" + easNo;
        //加分布式锁
        commonHelper.lock(key, SECONDS, k -> {
            //查询数据是否存在，存在则更新，不存在则插入
            SellerSkuPriceEo sellerSkuPriceEo = new SellerSkuPriceEo();
            // The probe entity carries the same three fields as the lock key. applierId is stored
            // as thirdPartyId, and the insert further down must keep the same mapping or later
            // lookups will miss the row.
            sellerSkuPriceEo.setEasNo(easNo);
            sellerSkuPriceEo.setSupplierId(supplierId);
            sellerSkuPriceEo.setThirdPartyId(applierId);
            sellerSkuPriceEo = sellerSkuPriceDas.selectOne(sellerSkuPriceEo);
            if (Objects.nonNull(sellerSkuPriceEo)) {
                // An existing row only gets its counter and its two prices refreshed. resultPrice
                // goes to supplyPrice and basePrice goes to retailPrice, while the shop, customer
                // and SKU fields keep their first-sync values. A row with syncNumber 3 becomes 4.
                sellerSkuPriceEo.setSyncNumber(sellerSkuPriceEo.getSyncNumber() + 1);
                sellerSkuPriceEo.setSupplyPrice(resultPrice);
                sellerSkuPriceEo.setRetailPrice(basePrice);
                sellerSkuPriceDas.update(sellerSkuPriceEo);
                return;
            }
            //根据supplierId查询组织信息
            List<OrganizationDto> orgList = RestResponseHelper.extractData(bizOrganizationQueryApi.queryInfoByCodeList(ListUtil.toList(supplierId)));
            // Each failed lookup below returns from the lambda without throwing, so the
            // transaction still commits and the sync is dropped with only a warning.
            if (CollUtil.isEmpty(orgList)) {
                log.warn("[同步数据] >>> 本次同步数据有问题，supplierId[{}]无法找到组织信息", supplierId);
                return;
            }
            // Only the first organization is used, and its id drives both the shop lookup and the
            // dealer customer lookup.
            Long orgId = orgList.get(INDEX).getId();
            //根据applierId查询客户信息
            List<CustomerRespDto> customerList = RestResponseHelper.extractData(customerQueryApi.queryByThirdPartyIds(ListUtil.toList(applierId)));
            if (CollUtil.isEmpty(customerList)) {
                log.warn("[同步数据] >>> 本次同步数据有问题，applierId[{}]无法找到客户信息", applierId);
                return;
            }
            CustomerRespDto customerRespDto = customerList.get(INDEX);
            //通过orgId找到组织下的店铺信息
            List<ShopBaseDto> shopLit = RestResponseHelper.extractData(shopExtQueryApi.queryShopListBySellerOrgId(orgId));
            if (CollUtil.isEmpty(shopLit)) {
                log.warn("[同步数据] >>> 本次同步数据有问题，orgId[{}]无法找到店铺信息", orgId);
                return;
            }
            ShopBaseDto shopBaseDto = shopLit.get(INDEX);
            //通过orgId查询大B的客户信息
            CustomerRespDto dealerCustomerRespDto = RestResponseHelper.extractData(customerQueryApi.queryByOrgInfoId(orgId));
            if (Objects.isNull(dealerCustomerRespDto)) {
                log.warn("[同步数据] >>> 本次同步数据有问题，orgId[{}]无法找到大B客户信息", orgId);
                return;
            }
            //通过easNo查寻sku信息
            ItemSkuQueryReqDto itemSkuQueryReqDto = new ItemSkuQueryReqDto();
            itemSkuQueryReqDto.setItemLongCode(easNo);
            // Page 1 with size 1 asks for at most one SKU whose item long code equals easNo.
            PageInfo<ItemSkuQueryRespDto> skuPage = RestResponseHelper.extractData(itemSkuQueryApi.querySkuPage(itemSkuQueryReqDto,1,1));
            List<ItemSkuQueryRespDto> skuLit = skuPage.getList();
            if (CollUtil.isEmpty(skuLit)) {
                log.warn("[同步数据] >>> 本次同步数据有问题，easNo[{}]无法找到sku信息", easNo);
                return;
            }
            ItemSkuQueryRespDto itemSkuQueryRespDto = skuLit.get(INDEX);
            // The new row combines the SKU, the customer found by applierId, the organization's
            // first shop and the dealer customer. syncNumber starts at 1, so the update branch
            // counts later syncs from there.
            sellerSkuPriceEo = new SellerSkuPriceEo();
            sellerSkuPriceEo.setRetailPrice(basePrice);
            sellerSkuPriceEo.setSkuId(itemSkuQueryRespDto.getSkuId());
            sellerSkuPriceEo.setSupplyPrice(resultPrice);
            sellerSkuPriceEo.setCustomerId(customerRespDto.getId());
            sellerSkuPriceEo.setCustomerName(customerRespDto.getName());
            sellerSkuPriceEo.setItemId(itemSkuQueryRespDto.getItemId());
            sellerSkuPriceEo.setItemOrgId(itemSkuQueryRespDto.getItemOrgId());
            sellerSkuPriceEo.setEasNo(easNo);
            sellerSkuPriceEo.setShopId(shopBaseDto.getId());
            sellerSkuPriceEo.setShopName(shopBaseDto.getName());
            sellerSkuPriceEo.setDealerCustomerId(dealerCustomerRespDto.getId());
            sellerSkuPriceEo.setDealerOrgId(dealerCustomerRespDto.getOrgInfoId());
            sellerSkuPriceEo.setSupplierId(supplierId);
            sellerSkuPriceEo.setThirdPartyId(applierId);
            sellerSkuPriceEo.setSyncNumber(1);
            //保存价格
            sellerSkuPriceDas.insert(sellerSkuPriceEo);
        });
    }
}
