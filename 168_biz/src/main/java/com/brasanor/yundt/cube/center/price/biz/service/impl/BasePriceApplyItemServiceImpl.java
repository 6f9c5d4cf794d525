/*
 * Spring service for the line items of price applications. Its add, modify and remove methods work
 * on BasePriceApplyItemDas and delete only logically, by setting the dr flag. Every write method
 * is transactional and rolls back on any Exception. Its list queries share the filter built by
 * getQueryWrapper. queryItemByPage pages the stored lines, fills them from SKU data and, for the
 * dealer channel, adds the price info that queryItemPriceList returns. queryItemPriceList combines
 * SKU data, brand pricing config, brand and shop prices and price-limit policies into one entry
 * per SKU, and setPrice fills in the prices unless the request asks for price-limit status only.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.map.MapUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.core.util.JSON;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.CustomerTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.price.api.constants.PriceBasicConfigEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceCommonEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.es.PriceLimitPolicyEsDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ItemSkuPriceLimitQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceLimitEsQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuOptionalQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceApplyItemExtRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceApplyItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemSkuPriceInfoRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemSkuPriceLimitRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceBasicConfigRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuOptionalQueryRespDto;
import com.brasanor.yundt.cube.center.price.biz.constant.PriceExceptionCode;
import com.brasanor.yundt.cube.center.price.biz.helper.CustomerHelper;
import com.brasanor.yundt.cube.center.price.biz.helper.PriceHelper;
import com.brasanor.yundt.cube.center.price.biz.helper.ShopHelper;
import com.brasanor.yundt.cube.center.price.biz.helper.SkuHelper;
import com.brasanor.yundt.cube.center.price.biz.service.IBasePriceApplyItemService;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceBasicConfigService;
import com.brasanor.yundt.cube.center.price.biz.service.es.IPriceLimitPolicyEsService;
import com.brasanor.yundt.cube.center.price.biz.util.MybatisPlusUtils;
import com.brasanor.yundt.cube.center.price.biz.vo.SkuPriceVo;
import com.brasanor.yundt.cube.center.price.dao.das.BasePriceApplyDas;
import com.brasanor.yundt.cube.center.price.dao.das.BasePriceApplyItemDas;
import com.brasanor.yundt.cube.center.price.dao.eo.BasePriceApplyEo;
import com.brasanor.yundt.cube.center.price.dao.eo.BasePriceApplyItemEo;
import com.brasanor.yundt.cube.center.price.dao.eo.StdBasePriceApplyItemEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.math.BigDecimal;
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

/**
 * @Description: 价目申请单明细表BasePriceApplyItem Service 层实现
 */
@Service
public class BasePriceApplyItemServiceImpl implements IBasePriceApplyItemService {
    /**
     * Logs SKUs that the item lookup does not know, and the price-limit queries with their
     * results.
     */
    private final static Logger logger = LoggerFactory.getLogger(BasePriceApplyItemServiceImpl.class);

    /**
     * Supplies the instance and tenant ids given to new rows whose request did not carry them.
     */
    @Resource
    private IContext context;

    @Resource
    private BasePriceApplyItemDas basePriceApplyItemDas;
    @Resource
    private SkuHelper skuHelper;
    @Resource
    private CustomerHelper customerHelper;
    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;
    @Resource
    private IPriceBasicConfigService priceBasicConfigService;
    @Resource
    private IPriceLimitPolicyEsService priceLimitPolicyEsService;
    @Resource
    private BasePriceApplyDas basePriceApplyDas;
    @Resource
    private ShopHelper shopHelper;
    @Resource
    private PriceHelper priceHelper;

