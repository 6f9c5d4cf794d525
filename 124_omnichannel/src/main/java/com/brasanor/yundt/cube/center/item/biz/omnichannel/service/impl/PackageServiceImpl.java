package com.brasanor.yundt.cube.center.item.biz.omnichannel.service.impl;

import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.constants.PackageStatusEnum;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.PackageOnOrOffSalesReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.PackageReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.PackageShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.RPackageShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.PackageItemRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.PackageRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.PackageShelfCountRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemStorageService;
import com.brasanor.yundt.cube.center.item.biz.omnichannel.service.IPackageService;
import com.brasanor.yundt.cube.center.item.biz.omnichannel.util.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfDas;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ShelfItemVo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.omnichannel.PackageEo;
import com.brasanor.yundt.cube.center.item.dao.eo.omnichannel.RPackageShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.omnichannel.StdRPackageShelfEo;
import com.brasanor.yundt.cube.center.item.dao.omnichannel.das.PackageDas;
import com.brasanor.yundt.cube.center.item.dao.omnichannel.das.RPackageShelfDas;
import com.brasanor.yundt.cube.center.item.dao.omnichannel.mapper.PackageMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 组合套餐 服务实现
 * </p>
 *
 */
@Service
public class PackageServiceImpl implements IPackageService {
    @Resource
    private PackageDas packageDas;

    @Resource
    private RPackageShelfDas rPackageShelfDas;

    @Resource
    private ShelfDas shelfDas;

    @Resource
    private ItemMediasDas itemMediasDas;

    @Resource
    private ItemDas itemDas;

    @Resource
    private PackageMapper packageMapper;

    public static final String SEARCH_TYPE_H5 = "H5";

    /**
     * queryById compares the search type only against this value.
     */
    public static final String SEARCH_TYPE_ADMIN = "admin";

    @Resource
    private IItemStorageService itemStorageService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addPackage(PackageReqDto addReqDto) {
        // 校验并拿到请求对象
        List<RPackageShelfReqDto> packageShelfReqDtos = this.getPackageShelfReqDtos(addReqDto);
        // 校验库存 并 拼装商品code跟数量的值
        String resolutionCode = this.checkStorageReturnCode(addReqDto);
        PackageEo packageEo = new PackageEo();
        DtoHelper.dto2Eo(addReqDto, packageEo);
        packageEo.setResolutionCode(resolutionCode);
        if (CollectionUtils.isNotEmpty(addReqDto.getImageUrls())) {
            packageEo.setImageUrl(String.join(",", addReqDto.getImageUrls()));
        }
        // A new package always starts in the pending status with zero stock. The link rows below
        // copy the status from the package row.
        packageEo.setStatus(PackageStatusEnum.STAY_ONSLAE.getStatus());
        packageEo.setCurrentStock(0);
        // Must run before the link rows are built, because they take the package id that this
        // insert fills in.
        packageDas.insert(packageEo);
        List<RPackageShelfEo> rPackageShelfEos = new ArrayList<>(packageShelfReqDtos.size());
        for (RPackageShelfReqDto packageShelfReqDto : packageShelfReqDtos) {
            RPackageShelfEo rPackageShelfEo = new RPackageShelfEo();
            DtoHelper.dto2Eo(packageShelfReqDto, rPackageShelfEo);
            rPackageShelfEo.setPackageId(packageEo.getId());
            rPackageShelfEo.setShopId(addReqDto.getShopId());
            // Link rows take their status from the package row, not from the request.
            rPackageShelfEo.setStatus(packageEo.getStatus());
            rPackageShelfEos.add(rPackageShelfEo);
        }
        rPackageShelfDas.insertBatch(rPackageShelfEos);
        return packageEo.getId();
    }

