/*
 * Stores, reads and deletes detail rows of shop goods requests, and adds a per-item stock figure
 * to the detail lists it returns. Writes and simple reads go through the detail DAS; one list
 * query goes through the MyBatis-Plus mapper with a QueryWrapper. The two detail queries call
 * queryItemAvailableInventory once per row. That method reads a comma-separated warehouse list
 * from the dictionary group "available_warehouse" and sums the available quantity of logic
 * inventory totals for each requested SKU across those warehouses. Apart from the logger, the only
 * shared state is the set of injected dependencies, so calls can come in any order.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.shop.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.util.ParamConverter;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.shop.ICsShopEnquiryApplyDetailExtService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.Assert;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.shop.CsShopEnquiryApplyDetailExtDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.shop.CsShopEnquiryApplyExtDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.shop.CsShopEnquiryApplyDetailExtEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.shop.CsShopEnquiryApplyExtEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.shop.CsShopEnquiryApplyDetailExtMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyDetailExtReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyDetailPageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.shop.CsItemAvailableInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.shop.CsShopEnquiryApplyDetailExtRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.enums.bd.BdLogicWarehousePropertyEnum;
import com.github.pagehelper.PageInfo;
import com.brasanor.yundt.cube.center.data.api.IPcpDictApi;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryTotalDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryTotalEo;
import com.ralrorix.dg.base.commons.utils.RestResponseHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 门店要货申请--单据明细 服务实现类
 * </p>
 *
 */
@Service
public class CsShopEnquiryApplyDetailExtServiceImpl implements ICsShopEnquiryApplyDetailExtService {

    private static Logger logger = LoggerFactory.getLogger(ICsShopEnquiryApplyDetailExtService.class);

    @Resource
    private CsShopEnquiryApplyExtDas shopEnquiryApplyExtDas;
    @Resource
    private ILogicWarehouseDomain logicWarehouseDomain;
    @Resource
    private ILogicInventoryTotalDomain logicInventoryTotalDomain;
    /**
     * Paging, inserts, updates, logical deletes and filter() queries on detail rows use this DAS;
     * queryByApplyId alone uses the mapper below.
     */
    @Resource
    private CsShopEnquiryApplyDetailExtDas shopEnquiryApplyDetailExtDas;
    @Resource
    private IPcpDictApi iPcpDictApi;
    @Resource
    private CsShopEnquiryApplyDetailExtMapper shopEnquiryApplyDetailExtMapper;


    /**
     * Copies the request into a new entity, inserts it, and returns whatever id the entity holds
     * after the insert call.
     */
    @Override
    public Long addShopEnquiryApplyDetailExt(CsShopEnquiryApplyDetailExtReqDto addReqDto) {
        CsShopEnquiryApplyDetailExtEo shopEnquiryApplyDetailExtEo = new CsShopEnquiryApplyDetailExtEo();
        DtoHelper.dto2Eo(addReqDto, shopEnquiryApplyDetailExtEo);
        shopEnquiryApplyDetailExtDas.insert(shopEnquiryApplyDetailExtEo);
        return shopEnquiryApplyDetailExtEo.getId();
    }

    @Override
    public void modifyShopEnquiryApplyDetailExt(CsShopEnquiryApplyDetailExtReqDto modifyReqDto) {
        // A new entity is built from the request alone, so only what the DTO carries is passed to
        // updateSelective.
        CsShopEnquiryApplyDetailExtEo shopEnquiryApplyDetailExtEo = new CsShopEnquiryApplyDetailExtEo();
        DtoHelper.dto2Eo(modifyReqDto, shopEnquiryApplyDetailExtEo);
        shopEnquiryApplyDetailExtDas.updateSelective(shopEnquiryApplyDetailExtEo);
    }