    /**
     * 添加价目申请单明细
     *
     * @param basePriceApplyItemAddReqDto
     * @return basePriceApplyDetailId
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addBasePriceApplyItem(BasePriceApplyItemAddReqDto basePriceApplyItemAddReqDto) {
        // A null request inserts nothing and returns null instead of an id.
        if (Objects.isNull(basePriceApplyItemAddReqDto)) {
            return null;
        }
        //dto转eo
        BasePriceApplyItemEo basePriceApplyItemEo = new BasePriceApplyItemEo();
        // Copies the request fields onto a fresh entity; the dr flag is then forced to valid,
        // whatever the request held.
        DtoHelper.dto2Eo(basePriceApplyItemAddReqDto, basePriceApplyItemEo);
        //默认可用
        basePriceApplyItemEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
        // Instance and tenant ids come from the context only when missing, so ids set by the
        // caller are kept.
        if(Objects.isNull(basePriceApplyItemEo.getInstanceId())) {
            basePriceApplyItemEo.setInstanceId(context.instanceId());
        }
        if(Objects.isNull(basePriceApplyItemEo.getTenantId())) {
            basePriceApplyItemEo.setTenantId(context.tenantId());
        }
        //保存
        basePriceApplyItemDas.insert(basePriceApplyItemEo);
        // The id is read from the entity after the insert, so the caller gets whatever id the
        // entity holds once it is saved.
        return basePriceApplyItemEo.getId();
    }

    /**
     * 批量添加价目申请单明细
     *
     * @param reqDtoList
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<Long> batchBasePriceApplyItem(List<BasePriceApplyItemAddReqDto> reqDtoList) {
        // An empty or null list returns an empty list without touching the database.
        if (CollUtil.isEmpty(reqDtoList)) {
            return ListUtil.empty();
        }

        //dtoList转eoList
        List<BasePriceApplyItemEo> basePriceApplyItemEoList = ListUtil.toList();
        // Converts every request into a new entity in the same order, so the ids returned below
        // match the input positions.
        DtoHelper.dtoList2EoList(reqDtoList, basePriceApplyItemEoList, BasePriceApplyItemEo.class);
        // If the conversion yields nothing, there is nothing to insert and an empty list is
        // returned.
        if (CollUtil.isEmpty(basePriceApplyItemEoList)) {
            return ListUtil.empty();
        }

        //设置默认可用标识
        for (BasePriceApplyItemEo basePriceApplyItemEo : basePriceApplyItemEoList) {
            // Each row is forced valid and gets context defaults the same way as the single add.
            basePriceApplyItemEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
            if(Objects.isNull(basePriceApplyItemEo.getInstanceId())) {
                basePriceApplyItemEo.setInstanceId(context.instanceId());
            }
            if(Objects.isNull(basePriceApplyItemEo.getTenantId())) {
                basePriceApplyItemEo.setTenantId(context.tenantId());
            }
        }

        //保存
        basePriceApplyItemDas.insertBatch(basePriceApplyItemEoList);
        // Ids are collected from the entities after the batch insert, in input order.
        return basePriceApplyItemEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
    }

    /**
     * 编辑价目申请单明细
     *
     * @param basePriceApplyItemModifyReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyBasePriceApplyItem(BasePriceApplyItemModifyReqDto basePriceApplyItemModifyReqDto) {
        //验证
        Long id = basePriceApplyItemModifyReqDto.getId();
        // A null id or an unknown row is ignored silently; no exception tells the caller that
        // nothing was updated.
        if (Objects.isNull(id)) {
            return;
        }
        // The stored row is loaded first, so the request values are copied over an existing entity
        // before the update.
        BasePriceApplyItemEo basePriceApplyItemEo = basePriceApplyItemDas.selectByPrimaryKey(id);
        if (Objects.isNull(basePriceApplyItemEo)) {
            return;
        }
        //dto转eo
        DtoHelper.dto2Eo(basePriceApplyItemModifyReqDto, basePriceApplyItemEo);
        //更新
        basePriceApplyItemDas.update(basePriceApplyItemEo);
    }

    /**
     * 逻辑删除
     *
     * @param id
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeBasePriceApplyItemById(Long id) {
        //验证
        if (Objects.isNull(id)) {
            // A null id does nothing.
            return;
        }
        // Loads the row first, so an id with no row returns without a delete call.
        BasePriceApplyItemEo basePriceApplyItemEo = basePriceApplyItemDas.selectByPrimaryKey(id);
        if (Objects.isNull(basePriceApplyItemEo)) {
            // An unknown id is skipped without error.
            return;
        }
        //逻辑删除
        basePriceApplyItemDas.logicDeleteById(basePriceApplyItemEo.getId());
    }

    /**
     * 批量删除
     *
     * @param idList
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeBasePriceApplyItemByIds(List<Long> idList) {
        // An empty list is a no-op; unlike the single remove, the ids are not checked for
        // existence before the logical delete.
        if (CollUtil.isEmpty(idList)) {
            return;
        }
        // Logically deletes all given ids in one call.
        basePriceApplyItemDas.logicDeleteByIds(idList);
    }

    /**
     * 分页查询
     *
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public PageInfo<BasePriceApplyItemRespDto> queryByPage(BasePriceApplyItemQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        // reqDto must not be null, because getQueryWrapper reads its id lists directly.
        LambdaQueryWrapper<BasePriceApplyItemEo> queryWrapper = this.getQueryWrapper(reqDto);
        //创建时间倒序
        queryWrapper.orderByDesc(BaseEo::getCreateTime);
        // Pages and converts the rows to response DTOs, newest first.
        return MybatisPlusUtils.selectPage(basePriceApplyItemDas, queryWrapper, BasePriceApplyItemRespDto.class, pageNum, pageSize);
    }

    /**
     * queryWrapper查询条件转换
     *
     * @param reqDto
     * @return
     */
    private LambdaQueryWrapper<BasePriceApplyItemEo> getQueryWrapper(BasePriceApplyItemQueryReqDto reqDto) {
        // Scalar filter fields of the request become an entity; the entity-based wrapper below
        // turns its non-null fields into equality conditions.
        BasePriceApplyItemEo basePriceApplyItemEo = new BasePriceApplyItemEo();
        DtoHelper.dto2Eo(reqDto, basePriceApplyItemEo);
        //过滤被删除的数据
        basePriceApplyItemEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
        // Because dr is set to valid above, logically deleted rows never match, even if the
        // request asked for them.
        LambdaQueryWrapper<BasePriceApplyItemEo> queryWrapper = Wrappers.lambdaQuery(basePriceApplyItemEo);
        // Each non-empty id or code list adds an IN condition ANDed with the rest; an empty or
        // null list adds no condition instead of an empty IN. For example, idList [1,2] with
        // skuCodeList [A] matches only valid rows with id 1 or 2 and sku code A.
        if (CollUtil.isNotEmpty(reqDto.getIdList())) {
            queryWrapper.in(BaseEo::getId, reqDto.getIdList());
        }
        if (CollUtil.isNotEmpty(reqDto.getItemOrgIdList())) {
            queryWrapper.in(StdBasePriceApplyItemEo::getItemOrgId, reqDto.getItemOrgIdList());
        }
        if (CollUtil.isNotEmpty(reqDto.getSkuCodeList())) {
            queryWrapper.in(StdBasePriceApplyItemEo::getSkuCode, reqDto.getSkuCodeList());
        }
        if (CollUtil.isNotEmpty(reqDto.getTypeIdList())) {
            queryWrapper.in(StdBasePriceApplyItemEo::getTypeId, reqDto.getTypeIdList());
        }
        if (CollUtil.isNotEmpty(reqDto.getItemCodeList())) {
            queryWrapper.in(StdBasePriceApplyItemEo::getItemCode, reqDto.getItemCodeList());
        }
        if (CollUtil.isNotEmpty(reqDto.getApplyIdList())) {
            queryWrapper.in(StdBasePriceApplyItemEo::getApplyId, reqDto.getApplyIdList());
        }
        if (CollUtil.isNotEmpty(reqDto.getItemIdList())) {
            queryWrapper.in(StdBasePriceApplyItemEo::getItemId, reqDto.getItemIdList());
        }
        if (CollUtil.isNotEmpty(reqDto.getSkuIdList())) {
            queryWrapper.in(StdBasePriceApplyItemEo::getSkuId, reqDto.getSkuIdList());
        }
        if (CollUtil.isNotEmpty(reqDto.getOrganizationIdList())) {
            queryWrapper.in(StdBasePriceApplyItemEo::getOrganizationId, reqDto.getOrganizationIdList());
        }
        if (CollUtil.isNotEmpty(reqDto.getSubTypeList())) {
            queryWrapper.in(StdBasePriceApplyItemEo::getSubType, reqDto.getSubTypeList());
        }
        // The wrapper has no ordering; queryByPage adds the newest-first order itself.
        return queryWrapper;
    }