    private String checkStorageReturnCode(PackageReqDto addReqDto) {
        StringBuilder ruleCode = new StringBuilder();
        List<RPackageShelfReqDto> packageShelfReqDtos = addReqDto.getPackageShelfReqDtos();
        // 遍历商品id
        List<Long> itemIds;
        if (!CollectionUtils.isEmpty((itemIds = packageShelfReqDtos.stream().map(RPackageShelfReqDto::getItemId).collect(Collectors.toList())))) {
            // Maps each item id to its code. Grouping with joining concatenates the codes if more
            // than one row shares an id. The code string is then built in request order, not in
            // database order.
            Map<Long, String> codeMap = itemDas.selectByIds(itemIds).stream().collect(Collectors.groupingBy(BaseEo::getId, Collectors.mapping(StdItemEo::getCode, Collectors.joining())));
            for (RPackageShelfReqDto packageShelfReqDto : packageShelfReqDtos) {
                this.checkItem(packageShelfReqDto);
                // 拼商品code-数量&
                ruleCode.append(codeMap.get(packageShelfReqDto.getItemId())).append("-").append(packageShelfReqDto.getAmount()).append("&");
            }
            // 去掉末尾的&
            return ruleCode.toString().substring(0, ruleCode.length() - 1);
        } else {
            throw new BizException("商品数据不全");
        }
    }

