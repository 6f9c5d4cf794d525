/*
 * Answers channel-warehouse inventory queries by building MyBatis-Plus conditions on domain
 * objects and copying the entities into response DTOs. The paged query does the most work. It
 * filters channel inventory rows and narrows the requested warehouse codes to enabled, undeleted
 * ones. It then pages the rows and runs two batched queries, one for the enabled virtual-warehouse
 * links and one for the virtual inventory of the page's SKUs. These are joined in memory, so each
 * row carries a shared-inventory breakdown. The other methods look rows up by id, SKU, warehouse
 * or channel, return a summary, or page SKU totals for one channel warehouse.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.service.impl;

import cn.hutool.core.lang.Assert;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.inventory.dto.request.CargoStorageTotalReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.CargoStorageTotalRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelInventoryQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventoryChangeReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelInventoryQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.RelShareInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IChannelInventoryService;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.share.domain.entity.IChannelInventoryDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IChannelWarehouseDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IRelVirtualWarehouseDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IRelWarehouseChannelDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IVirtualInventoryDomain;
import com.ralrorix.dg.base.center.share.dto.InventoryQueryReqDto;
import com.ralrorix.dg.base.center.share.dto.InventorySummaryRespDto;
import com.ralrorix.dg.base.center.share.enums.ShareWarehouseTypeEnum;
import com.ralrorix.dg.base.center.share.eo.ChannelInventoryEo;
import com.ralrorix.dg.base.center.share.eo.ChannelWarehouseEo;
import com.ralrorix.dg.base.center.share.eo.RelVirtualWarehouseEo;
import com.ralrorix.dg.base.center.share.eo.RelWarehouseChannelEo;
import com.ralrorix.dg.base.center.share.eo.VirtualInventoryEo;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IChannelWarehouseService;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IRelShareInventoryService;
import com.ralrorix.dg.base.commons.enums.EnableDisableEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean under the explicit name bizChannelInventoryService, which is the
 * name any qualifier must use.
 */
@Service("bizChannelInventoryService")
public class ChannelInventoryServiceImpl implements IChannelInventoryService {

    private static final Logger log = LoggerFactory.getLogger(ChannelInventoryServiceImpl.class);

    @Autowired
    IChannelInventoryDomain channelInventoryDomain;

    @Autowired
    IRelWarehouseChannelDomain relWarehouseChannelDomain;

    @Autowired
    IRelShareInventoryService relShareInventoryService;

    @Autowired
    IChannelWarehouseService channelWarehouseService;

    @Autowired
    IItemSkuQueryApiProxy itemSkuProxy;

    @Autowired
    ICacheService cacheService;

    @Autowired
    IRelVirtualWarehouseDomain relVirtualWarehouseDomain;

    @Autowired
    IVirtualInventoryDomain virtualInventoryDomain;

    @Autowired
    IChannelWarehouseDomain channelWarehouseDomain;

    @Autowired
    IChannelInventoryService channelInventoryService;


    @Override
    public ChannelInventoryRespDto queryById(Long id) {
        // The result is always a new DTO filled from the entity by DtoHelper, so this method
        // itself never returns null.
        ChannelInventoryEo eo = channelInventoryDomain.selectByPrimaryKey(id);
        ChannelInventoryRespDto result = new ChannelInventoryRespDto();
        DtoHelper.eo2Dto(eo, result);
        return result;
    }