    /**
     * 集合查询
     *
     * @param reqDto
     * @return
     */
    @Override
    public List<BasePriceApplyItemRespDto> queryByList(BasePriceApplyItemQueryReqDto reqDto) {
        // A null request returns an empty list instead of every row.
        if (Objects.isNull(reqDto)) {
            return ListUtil.empty();
        }
        // Runs the shared filter with no paging and converts each entity to a response DTO.
        return basePriceApplyItemDas.getMapper()
                .selectList(this.getQueryWrapper(reqDto))
                .stream()
                .map(item -> item.toDto(BasePriceApplyItemRespDto.class))
                .collect(Collectors.toList());
    }

    /**
     * 根据id查询
     *
     * @param id
     * @return
     */
    @Override
    public BasePriceApplyItemRespDto queryById(Long id) {
        // A null id or an id with no row yields null.
        if (Objects.isNull(id)) {
            return null;
        }
        BasePriceApplyItemEo basePriceApplyItemEo = basePriceApplyItemDas.selectByPrimaryKey(id);
        if (Objects.isNull(basePriceApplyItemEo)) {
            return null;
        }
        // The row is converted as loaded, with no dr check, so a logically deleted row is returned
        // as well.
        return basePriceApplyItemEo.toDto(BasePriceApplyItemRespDto.class);
    }

