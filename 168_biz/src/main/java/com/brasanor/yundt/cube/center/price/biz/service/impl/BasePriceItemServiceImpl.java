/*
 * Stores and reads base price rows, each carrying a price type, SKU, organization or shop and a
 * price, and builds the retail price views shown to brand and dealer users. The plain CRUD methods
 * map request DTOs onto BasePriceItemEo and go through BasePriceItemDas. getQueryWrapper turns
 * list filters into IN conditions and restricts every match to rows whose dr flag is VALID.
 * getSkuPriceInfo is the shared price loader: it collects matching rows into a SkuPriceVo keyed by
 * shop and SKU, which the paging, counting and SKU price queries then read. The dealer page is
 * built on top of the brand page and adds shelf status, price-control configuration and
 * price-limit policy results; the caller's organization and customer ids come from injected
 * helpers, and tenant and instance ids default from the context.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.map.MapUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.core.util.JSON;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.CustomerTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.constants.PriceBasicConfigEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceCommonEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceTypeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.SetStatusEnum;
import com.brasanor.yundt.cube.center.price.api.dto.es.PriceLimitPolicyEsDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemSkuQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceLimitEsQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuOptionalQueryReqDto;
import com.brasanor.yundt.cube.center.price.dto.item.ItemSkuPriceConditionQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuRetailPriceReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemSkuPriceInfoRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemSkuRetailPriceCountRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceBasicConfigRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuOptionalQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuPriceQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuRetailPriceRespDto;
import com.brasanor.yundt.cube.center.price.biz.constant.PriceExceptionCode;
import com.brasanor.yundt.cube.center.price.biz.helper.CustomerHelper;
import com.brasanor.yundt.cube.center.price.biz.helper.PriceHelper;
import com.brasanor.yundt.cube.center.price.biz.helper.ShopHelper;
import com.brasanor.yundt.cube.center.price.biz.helper.SkuHelper;
import com.brasanor.yundt.cube.center.price.biz.service.IBasePriceApplyItemService;
import com.brasanor.yundt.cube.center.price.biz.service.IBasePriceItemService;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceBasicConfigService;
import com.brasanor.yundt.cube.center.price.biz.service.es.IPriceLimitPolicyEsService;
import com.brasanor.yundt.cube.center.price.biz.util.MybatisPlusUtils;
import com.brasanor.yundt.cube.center.price.biz.vo.SkuPriceVo;
import com.brasanor.yundt.cube.center.price.dao.das.BasePriceItemDas;
import com.brasanor.yundt.cube.center.price.dao.eo.BasePriceItemEo;
import com.brasanor.yundt.cube.center.price.dao.eo.StdBasePriceItemEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * Spring service bean; every write method runs in a transaction that rolls back on any Exception,
 * checked ones included, so a failure during insertBatch leaves none of its rows behind.
 */
@Service
public class BasePriceItemServiceImpl implements IBasePriceItemService {

    private static final Logger logger = LoggerFactory.getLogger(BasePriceItemServiceImpl.class);

    /**
     * Supplies the default instance and tenant ids stamped on new rows when the request leaves
     * them null.
     */
    @Resource
    private IContext context;
    @Resource
    private BasePriceItemDas basePriceItemDas;
    @Resource
    private CustomerHelper customerHelper;
    @Resource
    private ShopHelper shopHelper;
    /**
     * Pages the optional SKU list that the retail price page and the count are built from.
     */
    @Resource
    private IBasePriceApplyItemService basePriceApplyItemService;
    @Resource
    private SkuHelper skuHelper;
    @Resource
    private IPriceBasicConfigService priceBasicConfigService;
    /**
     * Search-backed lookup of price-limit policies, used only by the dealer page.
     */
    @Resource
    private IPriceLimitPolicyEsService priceLimitPolicyEsService;
    @Resource
    private PriceHelper priceHelper;