    @Override
    public PageInfo<ChannelInventoryRespDto> queryByPage(InventoryQueryReqDto dto) {

        // Each non-empty text field adds a LIKE condition on its column, so code and name filters
        // match substrings; null or empty fields add no condition.
        ExtQueryChainWrapper<ChannelInventoryEo> chainWrapperLambda = channelInventoryDomain.filter();
        if (StringUtils.isNotEmpty(dto.getCargoCode())) {
            chainWrapperLambda.like("sku_code", dto.getCargoCode());
        }
        if (StringUtils.isNotEmpty(dto.getCargoName())) {
            chainWrapperLambda.like("sku_name", dto.getCargoName());
        }
        if (StringUtils.isNotEmpty(dto.getWarehouseCode())) {
            chainWrapperLambda.like("warehouse_code", dto.getWarehouseCode());
        }
        if (StringUtils.isNotEmpty(dto.getWarehouseName())) {
            chainWrapperLambda.like("warehouse_name", dto.getWarehouseName());
        }
        if (StringUtils.isNotEmpty(dto.getSearchDimension())) {
            // 查询维度作为列名直接拼入SQL，只允许合法的列名
            Assert.isTrue(dto.getSearchDimension().matches("[A-Za-z_][A-Za-z0-9_]*"), "查询维度不合法");
            // Once a dimension is chosen, at least one bound is required; for example min 10 and
            // max 50 keep rows whose value in that column lies in 10..50 inclusive, through ge and
            // le.
            Assert.isTrue(dto.getMinQuantity() != null || dto.getMaxQuantity() != null, "最大值数量和最小数量都为无效值");
            if (dto.getMinQuantity() != null) {
                chainWrapperLambda.ge(dto.getSearchDimension(), dto.getMinQuantity());
            }
            if (dto.getMaxQuantity() != null) {
                chainWrapperLambda.le(dto.getSearchDimension(), dto.getMaxQuantity());
            }
        }
        // 渠道仓编码查询
        if (CollectionUtils.isNotEmpty(dto.getWarehouseCodes())) {
            // The requested channel warehouse codes are narrowed to warehouses that are enabled
            // and not deleted; if none qualify, an empty page is returned before inventory is
            // queried at all.
            List<ChannelWarehouseEo> channelWarehouseEos = channelWarehouseDomain.getMapper().selectList(new QueryWrapper<ChannelWarehouseEo>()
                    .in("warehouse_code", dto.getWarehouseCodes())
                    .eq("warehouse_status", EnableDisableEnum.ENABLE.getCode())
                    .eq("dr", YesNoHelper.NO));
            if (CollectionUtils.isEmpty(channelWarehouseEos)) {
                return new PageInfo<>();
            }
            List<String> warehouseCodes = channelWarehouseEos.stream().map(ChannelWarehouseEo::getWarehouseCode).distinct().collect(Collectors.toList());
            // The request DTO is overwritten with the surviving, de-duplicated codes, which the IN
            // condition below reads; the caller's object changes as a side effect.
            dto.setWarehouseCodes(warehouseCodes);
        }
        // The boolean first argument applies each IN condition only when its list is non-empty, so
        // an absent list means no restriction rather than an empty IN clause.
        chainWrapperLambda.in(CollectionUtils.isNotEmpty(dto.getWarehouseCodes()), "warehouse_code", dto.getWarehouseCodes());
        chainWrapperLambda.in(CollectionUtils.isNotEmpty(dto.getCargoCodes()), "sku_code", dto.getCargoCodes());
        PageInfo<ChannelInventoryEo> eoPageInfo = chainWrapperLambda.page(dto.getPageNum(), dto.getPageSize());

        PageInfo<ChannelInventoryRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied across, but list and navigatepageNums are skipped; the list is
        // rebuilt below with the DTO element type.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ChannelInventoryEo> eoList = eoPageInfo.getList();
        // An empty page returns the metadata alone.
        if (CollectionUtils.isEmpty(eoList)) {
            return dtoPageInfo;
        }

        // The page's SKU codes and warehouse ids are gathered as sets, so the virtual-warehouse
        // data for the whole page comes from two queries rather than one per row.
        Set<String> skuCodes = eoList.stream().map(ChannelInventoryEo::getSkuCode).collect(Collectors.toSet());
        Set<Long> channelWarehouseIds = eoList.stream().map(ChannelInventoryEo::getWarehouseId).collect(Collectors.toSet());

        // 总查询出关联的虚拟仓
        List<RelVirtualWarehouseEo> relVirtualWarehouseEos = relVirtualWarehouseDomain.getMapper().selectList(Wrappers.lambdaQuery(RelVirtualWarehouseEo.class)
                .in(RelVirtualWarehouseEo::getChannelWarehouseId, channelWarehouseIds)
                .eq(RelVirtualWarehouseEo::getValidFlag, EnableDisableEnum.ENABLE.getCode()).eq(BaseEo::getDr, YesNoHelper.NO));
        // When no channel warehouse on the page has an enabled virtual-warehouse link, the page is
        // returned with its metadata and no DTO list set.
        if (CollectionUtils.isEmpty(relVirtualWarehouseEos)) {
            return dtoPageInfo;
        }
        Set<Long> virtualWarehouseIds = relVirtualWarehouseEos.stream().map(RelVirtualWarehouseEo::getVirtualWarehouseId).collect(Collectors.toSet());
        // Virtual inventory is fetched for every combination of linked virtual warehouse and page
        // SKU; rows that pair with no channel row are ignored by the in-memory matching below.
        List<VirtualInventoryEo> virtualInventoryEos = virtualInventoryDomain.getMapper().selectList(
                new QueryWrapper<VirtualInventoryEo>().in("warehouse_id", virtualWarehouseIds)
                        .in("sku_code", skuCodes).eq("dr", YesNoHelper.NO));


        List<ChannelInventoryRespDto> dtoList = new ArrayList<>();
        // 根据渠道仓跟sku匹配对应虚拟仓库存
        for (ChannelInventoryEo eo : eoList) {
            ChannelInventoryRespDto respDto = new ChannelInventoryRespDto();
            // Spring copies the properties with the same names. The SKU code then fills both
            // longCode and cargoCode, and the SKU name fills cargoName, because the response uses
            // cargo naming.
            BeanUtils.copyProperties(eo, respDto);
            respDto.setLongCode(eo.getSkuCode());
            respDto.setCargoCode(eo.getSkuCode());
            respDto.setCargoName(eo.getSkuName());

            // 从已查询的关联虚拟仓中筛选
            List<RelVirtualWarehouseEo> channelRelVirtualEos = relVirtualWarehouseEos.stream()
                    .filter(o -> Objects.equals(eo.getWarehouseId(), o.getChannelWarehouseId()))
                    .collect(Collectors.toList());
            // A row whose warehouse has no enabled link is skipped and never added, so the
            // returned list can be shorter than the page while the copied total still counts that
            // row.
            if (CollectionUtils.isEmpty(channelRelVirtualEos)) {
                continue;
            }

            List<RelShareInventoryRespDto> relShareInventoryRespDtoList = Lists.newArrayList();
            for (RelVirtualWarehouseEo relVirtualWarehouseEo : channelRelVirtualEos) {
                // Each link yields one entry whose id is the link's id, not an inventory id.
                // Available, preempt and balance start at zero, so a missing virtual inventory row
                // reads as zero stock.
                RelShareInventoryRespDto relShareInventoryRespDto = new RelShareInventoryRespDto();
                relShareInventoryRespDto.setId(relVirtualWarehouseEo.getId());
                relShareInventoryRespDto.setAvailable(BigDecimal.ZERO);
                relShareInventoryRespDto.setPreempt(BigDecimal.ZERO);
                relShareInventoryRespDto.setBalance(BigDecimal.ZERO);
                relShareInventoryRespDto.setShareWarehouseType(ShareWarehouseTypeEnum.TO_CHANNEL.getCode());
                relShareInventoryRespDto.setReceiveWarehouseCode(eo.getWarehouseCode());
                relShareInventoryRespDto.setCargoCode(eo.getSkuCode());


                // A match needs the linked virtual warehouse id and the same SKU. For example, SKU
                // A in channel warehouse 5, linked to virtual warehouses 7 and 8, gets two
                // entries, filled from the 7/A and 8/A rows if they exist. Only the first match
                // counts, and preempt stays zero.
                VirtualInventoryEo virtualInventoryEo = virtualInventoryEos.stream()
                        .filter(o -> Objects.equals(o.getWarehouseId(), relVirtualWarehouseEo.getVirtualWarehouseId())
                                && StringUtils.equals(eo.getSkuCode(), o.getSkuCode()))
                        .findFirst().orElse(null);
                if (null != virtualInventoryEo) {
                    // The share warehouse code is set only when a virtual inventory row matched;
                    // otherwise it stays unset.
                    relShareInventoryRespDto.setShareWarehouseCode(virtualInventoryEo.getWarehouseCode());
                    relShareInventoryRespDto.setBalance(virtualInventoryEo.getBalance());
                    relShareInventoryRespDto.setAvailable(virtualInventoryEo.getAvailable());
                }
                relShareInventoryRespDtoList.add(relShareInventoryRespDto);
            }
            respDto.setRelShareInventoryList(relShareInventoryRespDtoList);
            dtoList.add(respDto);
        }

        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<ChannelInventoryQueryRespDto> queryByItem(ChannelInventoryQueryReqDto channelInventoryQueryReqDto) {
        // A null request, a null channel code or an empty SKU list makes hutool Assert throw
        // IllegalArgumentException before any query runs.
        Assert.notNull(channelInventoryQueryReqDto, "查询对象为空");
        Assert.notNull(channelInventoryQueryReqDto.getChannelCode(), "渠道编码不存在");
        Assert.notEmpty(channelInventoryQueryReqDto.getSkuCodes(), "sku编码不存在");

        List<ChannelInventoryQueryRespDto> channelInventoryQueryRespDtos = new ArrayList<>();
        // The channel code is resolved through one(), which expects at most one warehouse link per
        // channel; when there is no link, the method returns an empty list rather than an error.
        RelWarehouseChannelEo relWarehouseChannelEo = relWarehouseChannelDomain.filter()
                .eq("channel_code", channelInventoryQueryReqDto.getChannelCode())
                .one();
        if (ObjectUtils.isNotEmpty(relWarehouseChannelEo)) {
            List<ChannelInventoryEo> channelInventoryEos = channelInventoryDomain.filter()
                    .eq("warehouse_id", relWarehouseChannelEo.getWarehouseId())
                    .in("sku_code", channelInventoryQueryReqDto.getSkuCodes())
                    .list();
            // The matched rows for that single warehouse are copied into the pre-built list, so
            // the list is empty when no requested SKU is stocked there.
            DtoHelper.eoList2DtoList(channelInventoryEos, channelInventoryQueryRespDtos, ChannelInventoryQueryRespDto.class);
        }
        return channelInventoryQueryRespDtos;
    }


    @Override
    public ChannelInventoryRespDto queryByCargoCode(String cargoCode, String warehouseCode) {
        // Both codes are required; when no row matches, this lookup returns null rather than an
        // empty DTO.
        Assert.notNull(cargoCode, "商品编码不能为空");
        Assert.notNull(warehouseCode, "仓库编码不能为空");

        ChannelInventoryEo channelInventoryEo = channelInventoryDomain.filter()
                .eq("sku_code", cargoCode)
                .eq("warehouse_code", warehouseCode)
                .one();
        if (ObjectUtils.isEmpty(channelInventoryEo)) {
            return null;
        }
        ChannelInventoryRespDto channelInventoryRespDto = new ChannelInventoryRespDto();
        DtoHelper.eo2Dto(channelInventoryEo, channelInventoryRespDto);
        return channelInventoryRespDto;
    }

    @Override
    public List<ChannelInventoryRespDto> queryByCargoCodes(List<String> cargoCodes, String warehouseCode) {
        // At least one filter must be present, so the query is never unfiltered; with both
        // present, rows must have a listed SKU and be in the given warehouse.
        Assert.isTrue(CollectionUtils.isNotEmpty(cargoCodes) || StringUtils.isNotEmpty(warehouseCode), "参数不能为空");
        ExtQueryChainWrapper<ChannelInventoryEo> filter = channelInventoryDomain.filter();
        if (CollectionUtils.isNotEmpty(cargoCodes)) {
            filter.in("sku_code", cargoCodes);
        }
        if (StringUtils.isNotEmpty(warehouseCode)) {
            filter.eq("warehouse_code", warehouseCode);
        }
        List<ChannelInventoryEo> channelInventoryEo = filter.list();
        // An empty result returns null, not an empty list, so callers must check for null.
        if (ObjectUtils.isEmpty(channelInventoryEo)) {
            return null;
        }
        List<ChannelInventoryRespDto> channelInventoryRespDtos = new ArrayList<>();
        DtoHelper.eoList2DtoList(channelInventoryEo, channelInventoryRespDtos, ChannelInventoryRespDto.class);
        return channelInventoryRespDtos;
    }

    @Override
    public void initByVirtualInventoryChange(List<InventoryChangeReqDto> inventoryChangeReqDtos) {
    }

    @Override
    public InventorySummaryRespDto querySummary(InventoryQueryReqDto reqDto) {
        // The summary is computed by the domain layer from the same query DTO used for paging;
        // this service adds no conditions of its own.
        return channelInventoryDomain.querySummary(reqDto);
    }

    @Override
    public PageInfo<CargoStorageTotalRespDto> queryInventoryItemSku(CargoStorageTotalReqDto reqDto) {
        PageInfo<CargoStorageTotalRespDto> pageInfo = new PageInfo<>();
        Integer pageNum = reqDto.getPageNum();
        Integer pageSize = reqDto.getPageSize();
        // Missing paging values default to page 1 with 10 rows per page.
        if (null == pageNum) {
            pageNum = 1;
        }
        if (null == pageSize) {
            pageSize = 10;
        }

        // 根据渠道仓编码查询
        String channelWarehouseCode = reqDto.getWarehouseCode();
        // The warehouse code is mandatory and matched exactly; the name and code filters apply
        // only when they are not blank, and they match substrings.
        AssertUtils.notBlank(channelWarehouseCode, "没有有效渠道仓编码");
        PageInfo<ChannelInventoryEo> eoPageInfo = channelInventoryDomain.filter()
                .eq("warehouse_code", channelWarehouseCode)
                .like(StringUtils.isNotBlank(reqDto.getCargoName()), "sku_name", reqDto.getCargoName())
                .like(StringUtils.isNotBlank(reqDto.getCargoCode()), "sku_code", reqDto.getCargoCode())
                .page(pageNum, pageSize);
        BeanUtils.copyProperties(eoPageInfo, pageInfo, "list");
        // A zero total returns the metadata with no list; the primitive total is boxed to Long, so
        // the comparison with 0L holds.
        if (Objects.equals(eoPageInfo.getTotal(), 0L)) {
            return pageInfo;
        }
        List<ChannelInventoryEo> eoList = eoPageInfo.getList();
        List<CargoStorageTotalRespDto> dtoList = Lists.newArrayList();
        for (ChannelInventoryEo eo : eoList) {
            // Each entity maps field by field onto a totals DTO, with the SKU code serving as both
            // cargo code and long code.
            CargoStorageTotalRespDto dto = new CargoStorageTotalRespDto();
            dto.setId(eo.getId());
            dto.setCargoCode(eo.getSkuCode());
            dto.setCargoName(eo.getSkuName());
            dto.setLongCode(eo.getSkuCode());
            dto.setBalance(eo.getBalance());
            dto.setAvailable(eo.getAvailable());
            dto.setPreempt(eo.getPreempt());
            dtoList.add(dto);
        }
        pageInfo.setList(dtoList);
        return pageInfo;
    }
}