    /**
     * 根据id集合查询
     *
     * @param idList
     * @return
     */
    @Override
    public List<BasePriceApplyItemRespDto> queryByIds(List<Long> idList) {
        // An empty id list returns an empty list without a query.
        if (CollUtil.isEmpty(idList)) {
            return ListUtil.empty();
        }
        // Unlike queryById, this query matches only valid rows; for ids [5,6] where 6 is deleted,
        // only 5 comes back.
        BasePriceApplyItemEo basePriceApplyItemEo = new BasePriceApplyItemEo();
        basePriceApplyItemEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
        //过滤被删除的数据
        LambdaQueryWrapper<BasePriceApplyItemEo> queryWrapper = Wrappers.lambdaQuery(basePriceApplyItemEo).in(BaseEo::getId, idList);
        // Ids without a matching row are left out of the result.
        List<BasePriceApplyItemEo> basePriceApplyItemEoList = basePriceApplyItemDas.getMapper().selectList(queryWrapper);
        return basePriceApplyItemEoList.stream()
                .map(item -> item.toDto(BasePriceApplyItemRespDto.class))
                .collect(Collectors.toList());
    }

    /**
     * Logically deletes all valid lines of one application with a single UPDATE.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeBasePriceApplyItemByApplyId(Long applyId) {
        LambdaUpdateWrapper<BasePriceApplyItemEo> applyItemUpdateWrapper = Wrappers.lambdaUpdate(BasePriceApplyItemEo.class);
        // The dr = valid condition limits the update to rows not yet deleted, and set marks them
        // deleted.
        applyItemUpdateWrapper
                .eq(StdBasePriceApplyItemEo::getApplyId, applyId)
                .eq(BaseEo::getDr, PriceCommonEnum.Dr.VALID.getCode())
                .set(BaseEo::getDr, PriceCommonEnum.Dr.DELETED.getCode());
        // No entity is passed, so only the set clause of the wrapper decides what is written.
        basePriceApplyItemDas.getMapper().updateAll(null, applyItemUpdateWrapper);
    }

    /**
     * Pages the stored lines of one application and enriches them with item details and, for
     * dealers, with price info.
     */
    @Override
    public PageInfo<BasePriceApplyItemExtRespDto> queryItemByPage(Long applyId, Integer channel, Integer pageNum, Integer pageSize) {
        // startPage must come right before the DAS query so the paging applies to that query and
        // not to a later one.
        PageHelper.startPage(pageNum, pageSize);
        // Each row is an extended DTO that is filled in place by the steps below.
        List<BasePriceApplyItemExtRespDto> list = basePriceApplyItemDas.queryItemByPage(applyId);
        if (CollUtil.isEmpty(list)) {
            // An empty page is returned as is, with no SKU or price lookups.
            return new PageInfo<>(list);
        }
        // SKU ids come only from the current page, so lookups stay within one page of rows.
        List<Long> skuIdList = list.stream().map(BasePriceApplyItemRespDto::getSkuId).collect(Collectors.toList());
        Map<Long, ItemSkuQueryRespDto> skuMap = skuHelper.querySkuMap(skuIdList);
        for (BasePriceApplyItemExtRespDto itemInfo : list) {
            Long skuId = itemInfo.getSkuId();
            // A SKU that the item lookup does not return keeps its stored fields and is only
            // logged; the page is still returned.
            if (!skuMap.containsKey(skuId)) {
                logger.info("[申请单明细] >>> 申请单[{}]出现skuId[{}]无效情况", applyId, skuId);
                continue;
            }
            ItemSkuQueryRespDto itemSkuQueryRespDto = skuMap.get(skuId);
            itemInfo.setItemId(itemSkuQueryRespDto.getItemId());
            itemInfo.setItemBrand(itemSkuQueryRespDto.getBrandName());
            itemInfo.setItemCode(itemSkuQueryRespDto.getItemCode());
            // applyId is set only on rows whose SKU was found.
            itemInfo.setApplyId(applyId);
            itemInfo.setGiftBox(itemSkuQueryRespDto.getGiftBox());
            itemInfo.setItemName(itemSkuQueryRespDto.getItemName());
            itemInfo.setItemOrgName(itemSkuQueryRespDto.getItemOrgName());
            itemInfo.setItemOrgId(itemSkuQueryRespDto.getItemOrgId());
            itemInfo.setSkuCode(itemSkuQueryRespDto.getSkuCode());
            itemInfo.setSkuSpec(itemSkuQueryRespDto.getSkuAttr());
            itemInfo.setSubType(itemSkuQueryRespDto.getSubType());
            itemInfo.setUnitName(itemSkuQueryRespDto.getUnitName());
        }

        // 如果是经销商
        if (Objects.equals(channel, CustomerTypeEnum.DEALER.getCode())) {
            BasePriceApplyEo basePriceApplyEo = basePriceApplyDas.selectByPrimaryKey(applyId);
            if (Objects.nonNull(basePriceApplyEo) && Objects.nonNull(basePriceApplyEo.getShopId())) {
                Long shopId = basePriceApplyEo.getShopId();
                // 查询该店铺下价盘信息
                ItemSkuPriceLimitQueryReqDto itemSkuPriceLimitQueryReqDto = new ItemSkuPriceLimitQueryReqDto();
                itemSkuPriceLimitQueryReqDto.setShopId(shopId);
                // priceLimitStatus false means queryItemPriceList also fills in prices, not only
                // price limits.
                itemSkuPriceLimitQueryReqDto.setPriceLimitStatus(Boolean.FALSE);
                itemSkuPriceLimitQueryReqDto.setSkuIdList(skuIdList);
                // Price info is fetched once for all SKU ids on the page and then matched per row.
                ItemSkuPriceLimitRespDto itemSkuPriceLimitRespDto = this.queryItemPriceList(itemSkuPriceLimitQueryReqDto);

                for (BasePriceApplyItemExtRespDto applyItemExtRespDto : list) {
                    // A row whose SKU is missing from the result map gets null price info.
                    ItemSkuPriceInfoRespDto itemSkuPriceInfoRespDto = itemSkuPriceLimitRespDto.getSkuPriceInfo().get(applyItemExtRespDto.getSkuId());
                    applyItemExtRespDto.setItemSkuPriceInfo(itemSkuPriceInfoRespDto);
                }
            }
        }

        // The page is rebuilt from the same list, whose page details came from startPage.
        return new PageInfo<>(list);
    }