    /**
     * Returns null for a null request instead of throwing; otherwise the returned id is read back
     * from the entity after the insert.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addBasePriceItem(BasePriceItemAddReqDto reqDto) {
        if (Objects.isNull(reqDto)) {
            return null;
        }
        BasePriceItemEo basePriceItemEo = new BasePriceItemEo();
        DtoHelper.dto2Eo(reqDto, basePriceItemEo);
        // New rows are always marked valid, whatever dr the request carried, so they are visible
        // to the dr-filtered queries below.
        basePriceItemEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
        // Explicit instance and tenant ids from the request win; the context only fills the gaps.
        if (Objects.isNull(basePriceItemEo.getInstanceId())) {
            basePriceItemEo.setInstanceId(context.instanceId());
        }
        if (Objects.isNull(basePriceItemEo.getTenantId())) {
            basePriceItemEo.setTenantId(context.tenantId());
        }
        basePriceItemDas.insert(basePriceItemEo);
        return basePriceItemEo.getId();
    }

    /**
     * Null or empty input returns an empty list with no insert; the ids come back in the same
     * order as the request list.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<Long> batchBasePriceItem(List<BasePriceItemAddReqDto> reqDtoList) {
        if (CollUtil.isEmpty(reqDtoList)) {
            return ListUtil.empty();
        }
        List<BasePriceItemEo> basePriceItemEoList = ListUtil.toList();
        DtoHelper.dtoList2EoList(reqDtoList, basePriceItemEoList, BasePriceItemEo.class);
        // Guards the case where the conversion leaves the list empty, so insertBatch is never
        // called with no rows.
        if (CollUtil.isEmpty(basePriceItemEoList)) {
            return ListUtil.empty();
        }
        for (BasePriceItemEo basePriceItemEo : basePriceItemEoList) {
            basePriceItemEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
            if (Objects.isNull(basePriceItemEo.getInstanceId())) {
                basePriceItemEo.setInstanceId(context.instanceId());
            }
            if (Objects.isNull(basePriceItemEo.getTenantId())) {
                basePriceItemEo.setTenantId(context.tenantId());
            }
        }
        basePriceItemDas.insertBatch(basePriceItemEoList);
        return basePriceItemEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
    }

    /**
     * Does nothing, silently, when the id is missing or no row has it; the request is copied over
     * the loaded row before the update, so the row's stored values stand wherever the copy does
     * not overwrite them.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyBasePriceItem(BasePriceItemModifyReqDto reqDto) {
        // 1. 参数校验
        Long id = reqDto.getId();
        if (Objects.isNull(id)) {
            return;
        }
        BasePriceItemEo basePriceItemEo = basePriceItemDas.selectByPrimaryKey(id);
        if (Objects.isNull(basePriceItemEo)) {
            return;
        }
        // 2.处理逻辑
        DtoHelper.dto2Eo(reqDto, basePriceItemEo);
        basePriceItemDas.update(basePriceItemEo);
    }

    /**
     * Soft delete through logicDeleteById; the select first turns an unknown id into a silent
     * no-op.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeBasePriceItemById(Long id) {
        // 1. 参数校验
        if (Objects.isNull(id)) {
            return;
        }
        BasePriceItemEo basePriceItemEo = basePriceItemDas.selectByPrimaryKey(id);
        if (Objects.isNull(basePriceItemEo)) {
            return;
        }
        // 2. 处理逻辑
        basePriceItemDas.logicDeleteById(basePriceItemEo.getId());
    }

    /**
     * A null or empty list is ignored; the ids go straight to the logical delete without checking
     * that they exist.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeBasePriceItemByIds(List<Long> idList) {
        // 1. 参数校验
        if (CollUtil.isEmpty(idList)) {
            return;
        }
        basePriceItemDas.logicDeleteByIds(idList);
    }

    /**
     * Newest rows first by create time; the filters come from getQueryWrapper, so only valid rows
     * are paged.
     */
    @Override
    public PageInfo<BasePriceItemRespDto> queryByPage(BasePriceItemQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        LambdaQueryWrapper<BasePriceItemEo> queryWrapper = getQueryWrapper(reqDto);
        queryWrapper.orderByDesc(BaseEo::getCreateTime);
        return MybatisPlusUtils.selectPage(basePriceItemDas, queryWrapper, BasePriceItemRespDto.class, pageNum, pageSize);
    }

    /**
     * Builds the shared filter: fields copied from the request become entity conditions, and each
     * non-empty list adds an IN condition. Null or empty lists add nothing, so they mean no filter
     * rather than match nothing.
     */
    private LambdaQueryWrapper<BasePriceItemEo> getQueryWrapper(BasePriceItemQueryReqDto reqDto) {
        BasePriceItemEo basePriceItemEo = new BasePriceItemEo();
        DtoHelper.dto2Eo(reqDto, basePriceItemEo);
        // dr is forced to VALID after the copy, so logically deleted rows never match and the
        // request cannot widen the filter.
        basePriceItemEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
        // Wrappers.lambdaQuery(entity) turns the entity's non-null fields into equality
        // conditions; the IN clauses below are ANDed with them.
        LambdaQueryWrapper<BasePriceItemEo> queryWrapper = Wrappers.lambdaQuery(basePriceItemEo);
        if (CollUtil.isNotEmpty(reqDto.getIdList())) {
            queryWrapper.in(BaseEo::getId, reqDto.getIdList());
        }
        if (CollUtil.isNotEmpty(reqDto.getTypeIdList())) {
            queryWrapper.in(StdBasePriceItemEo::getTypeId, reqDto.getTypeIdList());
        }
        if (CollUtil.isNotEmpty(reqDto.getSkuCodeList())) {
            queryWrapper.in(StdBasePriceItemEo::getSkuCode, reqDto.getSkuCodeList());
        }
        if (CollUtil.isNotEmpty(reqDto.getOrganizationIdList())) {
            queryWrapper.in(StdBasePriceItemEo::getOrganizationId, reqDto.getOrganizationIdList());
        }
        if (CollUtil.isNotEmpty(reqDto.getItemOrgIdList())) {
            queryWrapper.in(StdBasePriceItemEo::getItemOrgId, reqDto.getItemOrgIdList());
        }
        if (CollUtil.isNotEmpty(reqDto.getItemTypeList())) {
            queryWrapper.in(StdBasePriceItemEo::getItemType, reqDto.getItemTypeList());
        }
        if (CollUtil.isNotEmpty(reqDto.getItemIdList())) {
            queryWrapper.in(StdBasePriceItemEo::getItemId, reqDto.getItemIdList());
        }
        if (CollUtil.isNotEmpty(reqDto.getSkuIdList())) {
            queryWrapper.in(StdBasePriceItemEo::getSkuId, reqDto.getSkuIdList());
        }
        if (CollUtil.isNotEmpty(reqDto.getShopIdList())) {
            queryWrapper.in(StdBasePriceItemEo::getShopId, reqDto.getShopIdList());
        }
        if (CollUtil.isNotEmpty(reqDto.getItemCodeList())) {
            queryWrapper.in(StdBasePriceItemEo::getItemCode, reqDto.getItemCodeList());
        }
        return queryWrapper;
    }

    /**
     * A null request returns an empty list before getQueryWrapper is called, because that method
     * reads the request's lists and would fail on null.
     */
    @Override
    public List<BasePriceItemRespDto> queryByList(BasePriceItemQueryReqDto reqDto) {
        if (Objects.isNull(reqDto)) {
            return ListUtil.empty();
        }
        List<BasePriceItemEo> basePriceItemEoList = basePriceItemDas.getMapper().selectList(this.getQueryWrapper(reqDto));
        return basePriceItemEoList.stream().map(item -> item.toDto(BasePriceItemRespDto.class)).collect(Collectors.toList());
    }

    @Override
    public BasePriceItemRespDto queryById(Long id) {
        if (Objects.isNull(id)) {
            return null;
        }
        BasePriceItemEo basePriceItemEo = basePriceItemDas.selectByPrimaryKey(id);
        if (Objects.isNull(basePriceItemEo)) {
            return null;
        }
        return basePriceItemEo.toDto(BasePriceItemRespDto.class);
    }