    /**
     * Runs in one transaction that rolls back on any Exception, so a bad id partway through also
     * undoes the logical deletes already made.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeShopEnquiryApplyDetailExt(String ids, Long instanceId) {
        // The ids must be comma-separated numbers: "3,7" gives logicDeleteById(3) and then
        // logicDeleteById(7). In "3,,7" the empty middle part makes Long.valueOf throw
        // NumberFormatException. A trailing comma is dropped by split.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            shopEnquiryApplyDetailExtDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CsShopEnquiryApplyDetailExtRespDto queryById(Long id) {
        // Fetches by primary key and copies the entity into a new response DTO.
        CsShopEnquiryApplyDetailExtEo shopEnquiryApplyDetailExtEo = shopEnquiryApplyDetailExtDas.selectByPrimaryKey(id);
        CsShopEnquiryApplyDetailExtRespDto shopEnquiryApplyDetailExtRespDto = new CsShopEnquiryApplyDetailExtRespDto();
        DtoHelper.eo2Dto(shopEnquiryApplyDetailExtEo, shopEnquiryApplyDetailExtRespDto);
        return shopEnquiryApplyDetailExtRespDto;
    }

    @Override
    public List<CsShopEnquiryApplyDetailExtRespDto> queryByApplyId(Long shopEnquiryApplyId) {

        // A null apply id returns null, not an empty list.
        if (Objects.isNull(shopEnquiryApplyId)) {
            return null;
        }
        QueryWrapper<CsShopEnquiryApplyDetailExtEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("order_id", shopEnquiryApplyId);
        // Unlike queryDetailByApplyId, this query keeps only rows whose dr column is 0. If no rows
        // match, the method returns an empty list.
        queryWrapper.eq("dr", 0);

        List<CsShopEnquiryApplyDetailExtEo> shopEnquiryApplyDetailExtEoList = shopEnquiryApplyDetailExtMapper.selectList(queryWrapper);

        List<CsShopEnquiryApplyDetailExtRespDto> list = new ArrayList<>();
        CubeBeanUtils.copyCollection(list, shopEnquiryApplyDetailExtEoList, CsShopEnquiryApplyDetailExtRespDto.class);
        return list;
    }

    @Override
    public PageInfo<CsShopEnquiryApplyDetailExtRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter JSON is parsed into the request DTO, and its fields become the example entity
        // that selectPage matches on.
        CsShopEnquiryApplyDetailExtReqDto shopEnquiryApplyDetailExtReqDto = JSON.parseObject(filter, CsShopEnquiryApplyDetailExtReqDto.class);
        CsShopEnquiryApplyDetailExtEo shopEnquiryApplyDetailExtEo = new CsShopEnquiryApplyDetailExtEo();
        DtoHelper.dto2Eo(shopEnquiryApplyDetailExtReqDto, shopEnquiryApplyDetailExtEo);
        PageInfo<CsShopEnquiryApplyDetailExtEo> eoPageInfo = shopEnquiryApplyDetailExtDas.selectPage(shopEnquiryApplyDetailExtEo, pageNum, pageSize);
        PageInfo<CsShopEnquiryApplyDetailExtRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied without list and navigatepageNums. The row list is converted to
        // DTOs on its own and set afterwards.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CsShopEnquiryApplyDetailExtRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CsShopEnquiryApplyDetailExtRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<CsShopEnquiryApplyDetailExtRespDto> queryDetailByApplyId(Long shopEnquiryApplyId) {
        // Matches on order_id only, with no dr condition. Each row then gets its own inventory
        // lookup, which costs one dictionary call and one inventory query per row.
        List<CsShopEnquiryApplyDetailExtEo> eoList = shopEnquiryApplyDetailExtDas.filter().eq("order_id", shopEnquiryApplyId).list();
        List<CsShopEnquiryApplyDetailExtRespDto> dtoList = new ArrayList<>();
        for (CsShopEnquiryApplyDetailExtEo enquiryApplyDetailExtEo : eoList) {
            CsShopEnquiryApplyDetailExtRespDto shopEnquiryApplyDetailExtRespDto = new CsShopEnquiryApplyDetailExtRespDto();
            DtoHelper.eo2Dto(enquiryApplyDetailExtEo, shopEnquiryApplyDetailExtRespDto);
            List<CsItemAvailableInventoryRespDto> respDtos = queryItemAvailableInventory(Collections.singletonList(enquiryApplyDetailExtEo.getCargoCode()));
            // queryItemAvailableInventory returns either one entry per code it is given or an
            // empty list. With a single code, element 0 is this row's cargo code. When the list is
            // empty, surplusNum is left unset instead of set to 0.
            if (CollectionUtil.isNotEmpty(respDtos)) {
                shopEnquiryApplyDetailExtRespDto.setSurplusNum(ParamConverter.convertToLong(respDtos.get(0).getAvailableInventory()));
            }
            dtoList.add(shopEnquiryApplyDetailExtRespDto);
        }
        return dtoList;
    }

    @Override
    public PageInfo<CsShopEnquiryApplyDetailExtRespDto> queryDetailPageByApplyId(CsShopEnquiryApplyDetailPageReqDto csShopEnquiryApplyDetailPageReqDto) {
        logger.debug("查看要货详情参数{}", JSON.toJSONString(csShopEnquiryApplyDetailPageReqDto));
        CsShopEnquiryApplyDetailExtEo shopEnquiryApplyDetailExtEo = new CsShopEnquiryApplyDetailExtEo();
        // The apply id is the only field set on the example entity, so it is the only filter for
        // the page query.
        shopEnquiryApplyDetailExtEo.setOrderId(csShopEnquiryApplyDetailPageReqDto.getApplyId());

        PageInfo<CsShopEnquiryApplyDetailExtEo> shopEnquiryApplyDetailExtEoPageInfo = shopEnquiryApplyDetailExtDas.selectPage(shopEnquiryApplyDetailExtEo, csShopEnquiryApplyDetailPageReqDto.getPageNum(), csShopEnquiryApplyDetailPageReqDto.getPageSize());
        List<CsShopEnquiryApplyDetailExtEo> list = shopEnquiryApplyDetailExtEoPageInfo.getList();

        // 门店要货申请
        CsShopEnquiryApplyExtEo shopEnquiryApplyExtEo = shopEnquiryApplyExtDas.selectByPrimaryKey(csShopEnquiryApplyDetailPageReqDto.getApplyId());
        // The parent request is checked only after the page query. If it is missing, Assert raises
        // NOT_EXIST_SHOP_ENQUIRY and the page already fetched is thrown away.
        Assert.notNull(shopEnquiryApplyExtEo, CsInventoryExceptionCode.NOT_EXIST_SHOP_ENQUIRY);

        PageInfo<CsShopEnquiryApplyDetailExtRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, shopEnquiryApplyDetailExtEoPageInfo, "list", "navigatepageNums");
        List<CsShopEnquiryApplyDetailExtRespDto> dtoList = new ArrayList<>();
        for (CsShopEnquiryApplyDetailExtEo enquiryApplyDetailExtEo : list) {
            CsShopEnquiryApplyDetailExtRespDto shopEnquiryApplyDetailExtRespDto = new CsShopEnquiryApplyDetailExtRespDto();
            DtoHelper.eo2Dto(enquiryApplyDetailExtEo, shopEnquiryApplyDetailExtRespDto);
            // This lookup uses the same per-row pattern as queryDetailByApplyId, so surplusNum
            // stays unset when no inventory rows exist for the cargo code.
            List<CsItemAvailableInventoryRespDto> respDtos = queryItemAvailableInventory(Collections.singletonList(enquiryApplyDetailExtEo.getCargoCode()));
            if (CollectionUtil.isNotEmpty(respDtos)) {
                shopEnquiryApplyDetailExtRespDto.setSurplusNum(ParamConverter.convertToLong(respDtos.get(0).getAvailableInventory()));
            }
            // A null confirmNum becomes 0. Otherwise its long value is used.
            shopEnquiryApplyDetailExtRespDto.setConfirmNum(Objects.isNull(enquiryApplyDetailExtEo.getConfirmNum()) ? 0 : enquiryApplyDetailExtEo.getConfirmNum().longValue());
            dtoList.add(shopEnquiryApplyDetailExtRespDto);
        }
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<CsItemAvailableInventoryRespDto> queryItemAvailableInventory(List<String> itemCodes) {
        logger.info("商品编码集合itemCodes:{}", JSON.toJSONString(itemCodes));
        //获取配置的仓库code集合
        List<DictDto> dictDtos = RestResponseHelper.extractData(iPcpDictApi.queryByGroupCode("available_warehouse"));
        // Only the first dictionary entry is used. An empty group, or a first value that is blank,
        // stops the whole lookup with a RuntimeException. This also affects the detail queries
        // that call this method.
        if (CollectionUtils.isEmpty(dictDtos) || StringUtils.isBlank(dictDtos.get(0).getValue())) {
            throw new RuntimeException("门店可用库存的仓库配置数据为空！");
        }
        // For example, a value of "W1,W2" gives the warehouse codes W1 and W2.
        String[] warehouseCodes = dictDtos.get(0).getValue().split(",");
        // Returns total rows whose sku_code is any of the requested codes and whose warehouse_code
        // is any configured warehouse.
        List<LogicInventoryTotalEo> csLogicInventoryTotalEos = logicInventoryTotalDomain.filter().in("sku_code", itemCodes).in("warehouse_code", warehouseCodes).list();
        List<CsItemAvailableInventoryRespDto> respDtos = new ArrayList<>();
        if (CollectionUtil.isEmpty(csLogicInventoryTotalEos)) {
            // If no rows match any code, the result is an empty list, not a list of zeros. Callers
            // treat that as "leave the figure unset".
            return respDtos;
        }

        //根据商品编号分组
        Map<String, List<LogicInventoryTotalEo>> csLogicInventoryTotalEoMap = csLogicInventoryTotalEos.stream().collect(Collectors.groupingBy(LogicInventoryTotalEo::getSkuCode));
        logger.info("根据商品编码分组csLogicInventoryTotalEoMap:{}", JSON.toJSONString(csLogicInventoryTotalEoMap));
        // Builds one result per input code, in input order, duplicates included. A code with no
        // rows in the map gets 0.
        respDtos = itemCodes.stream().map(itemCode -> {
            List<LogicInventoryTotalEo> eos = csLogicInventoryTotalEoMap.get(itemCode);
            CsItemAvailableInventoryRespDto respDto = new CsItemAvailableInventoryRespDto();
            respDto.setItemCode(itemCode);

            BigDecimal availableNum = new BigDecimal(0);
            if (CollectionUtil.isNotEmpty(eos)) {
                for (LogicInventoryTotalEo eo : eos) {
                    availableNum = availableNum.add(eo.getAvailable());
                }
            }
            // The sum is rounded half-up to a whole number before it is converted to Integer. For
            // example, 2.5 + 1.2 = 3.7 becomes "4", which becomes 4.
            respDto.setAvailableInventory(ParamConverter.convertToInteger(availableNum.setScale(0, BigDecimal.ROUND_HALF_UP).toString()));
            return respDto;
        }).collect(Collectors.toList());
        logger.info("商品编码及其可用库存:{}", JSON.toJSONString(respDtos));
        return respDtos;
    }


    @Override
    public CsShopEnquiryApplyDetailExtRespDto queryByCargoCode(String cargoCode, Integer status, Boolean flag) {
        return new CsShopEnquiryApplyDetailExtRespDto();
    }

    /**
     * Returns a new list of three property codes in this order: INTERNAL, OVERSEAS, OUTLET.
     */
    private static List<String> getWarehousePropertyList() {
        List<String> list = new ArrayList<>();
        list.add(BdLogicWarehousePropertyEnum.INTERNAL.getCode());
        list.add(BdLogicWarehousePropertyEnum.OVERSEAS.getCode());
        list.add(BdLogicWarehousePropertyEnum.OUTLET.getCode());
        return list;
    }

}