    @Override
    public PageInfo<ItemSkuOptionalQueryRespDto> queryOptionalItemByPage(ItemSkuOptionalQueryReqDto itemSkuOptionalQueryReqDto, Integer pageNum, Integer pageSize) {
        // The request's org id is used when present; otherwise the current customer's org id.
        Long userOrgInfoId = Objects.nonNull(itemSkuOptionalQueryReqDto.getOrgId()) ? itemSkuOptionalQueryReqDto.getOrgId() : customerHelper.getOrgId();
        Integer channel = itemSkuOptionalQueryReqDto.getChannel();

        ItemSkuQueryReqDto itemSkuQueryReqDto = new ItemSkuQueryReqDto();
        // Copies the search fields of the request onto the item service query.
        DtoHelper.vo2Dto(itemSkuOptionalQueryReqDto, itemSkuQueryReqDto);
        // Dealers search by the shops that belong to their org; all other channels search by item
        // org.
        if (Objects.equals(channel, CustomerTypeEnum.DEALER.getCode())) {
            List<Long> shopIdList = shopHelper.getShopIdListByOrgIdList(ListUtil.toList(userOrgInfoId));
            // An org with no shops gets an empty page without calling the item service.
            if (CollUtil.isEmpty(shopIdList)) {
                return new PageInfo<>(ListUtil.empty());
            }

            Long shopId = itemSkuOptionalQueryReqDto.getShopId();
            if (Objects.nonNull(shopId)) {
                // A requested shop narrows the list to that shop. For example, shops [10,11] with
                // shopId 11 leave [11], and shopId 12 leaves an empty list.
                shopIdList.retainAll(ListUtil.toList(shopId));
            }

            // A requested shop that the org does not own ends in an empty page.
            if (CollUtil.isEmpty(shopIdList)) {
                return new PageInfo<>(ListUtil.empty());
            }

            itemSkuQueryReqDto.setShopIdList(shopIdList);
        } else {
            // Non-dealers only see items whose owning org is their own org.
            itemSkuQueryReqDto.setItemOrgId(userOrgInfoId);
        }

        // 调用商品获取商品信息接口
        RestResponse<PageInfo<ItemSkuQueryRespDto>> pageInfo = itemSkuQueryApi.querySkuPage(itemSkuQueryReqDto, pageNum, pageSize);
        PageInfo<ItemSkuQueryRespDto> page = pageInfo.getData();
        PageInfo<ItemSkuOptionalQueryRespDto> resultPage = new PageInfo<>();
        // Copies paging details such as total and page numbers, but not list or navigatepageNums;
        // the list is converted separately below because its element type differs.
        CubeBeanUtils.copyProperties(resultPage, page, "list", "navigatepageNums");

        List<ItemSkuOptionalQueryRespDto> resultList = Lists.newArrayList();
        // Converts each SKU DTO into the optional-item response type, keeping the page order.
        CubeBeanUtils.copyCollection(resultList, page.getList(), ItemSkuOptionalQueryRespDto.class);
        resultPage.setList(resultList);
        return resultPage;
    }