    /**
     * Only dr and the id list are used as conditions, so deleted rows are skipped and ids without
     * a row are simply absent from the result.
     */
    @Override
    public List<BasePriceItemRespDto> queryByIds(List<Long> idList) {
        if (CollUtil.isEmpty(idList)) {
            return ListUtil.empty();
        }
        BasePriceItemEo basePriceItemEo = new BasePriceItemEo();
        // 1. 逻辑删除标记
        basePriceItemEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
        // 2. 设置主键id
        LambdaQueryWrapper<BasePriceItemEo> queryWrapper = Wrappers.lambdaQuery(basePriceItemEo).in(BaseEo::getId, idList);
        List<BasePriceItemEo> basePriceItemEoList = basePriceItemDas.getMapper().selectList(queryWrapper);
        return basePriceItemEoList.stream().map(item -> item.toDto(BasePriceItemRespDto.class)).collect(Collectors.toList());
    }

    /**
     * Loads brand-side rows for the given SKUs, price types and item organizations in one query,
     * for the getBrandSku lookups below to pick from.
     */
    @Override
    public List<BasePriceItemEo> queryBrandPriceBySkuIds(List<Long> skuIdList, List<Long> typeIds, List<Long> itemOrgIds) {
        // Assert.noNullElements throws IllegalArgumentException when a list holds a null element;
        // an empty list passes, and getQueryWrapper then adds no condition for it.
        Assert.noNullElements(skuIdList, "skuIdList不能为空");
        Assert.noNullElements(typeIds, "typeIds不能为空");
        Assert.noNullElements(itemOrgIds, "itemOrgIds不能为空");
        BasePriceItemQueryReqDto reqDto = new BasePriceItemQueryReqDto();
        reqDto.setTypeIdList(typeIds);
        reqDto.setItemOrgIdList(itemOrgIds);
        reqDto.setSkuIdList(skuIdList);
        return basePriceItemDas.getMapper().selectList(this.getQueryWrapper(reqDto));
    }

    /**
     * Same pattern for dealer rows: the lists become IN conditions, while priceTypeId and
     * sellerOrgId are single values set on the request and carried into the entity conditions
     * built by getQueryWrapper.
     */
    @Override
    public List<BasePriceItemEo> queryDealerPriceBySkuIds(List<Long> shopIdList, List<Long> skuIdList, Long priceTypeId, Long sellerOrgId) {
        Assert.noNullElements(shopIdList, "shopIdList不能为空");
        Assert.noNullElements(skuIdList, "skuIdList不能为空");
        // Unlike the lists, these two must be non-null or an IllegalArgumentException is thrown.
        Assert.notNull(priceTypeId, "priceTypeId不能为空");
        Assert.notNull(sellerOrgId, "sellerOrgId不能为空");
        BasePriceItemQueryReqDto reqDto = new BasePriceItemQueryReqDto();
        reqDto.setTypeId(priceTypeId);
        reqDto.setOrganizationId(sellerOrgId);
        reqDto.setSkuIdList(skuIdList);
        reqDto.setShopIdList(shopIdList);
        return basePriceItemDas.getMapper().selectList(this.getQueryWrapper(reqDto));
    }

    /**
     * Linear scan of preloaded rows; the first exchange-price row with a matching SKU and item
     * organization wins, and null means no match or no rows.
     */
    @Override
    public BasePriceItemEo getBrandSkuExchangePrice(Long skuId, Long itemOrgId, List<BasePriceItemEo> brandItemBasePriceList) {
        if (CollectionUtils.isEmpty(brandItemBasePriceList)) {
            return null;
        }
        for (BasePriceItemEo basePriceItemEo : brandItemBasePriceList) {
            if (basePriceItemEo.getTypeId() != PriceTypeEnum.EXCHANGE_PRICE.getTypeId()) {
                continue;
            }
            if (!basePriceItemEo.getSkuId().equals(skuId) || !basePriceItemEo.getItemOrgId().equals(itemOrgId)) {
                continue;
            }
            return basePriceItemEo;
        }
        return null;
    }

    /**
     * Same scan as above but for the retail price type; list order decides which row wins when
     * several match.
     */
    @Override
    public BasePriceItemEo getBrandSkuRetailPrice(Long skuId, Long itemOrgId, List<BasePriceItemEo> brandItemBasePriceList) {
        if (CollectionUtils.isEmpty(brandItemBasePriceList)) {
            return null;
        }
        for (BasePriceItemEo basePriceItemEo : brandItemBasePriceList) {
            if (basePriceItemEo.getTypeId() != PriceTypeEnum.RETAIL_PRICE.getTypeId()) {
                continue;
            }
            if (!basePriceItemEo.getSkuId().equals(skuId) || !basePriceItemEo.getItemOrgId().equals(itemOrgId)) {
                continue;
            }
            return basePriceItemEo;
        }
        return null;
    }

    /**
     * Dealer variant: matches on SKU and shop instead of item organization, for the dealer retail
     * price type.
     */
    @Override
    public BasePriceItemEo getDealerSkuBasePrice(Long skuId, Long shopId, List<BasePriceItemEo> dealerItemBasePriceList) {
        if (CollectionUtils.isEmpty(dealerItemBasePriceList)) {
            return null;
        }
        for (BasePriceItemEo basePriceItemEo : dealerItemBasePriceList) {
            if (basePriceItemEo.getTypeId() != PriceTypeEnum.DEALER_RETAIL_PRICE.getTypeId()) {
                continue;
            }
            if (!basePriceItemEo.getSkuId().equals(skuId) || !basePriceItemEo.getShopId().equals(shopId)) {
                continue;
            }
            return basePriceItemEo;
        }
        return null;
    }

