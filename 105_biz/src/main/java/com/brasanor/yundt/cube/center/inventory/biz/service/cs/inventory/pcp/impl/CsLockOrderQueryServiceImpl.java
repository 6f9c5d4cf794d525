/*
 * Builds a page of lock order rows from qualified cargo inventory. queryByPage reads the
 * expiration warning value from the dictionary service and offsets the end of today by it to get a
 * threshold date. It then pages the logic inventory query filtered by that date and copies the
 * page totals onto the result. The private helper turns each inventory row into a response: it
 * looks up SKU codes in one batch, flags rows whose expiry is at or before the threshold, computes
 * inventory days and attaches the matching undeleted lock order.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.pcp.impl;

import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.mj.biz.commons.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.pcp.ICsLockOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLockOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.pcp.CsLockOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLockOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLockOrderRespDto;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.brasanor.yundt.cube.center.data.api.IPcpDictApi;
import com.brasanor.yundt.cube.center.data.api.enums.DictEnum;
import com.ralrorix.dg.base.center.inventory.dao.vo.InventoryWarehouseVo;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryDomain;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.item.ItemSkuDto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csLockOrderQueryService")
public class CsLockOrderQueryServiceImpl implements ICsLockOrderQueryService {

    private static final Logger logger = LoggerFactory.getLogger(CsLockOrderQueryServiceImpl.class);

    @Resource
    ILogicInventoryDomain logicInventoryDomain;
    @Resource
    CsLockOrderMapper csLockOrderMapper;
    @Resource
    IPcpDictApi pcpDictApi;

    @Autowired
    IItemSkuQueryApiProxy itemSkuProxy;

    @Override
    public PageInfo<CsLockOrderRespDto> queryByPage(CsLockOrderQueryDto queryDto) {

        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto));

        Integer pageNum = Objects.isNull(queryDto.getPageNum()) ? 1 : queryDto.getPageNum();
        Integer pageSize = Objects.isNull(queryDto.getPageSize()) ? 10 : queryDto.getPageSize();

        // Query fields with matching names are copied into the inventory filter object, which then
        // also receives the expiry threshold.
        InventoryWarehouseVo vo = new InventoryWarehouseVo();
        CubeBeanUtils.copyProperties(vo, queryDto);

        // 查询有效期预警
        DictDto dictDto = RestResponseHelper.extractData(pcpDictApi.queryByGroupCodeAndCode(
                DictEnum.INVENTORY_SETTING_EXPIRATION_WARNING.getGroupCode(),
                DictEnum.INVENTORY_SETTING_EXPIRATION_WARNING.getCode()));
        logger.info("获取有效期预警:{}", JSON.toJSONString(dictDto));
        // The value must be present and non-blank before it is parsed; a non-numeric value still
        // makes parseInt throw NumberFormatException.
        AssertUtil.isTrue(Objects.nonNull(dictDto)
                && StringUtils.isNotBlank(dictDto.getValue()), "请在“系统配置-通用配置-库存设置”，设置有效期预警");
        Integer dictValue = Integer.parseInt(dictDto.getValue());
        Date endOfDay = DateUtil.endOfDay(new Date());
        // The threshold is the last moment of today moved by the dictionary value through
        // DateUtils.addDate. It serves both as the query filter and as the near-overdue cut-off.
        Date time = DateUtils.addDate(endOfDay, dictValue);
        vo.setExpireTime(time);

        // The page is started directly before the inventory query, so PageHelper paginates that
        // query.
        PageHelper.startPage(pageNum, pageSize);
        List<InventoryWarehouseVo> voList = logicInventoryDomain.queryQualifiedCargoInventory(vo);
        // Page totals are taken from the raw inventory list, because the mapped response list is a
        // plain list with no page data.
        PageInfo<InventoryWarehouseVo> pageInfoVo = new PageInfo<>(voList);
        List<CsLockOrderRespDto> list = getCsLockOrderRespDtoPageInfo(time, null, voList);
        // An empty page comes back as a new PageInfo without the totals of the inventory page.
        if (list == null) {
            return new PageInfo<>();
        }
        PageInfo<CsLockOrderRespDto> pageInfo = new PageInfo<>();
        // All page metadata except the list is copied over, and then the converted rows replace
        // the list.
        CubeBeanUtils.copyProperties(pageInfo, pageInfoVo, "list");
        pageInfo.setList(list);
        return pageInfo;
    }

    /**
     * Returns null for an empty or null list. The caller always passes itemMap as null, so SKUs
     * are fetched here; a non-null map would skip that fetch.
     */
    private List<CsLockOrderRespDto> getCsLockOrderRespDtoPageInfo(Date time, Map<String, ItemSkuDto> itemMap, List<InventoryWarehouseVo> voList) {

        if (CollectionUtils.isEmpty(voList)) {
            return null;
        }

        if (Objects.isNull(itemMap)) {
            // Long codes are deduplicated so SKUs are fetched in one call. If two SKUs share a
            // code, the first one is kept; when nothing comes back, itemMap stays null and no
            // codes are set.
            List<String> longCodes = voList.stream().map(InventoryWarehouseVo::getLongCode).distinct().collect(Collectors.toList());
            List<ItemSkuDto> itemEos = itemSkuProxy.queryBySkuCodes(longCodes);
            if (CollectionUtils.isNotEmpty(itemEos)) {
                itemMap = itemEos.stream().collect(Collectors.toMap(ItemSkuDto::getSkuCode, Function.identity(), (k1, k2) -> k1));
            }
        }

        List<CsLockOrderRespDto> list = new ArrayList<>();
        for (InventoryWarehouseVo inventoryWarehouseVo : voList) {
            CsLockOrderRespDto respDto = new CsLockOrderRespDto();
            // After copying, expireTime is compared with the threshold. isNearOverdue is 0 when
            // expiry is strictly later and 1 when it is equal or earlier, so an item expiring
            // exactly at the threshold counts as near overdue.
            CubeBeanUtils.copyProperties(respDto, inventoryWarehouseVo);

            // 是否临近过期
            respDto.setIsNearOverdue(respDto.getExpireTime().compareTo(time) > 0 ? 0 : 1);

            // 根据商品长编码查询货品编码
            if (Objects.nonNull(itemMap)) {
                // On a match, both cargoCode and artNo get the SKU code; rows without a match keep
                // whatever the property copy set.
                if (Objects.nonNull(itemMap.get(inventoryWarehouseVo.getLongCode()))) {
                    ItemSkuDto itemEo = itemMap.get(inventoryWarehouseVo.getLongCode());
                    respDto.setCargoCode(itemEo.getSkuCode());
                    respDto.setArtNo(itemEo.getSkuCode());
                }
            }

            // 库存天数
            if (Objects.nonNull(inventoryWarehouseVo.getCreateTime())) {
                // Inventory days are counted from the row's createTime, and rows without one leave
                // the field unset.
                int day = DateUtils.diffByDay(inventoryWarehouseVo.getCreateTime());
                respDto.setInventoryDay(day);
            }

            // 查询锁定单表
            QueryWrapper<CsLockOrderEo> lockOrderEoQueryWrapper = new QueryWrapper<>();
            // One lookup per row finds the undeleted (dr = 0) lock order for the same long code,
            // warehouse and batch. MyBatis selectOne fails if more than one row matches.
            lockOrderEoQueryWrapper.eq("long_code", inventoryWarehouseVo.getLongCode());
            lockOrderEoQueryWrapper.eq("warehouse_code", inventoryWarehouseVo.getWarehouseCode());
            lockOrderEoQueryWrapper.eq("batch", inventoryWarehouseVo.getBatch());
            lockOrderEoQueryWrapper.eq("dr", 0);
            CsLockOrderEo lockOrderEo = csLockOrderMapper.selectOne(lockOrderEoQueryWrapper);
            // With no lock order, lock quantity, remark and number stay as the property copy left
            // them.
            if (Objects.nonNull(lockOrderEo)) {
                respDto.setCurrentLockQuantity(lockOrderEo.getCurrentLockQuantity());
                respDto.setRemark(lockOrderEo.getRemark());
                respDto.setNumber(lockOrderEo.getNumber());
            }

            list.add(respDto);
        }
        return list;
    }
}