    /**
     * Builds one price-info entry per SKU found: brand control type, brand and dealer prices, and
     * matching price-limit policy.
     */
    @Override
    public ItemSkuPriceLimitRespDto queryItemPriceList(ItemSkuPriceLimitQueryReqDto itemSkuPriceLimitQueryReqDto) {
        // A non-null shopId marks a dealer request; it enables the shop price lookup and the
        // price-limit lookup.
        Long shopId = itemSkuPriceLimitQueryReqDto.getShopId();
        Map<Long, ItemSkuPriceInfoRespDto> skuPriceInfoMap = MapUtil.newHashMap();
        ItemSkuPriceLimitRespDto itemSkuPriceLimitRespDto = new ItemSkuPriceLimitRespDto();
        List<Long> skuIdList = itemSkuPriceLimitQueryReqDto.getSkuIdList();
        // Without a shop the customer list stays empty, which later skips the price-limit query.
        List<Long> customerIdList = Objects.isNull(shopId) ? ListUtil.toList() : customerHelper.getCustomerIdList();
        // 调用商品的查询接口
        Map<Long, ItemSkuQueryRespDto> skuQueryRespDtoMap = skuHelper.querySkuMap(skuIdList);
        // If none of the SKUs is found, a business exception stops the call.
        if (CollUtil.isEmpty(skuQueryRespDtoMap)) {
            BizExceptionHelper.throwBizException(PriceExceptionCode.INVALID_ITEM_DATA);
        }
        // 查询品牌方id
        List<Long> ppfOrgIdList = skuQueryRespDtoMap.values().stream().map(ItemSkuQueryRespDto::getItemOrgId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        // If no SKU has an owning org, every requested SKU id gets an empty price info and the
        // method returns early.
        if (CollUtil.isEmpty(ppfOrgIdList)) {
            for (Long skuId : skuIdList) {
                skuPriceInfoMap.put(skuId, new ItemSkuPriceInfoRespDto());
            }

            itemSkuPriceLimitRespDto.setSkuPriceInfo(skuPriceInfoMap);
            return itemSkuPriceLimitRespDto;
        }
        // Loads the price-setting config of each brand org.
        List<PriceBasicConfigRespDto> configList = priceBasicConfigService.getBasicConfigByOrgIdAndConfigType(ppfOrgIdList, PriceBasicConfigEnum.ConfigType.PRICE_SETTING);
        // Maps the config by org id; if one org has several configs, the later one wins.
        Map<Long, PriceBasicConfigRespDto> orgConfigMap = configList.stream().collect(Collectors.toMap(PriceBasicConfigRespDto::getOrganizationId, Function.identity(), (o1, o2) -> o2));
        // 查询品牌方标准价格信息
        SkuPriceVo skuPriceVo = itemSkuPriceLimitQueryReqDto.isPriceLimitStatus() ? null : skuHelper.getSkuPriceInfo(ppfOrgIdList, null, skuIdList);
        SkuPriceVo dbSkuPriceVo = null;

        // 如果是经销商
        if (Objects.nonNull(shopId)) {
            // 查询当前经销商店铺的价格信息
            dbSkuPriceVo = itemSkuPriceLimitQueryReqDto.isPriceLimitStatus() ? null : skuHelper.getSkuPriceInfo(ListUtil.toList(customerHelper.getOrgId()), ListUtil.toList(shopId), skuIdList);
        }

        Map<String, List<PriceLimitPolicyEsDto>> priceLimitMap = MapUtil.newHashMap();
        // Price limits are only queried when there are customer ids, which means only when a shop
        // was given.
        if (CollUtil.isNotEmpty(customerIdList)) {
            // 查询当前客户的价盘
            PriceLimitEsQueryReqDto priceLimitEsQueryReqDto = new PriceLimitEsQueryReqDto();
            // Asks the ES service for the best-matching active policy per SKU, limited to these
            // customers, SKUs and brand orgs.
            priceLimitEsQueryReqDto.setQueryBestMatch(1);
            priceLimitEsQueryReqDto.setCustomerIdList(customerIdList);
            priceLimitEsQueryReqDto.setSkuIdList(skuIdList);
            priceLimitEsQueryReqDto.setOrganizationIdList(ppfOrgIdList);
            logger.info("[价盘查询] >>> 客户{}在品牌方{}下查询针对sku:{}查询生效的最匹配的价盘", customerIdList, ppfOrgIdList, skuIdList);
            priceLimitMap = priceLimitPolicyEsService.queryPriceLimitPolicy(priceLimitEsQueryReqDto);
            // The result is serialized only for the log line below.
            String priceLimitStr = JSON.toJsonString(priceLimitMap);
            logger.info("[价盘查询] >>> 查询结果如下：{}", priceLimitStr);
        }

        // Effectively final copies so the lambda below can read the values.
        SkuPriceVo finalDbSkuPriceVo = dbSkuPriceVo;
        Map<String, List<PriceLimitPolicyEsDto>> finalPriceLimitMap = priceLimitMap;
        // Entries are built only for SKUs the item lookup returned, so requested ids it did not
        // find are absent here, unlike on the early-return path.
        skuQueryRespDtoMap.forEach((skuId, itemInfo) -> {
            ItemSkuPriceInfoRespDto skuPriceInfo = new ItemSkuPriceInfoRespDto();
            Long itemOrgId = itemInfo.getItemOrgId();
            // 品牌方的定价配置信息
            if (orgConfigMap.containsKey(itemOrgId)) {
                skuPriceInfo.setControlType(orgConfigMap.get(itemOrgId).getControlType());
            }
            this.setPrice(itemSkuPriceLimitQueryReqDto, shopId, skuPriceVo, finalDbSkuPriceVo, skuId, skuPriceInfo);
            // The price-limit helper is called only when policies were found.
            if (CollUtil.isNotEmpty(finalPriceLimitMap)) {
                // 设置价盘信息
                priceHelper.setPriceLimit(customerIdList, finalPriceLimitMap, skuId, skuPriceInfo);
            }
            // Each SKU's entry is stored under its SKU id; the caller looks entries up by that id.
            skuPriceInfoMap.put(skuId, skuPriceInfo);
        });
        itemSkuPriceLimitRespDto.setSkuPriceInfo(skuPriceInfoMap);
        return itemSkuPriceLimitRespDto;
    }

    /**
     * 设置价格
     *
     * @param itemSkuPriceLimitQueryReqDto
     * @param shopId
     * @param skuPriceVo
     * @param finalDbSkuPriceVo
     * @param skuId
     * @param skuPriceInfo
     */
    private void setPrice(ItemSkuPriceLimitQueryReqDto itemSkuPriceLimitQueryReqDto, Long shopId, SkuPriceVo skuPriceVo, SkuPriceVo finalDbSkuPriceVo,
                          Long skuId, ItemSkuPriceInfoRespDto skuPriceInfo) {
        // When only price-limit status is requested, the entry keeps no prices.
        if (itemSkuPriceLimitQueryReqDto.isPriceLimitStatus()) {
            return;
        }

        // skuPriceVo is null when prices were not loaded.
        if (Objects.nonNull(skuPriceVo)) {
            // A null shop asks for the brand-level prices of the SKU, as a map from price type id
            // to amount.
            Map<Long, BigDecimal> skuPrice = skuPriceVo.findSkuPrice(null, skuId);
            // 品牌方的价格信息
            if (MapUtil.isNotEmpty(skuPrice)) {
                // A price type missing from the map leaves that price null.
                skuPriceInfo.setExchangePrice(skuPrice.get(PriceTypeEnum.EXCHANGE_PRICE.getTypeId()));
                skuPriceInfo.setRetailPrice(skuPrice.get(PriceTypeEnum.RETAIL_PRICE.getTypeId()));
            }
        }

        // 经销商销售价
        if (Objects.nonNull(finalDbSkuPriceVo)) {
            // Looks up this shop's prices for the SKU; only the dealer retail price type is used.
            Map<Long, BigDecimal> dbSkuPrice = finalDbSkuPriceVo.findSkuPrice(shopId, skuId);
            if (MapUtil.isNotEmpty(dbSkuPrice)) {
                skuPriceInfo.setDealerRetailPrice(dbSkuPrice.get(PriceTypeEnum.DEALER_RETAIL_PRICE.getTypeId()));
            }
        }
    }
}