    /**
     * Pure delegate to the DAS query; each returned row carries a shop id, SKU id, price map and
     * update time that getSkuPriceInfo folds into a SkuPriceVo.
     */
    @Override
    public List<BasePriceItemSkuQueryRespDto> querySetPriceListByCondition(BasePriceItemSkuQueryReqDto basePriceItemSkuQueryReqDto) {
        return basePriceItemDas.querySetPriceListByCondition(basePriceItemSkuQueryReqDto);
    }

    /**
     * Shared price loader used by every page and lookup here. Each id list is cleaned of nulls and
     * duplicates, and a null or empty list is left unset on the query. Example: orgIdList [7, 7,
     * null] with no typeId arguments queries organization [7] for the retail, exchange and dealer
     * retail types.
     */
    @Override
    public SkuPriceVo getSkuPriceInfo(List<Long> orgIdList, List<Long> shopIdList, List<Long> skuIdList, Date startRenewTime, Date endRenewTime, Long... typeId) {
        BasePriceItemSkuQueryReqDto basePriceItemSkuQueryReqDto = new BasePriceItemSkuQueryReqDto();
        if (CollUtil.isNotEmpty(orgIdList)) {
            orgIdList = orgIdList.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList());
            basePriceItemSkuQueryReqDto.setOrganizationIdList(orgIdList);
        }
        if (CollUtil.isNotEmpty(shopIdList)) {
            shopIdList = shopIdList.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList());
            basePriceItemSkuQueryReqDto.setShopIdList(shopIdList);
        }
        if (CollUtil.isNotEmpty(skuIdList)) {
            skuIdList = skuIdList.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList());
            basePriceItemSkuQueryReqDto.setSkuIdList(skuIdList);
        }
        basePriceItemSkuQueryReqDto.setStartRenewTime(startRenewTime);
        basePriceItemSkuQueryReqDto.setEndRenewTime(endRenewTime);
        // A null or zero-length varargs array both fall back to the default three types; passing
        // any typeId narrows the query to exactly those types.
        basePriceItemSkuQueryReqDto.setTypeIdList(Objects.isNull(typeId) || typeId.length == 0 ? ListUtil.toList(PriceTypeEnum.RETAIL_PRICE.getTypeId(), PriceTypeEnum.EXCHANGE_PRICE.getTypeId(), PriceTypeEnum.DEALER_RETAIL_PRICE.getTypeId()) : ListUtil.toList(typeId));
        List<BasePriceItemSkuQueryRespDto> skuList = this.querySetPriceListByCondition(basePriceItemSkuQueryReqDto);
        SkuPriceVo skuPriceVo = new SkuPriceVo();
        // Each returned row adds its price map and update time to the VO under its shop and SKU,
        // which findSkuPrice and findSkuUpdateTime read back later.
        for (BasePriceItemSkuQueryRespDto item : skuList) {
            skuPriceVo.addInfo(item.getShopId(), item.getSkuId(), item.getSkuPriceMap());
            skuPriceVo.addUpdateTime(item.getShopId(), item.getSkuId(), item.getUpdateTime());
        }
        return skuPriceVo;
    }

    /**
     * The organization always comes from the current customer, not the request; the dealer channel
     * code selects the dealer page, and any other channel value, including null, selects the brand
     * page.
     */
    @Override
    public PageInfo<ItemSkuRetailPriceRespDto> querySkuRetailPriceByPage(ItemSkuRetailPriceReqDto itemSkuRetailPriceReqDto, Integer pageNum, Integer pageSize) {
        Long orgId = customerHelper.getOrgId();
        Integer channel = itemSkuRetailPriceReqDto.getChannel();
        if (Objects.equals(channel, CustomerTypeEnum.DEALER.getCode())) {
            return this.dealerSkuRetailPrice(orgId, itemSkuRetailPriceReqDto, pageNum, pageSize);
        }
        return this.brandSkuRetailPrice(orgId, itemSkuRetailPriceReqDto, pageNum, pageSize);
    }

    /**
     * Counts for the caller's organization: the total number of SKUs the optional item query would
     * list, how many of them have prices, and the difference.
     */
    @Override
    public ItemSkuRetailPriceCountRespDto countSkuRetailPrice(ItemSkuRetailPriceReqDto itemSkuRetailPriceReqDto) {
        Long orgId = customerHelper.getOrgId();
        ItemSkuOptionalQueryReqDto itemSkuOptionalQueryReqDto = new ItemSkuOptionalQueryReqDto();
        DtoHelper.vo2Dto(itemSkuRetailPriceReqDto, itemSkuOptionalQueryReqDto);
        itemSkuOptionalQueryReqDto.setOrgId(orgId);
        SkuPriceVo skuPriceVo = this.getSkuPriceInfo(ListUtil.toList(orgId), Objects.isNull(itemSkuRetailPriceReqDto.getShopId()) ? null : ListUtil.toList(itemSkuRetailPriceReqDto.getShopId()), null, null, null);
        // setNum is the number of SKU ids in the price VO for this organization, and for the shop
        // if one is given, across the three default types.
        int setNum = skuPriceVo.getSkuIdList().size();
        // Page number 1 and page size 1 are enough here because only the total of the paged query
        // is used.
        PageInfo<ItemSkuOptionalQueryRespDto> itemSkuQueryRespDtoPageInfo = basePriceApplyItemService.queryOptionalItemByPage(itemSkuOptionalQueryReqDto, 1, 1);
        long total = itemSkuQueryRespDtoPageInfo.getTotal();
        // Example: a total of 120 with 45 priced SKUs gives the counts 120, 45 and 75.
        return new ItemSkuRetailPriceCountRespDto(total, (long) setNum, total - setNum);
    }

    /**
     * Looks up prices for explicit shop and SKU pairs; the result entries follow the request
     * order, one per condition, duplicates included.
     */
    @Override
    public List<ItemSkuPriceQueryRespDto> querySkuPrice(ItemSkuPriceQueryReqDto itemSkuPriceQueryReqDto) {
        List<ItemSkuPriceConditionQueryReqDto> shopConditionList = itemSkuPriceQueryReqDto.getShopConditionList();
        if (CollUtil.isEmpty(shopConditionList)) {
            return ListUtil.empty();
        }
        List<Long> shopIdList = ListUtil.toList();
        List<Long> skuIdList = ListUtil.toList();
        List<ItemSkuPriceQueryRespDto> list = ListUtil.toList();
        for (ItemSkuPriceConditionQueryReqDto itemSkuPriceConditionQueryReqDto : shopConditionList) {
            Long shopId = itemSkuPriceConditionQueryReqDto.getShopId();
            shopIdList.add(shopId);
            Long skuId = itemSkuPriceConditionQueryReqDto.getSkuId();
            skuIdList.add(skuId);
            ItemSkuPriceQueryRespDto itemSkuPriceQueryRespDto = new ItemSkuPriceQueryRespDto();
            itemSkuPriceQueryRespDto.setSkuId(skuId);
            itemSkuPriceQueryRespDto.setShopId(shopId);
            list.add(itemSkuPriceQueryRespDto);
        }
        // The type filter defaults to dealer retail and is replaced by the request's priceTypeId
        // when one is given.
        BasePriceItemEo basePriceItemEo = new BasePriceItemEo();
        basePriceItemEo.setTypeId(PriceTypeEnum.DEALER_RETAIL_PRICE.getTypeId());
        if (Objects.nonNull(itemSkuPriceQueryReqDto.getPriceTypeId())) {
            // 传入价格类型不为空，则使用传入的查询
            basePriceItemEo.setTypeId(itemSkuPriceQueryReqDto.getPriceTypeId());
        }
        LambdaQueryWrapper<BasePriceItemEo> queryWrapper = MybatisPlusUtils.newLambdaQueryWrapper(basePriceItemEo);
        // Shops and SKUs are filtered independently, so rows for pairs that were not requested can
        // come back; the shop-SKU key below keeps only the requested pairs. Example: conditions
        // (1,10) and (2,20) may also return a row for (1,20), which no entry reads.
        queryWrapper.in(StdBasePriceItemEo::getShopId, shopIdList);
        queryWrapper.in(StdBasePriceItemEo::getSkuId, skuIdList);
        List<BasePriceItemEo> basePriceItemEos = basePriceItemDas.getMapper().selectList(queryWrapper);
        Map<String, List<BasePriceItemEo>> shopSkuMap = basePriceItemEos.stream().collect(Collectors.groupingBy(item -> item.getShopId() + "-" + item.getSkuId()));
        for (ItemSkuPriceQueryRespDto itemSkuPriceQueryRespDto : list) {
            String key = itemSkuPriceQueryRespDto.getShopId() + "-" + itemSkuPriceQueryRespDto.getSkuId();
            if (shopSkuMap.containsKey(key)) {
                // Builds a type-to-price map per pair; when two rows share a type, the later one
                // wins.
                Map<Long, BigDecimal> priceMap = shopSkuMap.get(key).stream().collect(Collectors.toMap(StdBasePriceItemEo::getTypeId, StdBasePriceItemEo::getItemPrice, (o1, o2) -> o2));
                itemSkuPriceQueryRespDto.setDealerRetailPrice(priceMap.get(PriceTypeEnum.DEALER_RETAIL_PRICE.getTypeId()));
                itemSkuPriceQueryRespDto.setCostRetailPrice(priceMap.get(PriceTypeEnum.RETAIL_PRICE.getTypeId()));
            }
        }
        // 无经销商零售价的，过滤掉不返回
        return list.stream().filter(item -> Objects.nonNull(item.getDealerRetailPrice())).collect(Collectors.toList());
    }

    /**
     * Returns the brand retail price and the dealer retail price for each requested shop and SKU
     * pair; unlike querySkuPrice, every requested entry is returned even when no price was found.
     */
    @Override
    public List<ItemSkuPriceQueryRespDto> queryRetailSkuPrice(ItemSkuPriceQueryReqDto itemSkuPriceQueryReqDto) {
        List<ItemSkuPriceConditionQueryReqDto> shopConditionList = itemSkuPriceQueryReqDto.getShopConditionList();
        if (CollUtil.isEmpty(shopConditionList)) {
            return ListUtil.empty();
        }
        List<Long> shopIdList = ListUtil.toList();
        List<Long> skuIdList = ListUtil.toList();
        List<ItemSkuPriceQueryRespDto> list = ListUtil.toList();
        for (ItemSkuPriceConditionQueryReqDto itemSkuPriceConditionQueryReqDto : shopConditionList) {
            Long shopId = itemSkuPriceConditionQueryReqDto.getShopId();
            shopIdList.add(shopId);
            Long skuId = itemSkuPriceConditionQueryReqDto.getSkuId();
            skuIdList.add(skuId);
            ItemSkuPriceQueryRespDto itemSkuPriceQueryRespDto = new ItemSkuPriceQueryRespDto();
            itemSkuPriceQueryRespDto.setSkuId(skuId);
            itemSkuPriceQueryRespDto.setShopId(shopId);
            list.add(itemSkuPriceQueryRespDto);
        }
        BasePriceItemEo basePriceItemEo = new BasePriceItemEo();
        basePriceItemEo.setTypeId(PriceTypeEnum.DEALER_RETAIL_PRICE.getTypeId());
        if (Objects.nonNull(itemSkuPriceQueryReqDto.getPriceTypeId())) {
            // 传入价格类型不为空，则使用传入的查询
            basePriceItemEo.setTypeId(itemSkuPriceQueryReqDto.getPriceTypeId());
        }
        if (Objects.nonNull(itemSkuPriceQueryReqDto.getPriceTypeIdStr())) {
            // 传入价格类型字符串时，清空价格类型
            basePriceItemEo.setTypeId(null);
        }
        // The SKU lookup both checks the input and gives each SKU's owning organization; if none
        // of the SKUs resolve, a business exception with INVALID_ITEM_DATA is raised.
        Map<Long, ItemSkuQueryRespDto> skuQueryRespDtoMap = skuHelper.querySkuMap(skuIdList);
        if (CollUtil.isEmpty(skuQueryRespDtoMap)) {
            BizExceptionHelper.throwBizException(PriceExceptionCode.INVALID_ITEM_DATA);
        }
        // Organizations to load prices for: the SKUs' item organizations, the request's orgId if
        // set, and each shop's organization; duplicates across these three sources are removed
        // inside getSkuPriceInfo.
        List<Long> ppfOrgIdList = skuQueryRespDtoMap.values().stream().map(ItemSkuQueryRespDto::getItemOrgId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        if (itemSkuPriceQueryReqDto.getOrgId() != null) {
            ppfOrgIdList.add(itemSkuPriceQueryReqDto.getOrgId());
        }
        if (!CollectionUtils.isEmpty(shopIdList)) {
            // 添加组织ID
            Map<Long, Long> orgIdByShopId = shopHelper.getOrgIdByShopId(shopIdList);
            ppfOrgIdList.addAll(orgIdByShopId.values());
        }
        // No shop filter is passed, so brand rows and shop rows for these SKUs come back in one VO
        // and are read below with a null shop for the brand price and the entry's own shop for the
        // dealer price.
        SkuPriceVo skuPriceVo = this.getSkuPriceInfo(ppfOrgIdList, null, skuIdList, null, null);
        logger.info("价格Vo信息：{}", JSON.toIndentJsonString(skuPriceVo));
        if (skuPriceVo == null) {
            // SKU未设置价格直接返回
            return ListUtil.empty();
        }
        // 1. 获取sku在品牌方下的零售价，和经销商自己设置的零售价
        logger.info("返回价格list信息：{}", JSON.toIndentJsonString(list));
        // typeId is set to retail only when a brand price map exists for the SKU; the dealer price
        // is filled independently, so either of them may stay null.
        for (ItemSkuPriceQueryRespDto itemSkuPriceQueryRespDto : list) {
            // 品牌方设置的零售价
            Map<Long, BigDecimal> skuPrice = skuPriceVo.findSkuPrice(null, itemSkuPriceQueryRespDto.getSkuId());
            logger.info("品牌方建议零售价：{}", JSON.toJsonString(skuPrice));
            if (MapUtil.isNotEmpty(skuPrice)) {
                itemSkuPriceQueryRespDto.setCostRetailPrice(skuPrice.get(PriceTypeEnum.RETAIL_PRICE.getTypeId()));
                itemSkuPriceQueryRespDto.setTypeId(PriceTypeEnum.RETAIL_PRICE.getTypeId());
            }
            logger.info("经销商零售价：{}", JSON.toJsonString(skuPrice));
            // 经销商设置的零售价
            Map<Long, BigDecimal> skuPriceMap = skuPriceVo.findSkuPrice(itemSkuPriceQueryRespDto.getShopId(), itemSkuPriceQueryRespDto.getSkuId());
            if (MapUtil.isNotEmpty(skuPriceMap)) {
                itemSkuPriceQueryRespDto.setDealerRetailPrice(skuPriceMap.get(PriceTypeEnum.DEALER_RETAIL_PRICE.getTypeId()));
            }
        }
        return list;
    }

    /**
     * Dealer view: reuses the brand page for the caller's organization, then adds shelf status,
     * control type, brand prices and price-limit results to each row of that same page, which is
     * returned with its paging totals untouched.
     */
    private PageInfo<ItemSkuRetailPriceRespDto> dealerSkuRetailPrice(Long orgId, ItemSkuRetailPriceReqDto itemSkuRetailPriceReqDto, Integer pageNum, Integer pageSize) {
        // 1、查询sku
        PageInfo<ItemSkuRetailPriceRespDto> itemSkuRetailPriceRespDtoPageInfo = brandSkuRetailPrice(orgId, itemSkuRetailPriceReqDto, pageNum, pageSize);
        List<ItemSkuRetailPriceRespDto> list = itemSkuRetailPriceRespDtoPageInfo.getList();
        // An empty page skips every lookup below.
        if (CollUtil.isEmpty(list)) {
            return itemSkuRetailPriceRespDtoPageInfo;
        }
        // 2、查询sku 上下架状态
        List<Long> shopIdList = list.stream().map(ItemSkuRetailPriceRespDto::getShopId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        List<Long> skuIdList = list.stream().map(ItemSkuQueryRespDto::getSkuId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        // Shelf status is keyed "shopId-skuId", the same key built in the row loop.
        Map<String, Integer> skuShelfStatusMap = skuHelper.getSkuShelfStatus(shopIdList, skuIdList);
        // 3、组装数据
        List<Long> customerIdList = customerHelper.getCustomerIdList();
        // An empty SKU map aborts the whole call with INVALID_ITEM_DATA, while a single SKU
        // missing from it only leaves its row without a control type.
        Map<Long, ItemSkuQueryRespDto> skuQueryRespDtoMap = skuHelper.querySkuMap(skuIdList);
        if (CollUtil.isEmpty(skuQueryRespDtoMap)) {
            BizExceptionHelper.throwBizException(PriceExceptionCode.INVALID_ITEM_DATA);
        }
        // 3.1 配置信息
        List<Long> ppfOrgIdList = skuQueryRespDtoMap.values().stream().map(ItemSkuQueryRespDto::getItemOrgId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        // With no owning organization there is nothing to look up configuration or brand prices
        // for, so the page goes back with only the brand-page data.
        if (CollUtil.isEmpty(ppfOrgIdList)) {
            return itemSkuRetailPriceRespDtoPageInfo;
        }
        List<PriceBasicConfigRespDto> configList = priceBasicConfigService.getBasicConfigByOrgIdAndConfigType(ppfOrgIdList, PriceBasicConfigEnum.ConfigType.PRICE_SETTING);
        // One configuration per organization; if several come back for the same organization, the
        // last one is kept.
        Map<Long, PriceBasicConfigRespDto> orgConfigMap = configList.stream().collect(Collectors.toMap(PriceBasicConfigRespDto::getOrganizationId, Function.identity(), (o1, o2) -> o2));
        // 3.2 价格信息
        SkuPriceVo skuPriceVo = this.getSkuPriceInfo(ppfOrgIdList, null, skuIdList, null, null);
        // 3.3 查询控价信息
        PriceLimitEsQueryReqDto priceLimitEsQueryReqDto = new PriceLimitEsQueryReqDto();
        // Asks the search service for the best-matching effective policy for these customers, SKUs
        // and organizations; the returned map is handed, whole, to priceHelper for each row.
        priceLimitEsQueryReqDto.setQueryBestMatch(1);
        priceLimitEsQueryReqDto.setCustomerIdList(customerIdList);
        priceLimitEsQueryReqDto.setSkuIdList(skuIdList);
        priceLimitEsQueryReqDto.setOrganizationIdList(ppfOrgIdList);
        logger.info("[价盘查询] >>> 客户{}在品牌方{}下查询针对sku:{}查询生效的最匹配的价盘", customerIdList, ppfOrgIdList, skuIdList);
        Map<String, List<PriceLimitPolicyEsDto>> priceLimitMap = priceLimitPolicyEsService.queryPriceLimitPolicy(priceLimitEsQueryReqDto);
        String priceLimitStr = JSON.toJsonString(priceLimitMap);
        logger.info("[价盘查询] >>> 查询结果如下：{}", priceLimitStr);
        for (ItemSkuRetailPriceRespDto itemSkuRetailPriceRespDto : list) {
            Long shopId = itemSkuRetailPriceRespDto.getShopId();
            Long skuId = itemSkuRetailPriceRespDto.getSkuId();
            ItemSkuPriceInfoRespDto skuPriceInfo = new ItemSkuPriceInfoRespDto();
            // 控价信息，按商品所属品牌方组织取配置
            ItemSkuQueryRespDto skuQueryRespDto = skuQueryRespDtoMap.get(skuId);
            // Control type follows the configuration of the SKU's owning brand organization, not
            // the caller's organization.
            Long itemOrgId = Objects.isNull(skuQueryRespDto) ? null : skuQueryRespDto.getItemOrgId();
            if (orgConfigMap.containsKey(itemOrgId)) {
                skuPriceInfo.setControlType(orgConfigMap.get(itemOrgId).getControlType());
            }
            // 品牌方设置的换货价、零售价
            Map<Long, BigDecimal> skuPrice = skuPriceVo.findSkuPrice(null, skuId);
            if (MapUtil.isNotEmpty(skuPrice)) {
                skuPriceInfo.setExchangePrice(skuPrice.get(PriceTypeEnum.EXCHANGE_PRICE.getTypeId()));
                skuPriceInfo.setRetailPrice(skuPrice.get(PriceTypeEnum.RETAIL_PRICE.getTypeId()));
            }
            // 经销商设置的零售价
            Map<Long, BigDecimal> skuPriceMap = itemSkuRetailPriceRespDto.getSkuPriceMap();
            // The dealer's own retail price comes from the price map the brand page attached to
            // this row, taken under the dealer retail type.
            if (MapUtil.isNotEmpty(skuPriceMap) && Objects.isNull(skuPriceInfo.getDealerRetailPrice())) {
                skuPriceInfo.setDealerRetailPrice(skuPriceMap.get(PriceTypeEnum.DEALER_RETAIL_PRICE.getTypeId()));
            }
            // 控价结果组装到控价信息
            priceHelper.setPriceLimit(customerIdList, priceLimitMap, skuId, skuPriceInfo);
            itemSkuRetailPriceRespDto.setItemSkuPriceInfo(skuPriceInfo);
            // 商品上下架状态
            String key = shopId + "-" + skuId;
            // Rows whose key has no entry keep their existing shelf status.
            if (skuShelfStatusMap.containsKey(key)) {
                itemSkuRetailPriceRespDto.setShelfStatus(skuShelfStatusMap.get(key));
            }
        }
        return itemSkuRetailPriceRespDtoPageInfo;

    }

    /**
     * Brand view of optional SKUs with their prices. The first price load decides which SKUs the
     * item query includes or excludes: SET keeps only priced SKUs, NOT_SET excludes them, and with
     * no status a renew window on its own also keeps only priced SKUs. A SET or window query that
     * finds no priced SKU returns an empty page at once.
     */
    private PageInfo<ItemSkuRetailPriceRespDto> brandSkuRetailPrice(Long orgId, ItemSkuRetailPriceReqDto itemSkuRetailPriceReqDto, Integer pageNum, Integer pageSize) {
        Integer status = itemSkuRetailPriceReqDto.getStatus();
        ItemSkuOptionalQueryReqDto itemSkuOptionalQueryReqDto = new ItemSkuOptionalQueryReqDto();
        DtoHelper.vo2Dto(itemSkuRetailPriceReqDto, itemSkuOptionalQueryReqDto);
        itemSkuOptionalQueryReqDto.setOrgId(orgId);
        SkuPriceVo skuPriceVo;
        // No SKU filter here, so the VO covers every priced SKU of the organization and shop; it
        // has to be loaded before the item query because its SKU ids drive the in and out lists.
        skuPriceVo = this.getSkuPriceInfo(ListUtil.toList(orgId), Objects.isNull(itemSkuRetailPriceReqDto.getShopId()) ? null : ListUtil.toList(itemSkuRetailPriceReqDto.getShopId()), null, itemSkuRetailPriceReqDto.getStartRenewTime(), itemSkuRetailPriceReqDto.getEndRenewTime());
        if (Objects.equals(SetStatusEnum.SET.getCode(), status)) {
            if (CollUtil.isEmpty(skuPriceVo.getSkuIdList())) {
                // 为空时要进行返回
                return new PageInfo<>(ListUtil.empty());
            }
            itemSkuOptionalQueryReqDto.setInSkuIdList(skuPriceVo.getSkuIdList());
        } else if (Objects.equals(SetStatusEnum.NOT_SET.getCode(), status)) {
            itemSkuOptionalQueryReqDto.setOutSkuIdList(skuPriceVo.getSkuIdList());
        } else if (itemSkuRetailPriceReqDto.getStartRenewTime() != null || itemSkuRetailPriceReqDto.getEndRenewTime() != null) {
            if (CollectionUtils.isEmpty(skuPriceVo.getSkuIdList())) {
                // 为空时要进行返回
                return new PageInfo<>(ListUtil.empty());
            }
            itemSkuOptionalQueryReqDto.setInSkuIdList(skuPriceVo.getSkuIdList());
        }
        // Paging is done by the optional item query, so the totals reflect the SKU filter chosen
        // above.
        PageInfo<ItemSkuOptionalQueryRespDto> itemSkuQueryRespDtoPageInfo = basePriceApplyItemService.queryOptionalItemByPage(itemSkuOptionalQueryReqDto, pageNum, pageSize);
        List<ItemSkuOptionalQueryRespDto> list = itemSkuQueryRespDtoPageInfo.getList();
        PageInfo<ItemSkuRetailPriceRespDto> pageInfo = new PageInfo<>();
        // Copies the paging fields but not the list or the navigation numbers, since the list is
        // rebuilt below with a different element type.
        CubeBeanUtils.copyProperties(pageInfo, itemSkuQueryRespDtoPageInfo, "list", "navigatepageNums");
        if (CollUtil.isEmpty(list)) {
            // 返回空
            return pageInfo;
        }
        // 组装
        List<ItemSkuRetailPriceRespDto> dataList = list.stream().map(item -> {
            ItemSkuRetailPriceRespDto itemSkuRetailPriceRespDto = new ItemSkuRetailPriceRespDto();
            DtoHelper.vo2Dto(item, itemSkuRetailPriceRespDto);
            // Every row starts with an empty price map, so rows that get no prices later still
            // carry a map.
            itemSkuRetailPriceRespDto.setSkuPriceMap(MapUtil.empty());
            return itemSkuRetailPriceRespDto;
        }).collect(Collectors.toList());
        // NOT_SET rows are filled with shop names only. With no status, prices are loaded again
        // for just this page's SKUs and the request's shop, without a renew window; with SET, the
        // first load is used as is.
        if (!Objects.equals(SetStatusEnum.SET.getCode(), status)) {
            if (Objects.equals(SetStatusEnum.NOT_SET.getCode(), status)) {
                // 如果是未设置，只需要将商铺信息更新
                this.setShopName(dataList, null);
                pageInfo.setList(dataList);
                return pageInfo;
            }
            // 二次查询
            List<Long> skuIdList = dataList.stream().map(ItemSkuQueryRespDto::getSkuId).collect(Collectors.toList());
            skuPriceVo = this.getSkuPriceInfo(ListUtil.toList(orgId), ListUtil.toList(itemSkuRetailPriceReqDto.getShopId()), skuIdList, null, null);
        }
        if (Objects.isNull(skuPriceVo)) {
            this.setShopName(dataList, null);
            pageInfo.setList(dataList);
            return pageInfo;
        }
        // Shop names are looked up for both the VO's shops and the rows' own shops.
        this.setShopName(dataList, skuPriceVo.getShopIdList());
        for (ItemSkuRetailPriceRespDto itemSkuRetailPriceRespDto : dataList) {
            Long shopId = itemSkuRetailPriceRespDto.getShopId();
            Long skuId = itemSkuRetailPriceRespDto.getSkuId();
            // Replaces the empty map with the prices for this row's shop and SKU; the retail and
            // exchange prices are then copied out of it into the info object.
            itemSkuRetailPriceRespDto.setSkuPriceMap(skuPriceVo.findSkuPrice(shopId, skuId));
            // 组装sku价格信息
            ItemSkuPriceInfoRespDto skuPriceInfo = new ItemSkuPriceInfoRespDto();
            skuPriceInfo.setRetailPrice(itemSkuRetailPriceRespDto.getSkuPriceMap().get(PriceTypeEnum.RETAIL_PRICE.getTypeId()));
            skuPriceInfo.setExchangePrice(itemSkuRetailPriceRespDto.getSkuPriceMap().get(PriceTypeEnum.EXCHANGE_PRICE.getTypeId()));
            itemSkuRetailPriceRespDto.setItemSkuPriceInfo(skuPriceInfo);
            // 设置更新时间
            itemSkuRetailPriceRespDto.setUpdateTime(skuPriceVo.findSkuUpdateTime(shopId, skuId));
        }
        pageInfo.setList(dataList);
        return pageInfo;
    }

    /**
     * Fills shop names in place. The given shop ids are extended with the rows' own distinct shop
     * ids, or replaced by them when null; rows with no shop, or a shop the lookup does not know,
     * keep their current name.
     */
    private void setShopName(List<ItemSkuRetailPriceRespDto> dataList, List<Long> shopIdList) {
        List<Long> rowShopIdList = dataList.stream().map(ItemSkuRetailPriceRespDto::getShopId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        if (Objects.isNull(shopIdList)) {
            shopIdList = rowShopIdList;
        } else {
            shopIdList.addAll(rowShopIdList);
        }
        // Skips the shop name lookup when there is no shop id at all.
        Map<Long, String> shopNameMap = CollUtil.isEmpty(shopIdList) ? MapUtil.empty() : shopHelper.getShopNameMap(shopIdList);
        if (CollUtil.isEmpty(shopNameMap)) {
            return;
        }
        for (ItemSkuRetailPriceRespDto itemSkuRetailPriceRespDto : dataList) {
            Long shopId = itemSkuRetailPriceRespDto.getShopId();
            if (Objects.nonNull(shopId) && shopNameMap.containsKey(shopId)) {
                itemSkuRetailPriceRespDto.setShopName(shopNameMap.get(shopId));
            }
        }
    }

}