    // 校验商品库存是否足够
     private void checkItem(RPackageShelfReqDto packageShelfReqDto){
        // Queries exactly one SKU for one shop, so only the first response entry is read.
        List<ItemStorageQueryReqDto> itemStorageQueryReqDtoList = new ArrayList<>(4);
        ItemStorageQueryReqDto itemStorageQueryReqDto = new ItemStorageQueryReqDto();
        itemStorageQueryReqDto.setSkuIds(Lists.newArrayList(packageShelfReqDto.getSkuId()));
        itemStorageQueryReqDto.setShopId(packageShelfReqDto.getShopId());
        itemStorageQueryReqDtoList.add(itemStorageQueryReqDto);
        List<ItemStorageQueryRespDto> itemStorageQueryRespDtos = itemStorageService.queryItemStorage(itemStorageQueryReqDtoList, null, null);
        // No storage record at all is reported separately from having too little stock.
        if (CollectionUtils.isEmpty(itemStorageQueryRespDtos)) {
            ItemEo itemEo = itemDas.selectByPrimaryKey(packageShelfReqDto.getItemId());
            throw new BizException("该商品" + itemEo.getName() + "没有库存");
        }
        // A null available quantity counts as 0, so any positive amount fails the check.
        Long balance = Optional.ofNullable(itemStorageQueryRespDtos.get(0).getAvaNum()).orElse(0L);
        if (balance < packageShelfReqDto.getAmount()) {
            ItemEo itemEo = itemDas.selectByPrimaryKey(packageShelfReqDto.getItemId());
            throw new BizException("该商品" + itemEo.getName() + "库存不够");
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyPackage(PackageReqDto modifyReqDto) {
        List<RPackageShelfReqDto> packageShelfReqDtos = this.getPackageShelfReqDtos(modifyReqDto);
        // 校验库存 并 拼装商品code跟数量的值
        String resolutionCode = this.checkStorageReturnCode(modifyReqDto);
        PackageEo packageEo = new PackageEo();
        DtoHelper.dto2Eo(modifyReqDto, packageEo);
        if (CollectionUtils.isNotEmpty(modifyReqDto.getImageUrls())) {
            packageEo.setImageUrl(String.join(",", modifyReqDto.getImageUrls()));
        }
        packageEo.setResolutionCode(resolutionCode);
        packageDas.updateSelective(packageEo);
        // Re-reads the stored package so that newly added link rows get the stored shop id and
        // status. The request may leave those fields empty for a partial update.
        PackageEo eo = packageDas.selectByPrimaryKey(packageEo.getId());
        // 更新套餐中的商品列表
        // 查询原有的商品
        RPackageShelfEo rPackageShelfEo = new RPackageShelfEo();
        rPackageShelfEo.setPackageId(packageEo.getId());
        List<RPackageShelfEo> packageShelfEos = rPackageShelfDas.select(rPackageShelfEo);
        // These ids are captured before any insert, so the rows inserted at the end can never fall
        // into the delete set.
        List<Long> list = packageShelfEos.stream().map(BaseEo::getId).collect(Collectors.toList());
        // 保留下来的原有数据id
        List<Long> oldShelf = Lists.newArrayList();
        // 需要新增的数据
        List<RPackageShelfEo> rPackageShelfEos = Lists.newArrayList();
        for (RPackageShelfReqDto dto : packageShelfReqDtos) {
            if (dto.getId() != null) {
                // 更新
                RPackageShelfEo packageShelfEo = new RPackageShelfEo();
                DtoHelper.dto2Eo(dto, packageShelfEo);
                rPackageShelfDas.updateSelective(packageShelfEo);
                // 刷选出原有数据
                oldShelf.add(dto.getId());
            } else {
                // 新增
                RPackageShelfEo packageShelfEo = new RPackageShelfEo();
                DtoHelper.dto2Eo(dto, packageShelfEo);
                packageShelfEo.setPackageId(packageEo.getId());
                packageShelfEo.setShopId(eo.getShopId());
                packageShelfEo.setStatus(eo.getStatus());
                rPackageShelfEos.add(packageShelfEo);
            }
        }
        // Deletes the stored rows whose ids were not sent back. If the request carried no ids at
        // all, every previously stored row for this package is deleted, and only the new rows
        // inserted below remain.
        if (CollectionUtils.isNotEmpty(oldShelf)) {
            list.removeAll(oldShelf);
            // 删除没有被更新的数据
            if (CollectionUtils.isNotEmpty(list)) {
                RPackageShelfEo deleteEo = new RPackageShelfEo();
                deleteEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("id", list)));
                rPackageShelfDas.logicDelete(deleteEo);
            }
        } else {
            RPackageShelfEo deleteEo = new RPackageShelfEo();
            deleteEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("id", list)));
            rPackageShelfDas.logicDelete(deleteEo);
        }
        // 添加数据
        if (CollectionUtils.isNotEmpty(rPackageShelfEos)) {
            rPackageShelfDas.insertBatch(rPackageShelfEos);
        }
    }

    private List<RPackageShelfReqDto> getPackageShelfReqDtos(PackageReqDto modifyReqDto) {
        List<RPackageShelfReqDto> packageShelfReqDtos = modifyReqDto.getPackageShelfReqDtos();
        // Rejects a null or empty item list. Both add and modify call this before
        // checkStorageReturnCode, which relies on the list being non-empty.
        if (CollectionUtils.isEmpty(packageShelfReqDtos)) {
            throw new BizException("请选择商品!");
        }
        // 校验上架商品的店铺id和套餐的店铺id是否一致
        Long shopId = packageShelfReqDtos.get(0).getShopId();
        if (!shopId.equals(modifyReqDto.getShopId())) {
            throw new BizException("选择的上架商品的店铺id和即将要创建组合套餐商品不一致");
        }
        BigDecimal invoiceTotalAmount = BigDecimal.ZERO;
        BigDecimal amountShouldPay = BigDecimal.ZERO;
        // 校验开票金额总计和根据商品售价所计算出套餐商品的价格是否相同
        for (RPackageShelfReqDto packageShelfReqDto : packageShelfReqDtos) {
            // A missing sale price is rejected before any arithmetic is done.
            if (packageShelfReqDto.getPrice() == null) {
                throw new BizException("售价不能为空");
            }
            // The invoice price is added as a line total, while the sale price is multiplied by
            // the amount below. Each invoice price therefore covers the whole line, not a single
            // unit.
            invoiceTotalAmount = invoiceTotalAmount.add(packageShelfReqDto.getInvoicePrice());
            amountShouldPay = amountShouldPay.add(packageShelfReqDto.getPrice().multiply(new BigDecimal(packageShelfReqDto.getAmount())));
        }
        // Uses compareTo rather than equals so that scale is ignored, and 40.0 matches 40.00. For
        // example, price 10 × amount 3 plus price 5 × amount 2 is 40, so the invoice prices must
        // add up to exactly 40, such as 30 and 10.
        if (invoiceTotalAmount.compareTo(amountShouldPay) != 0) {
            throw new BizException("开票金额总计必须等于套餐商品售价总计");
        }
        return packageShelfReqDtos;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePackage(String ids) {
        // Expects comma-separated numeric ids. A blank or non-numeric entry throws while parsing.
        // Because the method is transactional, every deletion already made in this call is then
        // rolled back.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            packageDas.logicDeleteById(Long.valueOf(id));
            // 删除中间表的套餐关联商品数据
            RPackageShelfEo rPackageShelfEo = new RPackageShelfEo();
            rPackageShelfEo.setPackageId(Long.valueOf(id));
            rPackageShelfDas.logicDelete(rPackageShelfEo);
        }
    }

    @Override
    public PackageRespDto queryById(Long id,String searchType) {
        PackageEo packageEo = packageDas.selectByPrimaryKey(id);
        // Callers other than admin, including H5, cannot see a package that is off sale. Admin
        // sees packages in every status.
        if (!SEARCH_TYPE_ADMIN.equals(searchType) && PackageStatusEnum.OFFSALE.getStatus().equals(packageEo.getStatus())) {
            throw new BizException("该组合套餐商品已经下架");
        }
        PackageRespDto packageRespDto = new PackageRespDto();
        DtoHelper.eo2Dto(packageEo, packageRespDto);
        if (StringUtils.isNotEmpty(packageEo.getImageUrl())) {
            packageRespDto.setImageUrls(Arrays.asList(packageEo.getImageUrl().split(",")));
        }
        RPackageShelfEo rPackageShelfEo = new RPackageShelfEo();
        rPackageShelfEo.setPackageId(id);
        List<RPackageShelfEo> packageShelfEos = rPackageShelfDas.select(rPackageShelfEo);
        // 填充上架商品id字段
        for (RPackageShelfEo packageShelfEo : packageShelfEos) {
            ShelfEo shelfEo = new ShelfEo();
            shelfEo.setShopId(packageShelfEo.getShopId());
            shelfEo.setItemId(packageShelfEo.getItemId());
            shelfEo.setSkuId(packageShelfEo.getSkuId());
            ShelfEo eo = shelfDas.selectOne(shelfEo);
            if (eo != null) {
                packageShelfEo.setShelfId(eo.getId());
            }
        }
        // Keyed by shelf id. If two link rows share a shelf id, the first one is kept. The lookup
        // at 305 then uses the shelf id held in ShelfItemVo.
        Map<Long, RPackageShelfEo> packageShelfEoMap = packageShelfEos.stream().collect(Collectors.toMap(StdRPackageShelfEo::getShelfId, a -> a, (k1, k2) -> k1));
        Set<Long> shelfIds = packageShelfEoMap.keySet();
        // 找出所有的上架商品
        ShelfItemVo shelfItemVo = new ShelfItemVo();
        shelfItemVo.setShelfIds(shelfIds);
        List<ShelfItemVo> shelfItemVos = shelfDas.selectShelfList(shelfItemVo);

        List<Long> itemIds = shelfItemVos.stream().map(ShelfItemVo::getItemId).collect(Collectors.toList());
        List<ItemMediasEo> itemMediasEos = itemMediasDas.selectByItemIds(itemIds);
        Map<Long, List<ItemMediasEo>> eoMap = itemMediasEos.stream().collect(Collectors.groupingBy(StdItemMediasEo::getItemId));

        // 零售价(原价)
        BigDecimal totalRetailPrice = BigDecimal.ZERO;
        List<PackageItemRespDto> packageItemRespDtos = new ArrayList<>(shelfIds.size());
        for (ShelfItemVo itemVo : shelfItemVos) {
            PackageItemRespDto packageItemRespDto = new PackageItemRespDto();
            BeanUtils.copyProperties(itemVo, packageItemRespDto);
            RPackageShelfEo packageShelfEo = packageShelfEoMap.get(itemVo.getId());
            if (packageShelfEo != null) {
                packageItemRespDto.setAmount(packageShelfEo.getAmount());
                packageItemRespDto.setId(packageShelfEo.getId());
                packageItemRespDto.setInvoicePrice(packageShelfEo.getInvoicePrice());
                packageItemRespDto.setItemType("8");
            }

            // 获取商品图片信息
            List<ItemMediasEo> mediasEos = eoMap.get(itemVo.getItemId());
            if (CollectionUtils.isNotEmpty(mediasEos)) {
                packageItemRespDto.setImagePath(mediasEos.get(0).getPath1());
            }
            packageItemRespDtos.add(packageItemRespDto);
            // Adds retail price × amount for each shelf item. The saving below is this total minus
            // the package price. For example, 10×2 + 5×1 = 25 against a package price of 20 gives
            // a saving of 5.
            totalRetailPrice = totalRetailPrice.add(itemVo.getPrice().multiply(new BigDecimal(packageItemRespDto.getAmount())));
        }
        // 计算节省费用
        packageRespDto.setCostSaving(totalRetailPrice.subtract(packageRespDto.getPrice()));
        packageRespDto.setPackageItemRespDtos(packageItemRespDtos);
        return packageRespDto;
    }

    @Override
    public PageInfo<PackageRespDto> queryByPage(PackageReqDto packageReqDto, Integer pageNum, Integer pageSize) {
        PackageEo packageEo = new PackageEo();
        this.buildQueries(packageReqDto, packageEo);
        PageInfo<PackageEo> eoPageInfo = packageDas.selectPage(packageEo, pageNum, pageSize);
        PageInfo<PackageRespDto> dtoPageInfo = new PageInfo<>();
        // Copies the paging totals only. The list is rebuilt below as DTOs, and navigatepageNums
        // is left out of the copy.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<PackageRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, PackageRespDto.class);

        if (CollectionUtils.isNotEmpty(dtoList)) {
            List<Long> packageIds = dtoList.stream().map(PackageRespDto::getId).collect(Collectors.toList());
            RPackageShelfEo packageShelfEo = new RPackageShelfEo();
            // Loads the link rows for every package on the page in one query, then groups them by
            // package id.
            packageShelfEo.setSqlFilters(Collections.singletonList(SqlFilter.in("packageId", packageIds)));
            List<RPackageShelfEo> rPackageShelfEos = rPackageShelfDas.select(packageShelfEo);
            Map<Long, List<RPackageShelfEo>> rPackageShelfEoMap = rPackageShelfEos.stream().collect(Collectors.groupingBy(StdRPackageShelfEo::getPackageId));
            for (PackageRespDto packageRespDto : dtoList) {
                List<PackageItemRespDto> packageItemRespDtos = Lists.newArrayList();
                Long packageId = packageRespDto.getId();
                List<RPackageShelfEo> packageShelfEos = rPackageShelfEoMap.get(packageId);
                DtoHelper.eoList2DtoList(packageShelfEos, packageItemRespDtos, PackageItemRespDto.class);
                packageRespDto.setPackageItemRespDtos(packageItemRespDtos);
            }
        }
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    private void buildQueries(PackageReqDto packageReqDto, PackageEo packageEo) {
        if (packageReqDto != null) {
            List<SqlFilter> sqlFilters = Lists.newArrayList();
            if (StringUtils.isNotBlank(packageReqDto.getName())) {
                // Matches on a substring of the name. Code and shop id must match exactly.
                sqlFilters.add(SqlFilter.like("name", "%" + packageReqDto.getName() + "%"));
            }
            if (StringUtils.isNotBlank(packageReqDto.getCode())) {
                sqlFilters.add(SqlFilter.eq("code", packageReqDto.getCode()));
            }
            if (packageReqDto.getShopId() != null) {
                sqlFilters.add(SqlFilter.eq("shopId", packageReqDto.getShopId()));
            }
            packageEo.setSqlFilters(sqlFilters);
        }
        // Status is set as an entity field rather than as a SQL filter. A null request adds no
        // conditions at all, so every package matches.
        if ((packageReqDto != null) && (packageReqDto.getStatus() != null)) {
            packageEo.setStatus(packageReqDto.getStatus());
        }

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void onSalesOrNot(PackageOnOrOffSalesReqDto packageOnOrOffSalesReqDto) {
        //比对商品当前状态，需要商品已上架并且商品存在才能上架组合商品
        if (packageOnOrOffSalesReqDto.getStatus().equals(PackageStatusEnum.ONSALE.getStatus())) {
            RPackageShelfEo packageShelfEo = new RPackageShelfEo();
            List<RPackageShelfEo> records;
            // Fails fast when none of the requested packages has link rows. The check at 388 then
            // catches a single package that has none.
            Assert.isTrue(CollectionUtils.isNotEmpty(records = rPackageShelfDas.select(SqlFilterBuilder.create(RPackageShelfEo.class).in("package_id", packageOnOrOffSalesReqDto.getPackageIds()).eo())), "{}不存在绑定商品记录", packageOnOrOffSalesReqDto.getPackageIds().toString());
            Map<Long, List<RPackageShelfEo>> dataMap = records.stream().collect(Collectors.groupingBy(StdRPackageShelfEo::getPackageId));
            for (Long packageId : packageOnOrOffSalesReqDto.getPackageIds()) {
                packageShelfEo.setPackageId(packageId);
                List<RPackageShelfEo> packageShelfEos = dataMap.get(packageId);
                Assert.isTrue(packageShelfEos != null, "{}不存在绑定商品记录", packageId.toString());
                for (RPackageShelfEo rPackageShelfEo : packageShelfEos) {

                    RPackageShelfReqDto rPackageShelfReqDto = new RPackageShelfReqDto();
                    DtoHelper.eo2Dto(rPackageShelfEo, rPackageShelfReqDto);
                    // Each linked item must have enough available stock for its amount, using the
                    // same rule as when the package was created.
                    this.checkItem(rPackageShelfReqDto);
                    ShelfEo shelfEo = new ShelfEo();
                    shelfEo.setShopId(rPackageShelfEo.getShopId());
                    shelfEo.setItemId(rPackageShelfEo.getItemId());
                    shelfEo.setSkuId(rPackageShelfEo.getSkuId());
                    ShelfEo eo = shelfDas.selectOne(shelfEo);
                    if (eo == null) {
                        ItemEo itemEo = itemDas.selectByPrimaryKey(rPackageShelfEo.getItemId());
                        throw new BizException(itemEo.getName() + "已从上架商品中删除");
                    }
                    // Stores the shelf id on the link row. GetShelfItems keys its map by shelf id,
                    // so this must run before GetShelfItems is invoked.
                    rPackageShelfEo.setShelfId(eo.getId());
                }
                //查询所有商品
                GetShelfItems getShelfItems = new GetShelfItems(packageShelfEos).invoke();
                Map<Long, RPackageShelfEo> rPackageShelfEoMap = getShelfItems.getrPackageShelfEoMap();
                Set<Long> shelfIds = getShelfItems.getShelfIds();
                List<ShelfItemVo> shelfItemVos = getShelfItems.getShelfItemVos();
                if (CollectionUtils.isEmpty(shelfItemVos)) {
                    throw new BizException("该组合商品中的所有商品都已经被删除");
                }

                Map<Long, ShelfItemVo> itemVoMap = shelfItemVos.stream().collect(Collectors.toMap(ShelfItemVo::getId, a -> a, (k1, k2) -> k1));
                // Every linked shelf must still exist and must not be off the shelf. The first one
                // that fails aborts the whole transaction.
                for (Long shelfId : shelfIds) {
                    ShelfItemVo itemVo = itemVoMap.get(shelfId);
                    if (itemVo == null) {
                        RPackageShelfEo rPackageShelfEo = rPackageShelfEoMap.get(shelfId);
                        ItemEo itemEo = itemDas.selectByPrimaryKey(rPackageShelfEo.getItemId());
                        throw new BizException(itemEo.getName() + "已从上架商品中删除");
                    }
                    if (itemVo.getStatus().equals(ItemStatus.ITEM_OFFSHELF.getStatus())) {
                        throw new BizException(itemVo.getItemName() + "已被下架");
                    }
                }
            }
        }
        // 修改状态
        PackageEo packageEo = new PackageEo();
        // Package status and link row status are always written together. queryDetail filters link
        // rows by on-sale status, so the two must stay in step.
        packageEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("id", packageOnOrOffSalesReqDto.getPackageIds())));
        packageEo.setStatus(packageOnOrOffSalesReqDto.getStatus());
        packageDas.updateSelectiveSqlFilter(packageEo);


        RPackageShelfEo rPackageShelfEo = new RPackageShelfEo();
        rPackageShelfEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("packageId", packageOnOrOffSalesReqDto.getPackageIds())));
        rPackageShelfEo.setStatus(packageOnOrOffSalesReqDto.getStatus());
        rPackageShelfDas.updateSelectiveSqlFilter(rPackageShelfEo);

    }

    @Override
    public PackageShelfCountRespDto queryCounts(PackageReqDto packageReqDto) {
        PackageEo packageEo = new PackageEo();
        this.buildQueries(packageReqDto, packageEo);
        // The same query object is reused for all three counts. Only the status changes between
        // them, so any status in the request is overwritten while the name, code and shop filters
        // stay in place.
        packageEo.setStatus(PackageStatusEnum.ONSALE.getStatus());
        PackageShelfCountRespDto packageShelfCountRespDto = new PackageShelfCountRespDto();
        packageShelfCountRespDto.setOnShelfNum(Long.valueOf(packageDas.count(packageEo)));
        packageEo.setStatus(PackageStatusEnum.OFFSALE.getStatus());
        packageShelfCountRespDto.setOffShelfNum(Long.valueOf(packageDas.count(packageEo)));
        packageEo.setStatus(PackageStatusEnum.STAY_ONSLAE.getStatus());
        packageShelfCountRespDto.setWaitShelfNum(Long.valueOf(packageDas.count(packageEo)));
        return packageShelfCountRespDto;
    }

    @Override
    public PackageRespDto queryDetail(Long itemId, Long shopId) {
        RPackageShelfEo packageShelfEo = new RPackageShelfEo();
        packageShelfEo.setShopId(shopId);
        packageShelfEo.setStatus(PackageStatusEnum.ONSALE.getStatus());
        packageShelfEo.setItemId(itemId);
        List<RPackageShelfEo> packageShelfEos = rPackageShelfDas.select(packageShelfEo);
        if (CollectionUtils.isEmpty(packageShelfEos)) {
            // Returns null when the item is in no on-sale package for this shop. Otherwise it uses
            // only the package of the first matching link row.
            return null;
        }
        Long packageId = packageShelfEos.get(0).getPackageId();
        PackageEo packageEo = new PackageEo();
        packageEo.setId(packageId);
        packageEo.setStatus(PackageStatusEnum.ONSALE.getStatus());
        PackageEo eo = packageDas.selectOne(packageEo);
        PackageRespDto packageRespDto = new PackageRespDto();
        DtoHelper.eo2Dto(eo, packageRespDto);
        return packageRespDto;
    }

    @Override
    public List<PackageItemRespDto> getPackageItemList(String shelfIds) {
        if (StringUtils.isEmpty(shelfIds)) {
            // An empty input gives an empty list. Duplicate shelf ids are collapsed by the set.
            return new ArrayList<>(1);
        }
        String[] split = shelfIds.split(",");
        Set<Long> ids = new HashSet<>(split.length);
        for (String s : split) {
            ids.add(Long.valueOf(s));
        }
        ShelfItemVo shelfItemVo = new ShelfItemVo();
        shelfItemVo.setShelfIds(ids);
        List<ShelfItemVo> shelfItemVos = shelfDas.selectShelfList(shelfItemVo);
        List<PackageItemRespDto> packageItemRespDtos = new ArrayList<>(shelfItemVos.size());
        CubeBeanUtils.copyCollection(packageItemRespDtos, shelfItemVos, PackageItemRespDto.class);
        return packageItemRespDtos;
    }

    @Override
    public PageInfo<PackageItemRespDto> queryShelfPage(PackageShelfQueryReqDto packageShelfQueryReqDto, Integer pageNum,
        Integer pageSize) {
        ShelfItemVo shelfItemVo = new ShelfItemVo();
        BeanUtils.copyProperties(packageShelfQueryReqDto, shelfItemVo);
        // Forces the on-shelf status after copying the request, so callers can only page through
        // shelf items that are listed.
        shelfItemVo.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        // PageHelper pages the next query run on this thread. It must stay directly before
        // selectShelfList, with no other query in between.
        PageHelper.startPage(pageNum, pageSize);
        List<ShelfItemVo> shelfItemVos = shelfDas.selectShelfList(shelfItemVo);
        PageInfo<ShelfItemVo> pageInfo = new PageInfo<>(shelfItemVos);
        PageInfo<PackageItemRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, pageInfo, "list", "navigatepageNums");
        List<PackageItemRespDto> dtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(dtoList, pageInfo.getList(), PackageItemRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public Integer queryStatusById(Long id) {
        // A null id returns null without a query.
        if (id == null) {
            return null;
        }
        PackageEo query = new PackageEo();
        query.setId(id);
        PackageEo packageEo = packageDas.selectOne(query);
        return packageEo.getStatus();
    }

    @Override
    public List<PackageItemRespDto> getRPackageShelfList(PackageReqDto packageReqDto) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", packageReqDto.getCode());
        params.put("status", packageReqDto.getStatus());
        List<PackageItemRespDto> packageItemRespDtos = new ArrayList<>();
        List<RPackageShelfEo> rPackageShelfEos = packageMapper.selectLeftJoinRPackageShelf(params);
        DtoHelper.eoList2DtoList(rPackageShelfEos, packageItemRespDtos, PackageItemRespDto.class);
        return packageItemRespDtos;
    }

    /**
     * Loads the shelf rows for a set of link rows. Before invoke is called, every link row must
     * already have its shelf id set.
     */
    private class GetShelfItems {
        private final List<RPackageShelfEo> packageShelfEos;
        private Map<Long, RPackageShelfEo> rPackageShelfEoMap;
        private Set<Long> shelfIds;
        private List<ShelfItemVo> shelfItemVos;

        public GetShelfItems(List<RPackageShelfEo> packageShelfEos) {
            this.packageShelfEos = packageShelfEos;
        }

        public Map<Long, RPackageShelfEo> getrPackageShelfEoMap() {
            return rPackageShelfEoMap;
        }

        public Set<Long> getShelfIds() {
            return shelfIds;
        }

        public List<ShelfItemVo> getShelfItemVos() {
            return shelfItemVos;
        }

        public GetShelfItems invoke() {
            // Duplicate shelf ids keep the first link row. shelfIds is the key set of this map.
            this.rPackageShelfEoMap = packageShelfEos.stream().collect(Collectors.toMap(StdRPackageShelfEo::getShelfId, a -> a, (k1, k2) -> k1));
            this.shelfIds = rPackageShelfEoMap.keySet();
            ShelfItemVo shelfItemVo = new ShelfItemVo();
            shelfItemVo.setShelfIds(this.shelfIds);
            this.shelfItemVos = shelfDas.selectShelfList(shelfItemVo);
            return this;
        }
    }
}
