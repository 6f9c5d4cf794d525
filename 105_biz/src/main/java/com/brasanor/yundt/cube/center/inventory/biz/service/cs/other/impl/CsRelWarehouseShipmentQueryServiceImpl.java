/*
 * Answers read-only queries about which shipment enterprises are linked to which warehouses, each
 * link carrying a priority. queryByWarehouseCode loads one warehouse's enabled links in ascending
 * priority and passes the result through filterDisableShipmentInfo, which keeps only links whose
 * enterprise has an active record; queryHighestPriorityByWarehouseCode reuses that result and
 * picks its first entry. queryPage pages links through PageHelper, and queryRelInfoList returns
 * the enabled logic warehouses that have no link. queryByParam builds its filters in
 * buildQueryWrapper and copies the matching rows into response DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.other.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.other.ICsRelWarehouseShipmentQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.other.CsRelWarehouseShipmentDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsRelWarehouseShipmentEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsShipmenetEnterpriseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.other.CsRelWarehouseShipmentMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.other.CsShipmenetEnterpriseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsRelWarehouseShipmentPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsRelWarehouseShipmentParamQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsRelWarehouseShipmentDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsRelWarehouseShipmentPageRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsRelWarehouseShipmentParticularsRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsRelWarehouseShipmentRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csRelWarehouseShipmentQueryService")
public class CsRelWarehouseShipmentQueryServiceImpl implements ICsRelWarehouseShipmentQueryService {

    private static Logger logger = LoggerFactory.getLogger(CsRelWarehouseShipmentQueryServiceImpl.class);

    /**
     * Data access used only for the primary-key lookup; every other query goes through the mapper
     * below.
     */
    @Autowired
    private CsRelWarehouseShipmentDas csRelWarehouseShipmentDas;

    /**
     * Runs both the wrapper-based selectList queries and the custom queryList query shared by
     * queryPage and queryRelInfoList.
     */
    @Autowired
    private CsRelWarehouseShipmentMapper csRelWarehouseShipmentMapper;

    /**
     * Supplies the mapper for logic warehouse rows, which queryRelInfoList uses to find warehouses
     * without a link.
     */
    @Autowired
    private ILogicWarehouseDomain logicWarehouseDomain;

    /**
     * Reads shipment enterprise rows so that filterDisableShipmentInfo can drop links whose
     * enterprise is not active.
     */
    @Autowired
    private CsShipmenetEnterpriseMapper csShipmenetEnterpriseMapper;

    @Override
    public CsRelWarehouseShipmentEo selectByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Precondition: id must be non-null and greater than zero, so null, 0 and negative ids go
        // to AssertUtil before any lookup.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csRelWarehouseShipmentDas.selectByPrimaryKey(id);
    }

    @Override
    public CsRelWarehouseShipmentParticularsRespDto queryByWarehouseCode(String warehouseCode) {
        logger.info("queryByWarehouseCode==>根据仓库编码删除仓库物流管理信息,warehouseCode:{}", warehouseCode);
        // A blank code goes to AssertUtil before any query, and
        // queryHighestPriorityByWarehouseCode relies on this same check.
        AssertUtil.isTrue(StringUtils.isNotBlank(warehouseCode), "仓库编码参数不能为空");

        QueryWrapper<CsRelWarehouseShipmentEo> csRelWarehouseShipmentEoQueryWrapper = new QueryWrapper<>();
        // Only rows whose dr column equals YesNoEnum.NO and whose valid_flag is the ENABLE code
        // are read for this warehouse.
        csRelWarehouseShipmentEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csRelWarehouseShipmentEoQueryWrapper.eq("warehouse_code", warehouseCode);
        csRelWarehouseShipmentEoQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        // Ascending order means the detail list is built lowest shipment_priority value first, and
        // that order survives the filtering step.
        csRelWarehouseShipmentEoQueryWrapper.orderByAsc("shipment_priority");
        List<CsRelWarehouseShipmentEo> csRelWarehouseShipmentEoList = csRelWarehouseShipmentMapper.selectList(csRelWarehouseShipmentEoQueryWrapper);
        // No links gives an empty DTO whose detail list is never set, which
        // queryHighestPriorityByWarehouseCode then turns into a null result.
        if (CollectionUtils.isEmpty(csRelWarehouseShipmentEoList)) {
            return new CsRelWarehouseShipmentParticularsRespDto();
        }
        CsRelWarehouseShipmentParticularsRespDto relWarehouseShipmentPageRespDto = new CsRelWarehouseShipmentParticularsRespDto();
        // Every row matched the same warehouse_code, so the first row's id, code and name head the
        // response; the header id is that first row's id.
        CsRelWarehouseShipmentEo csRelWarehouseShipmentEo = csRelWarehouseShipmentEoList.get(0);
        relWarehouseShipmentPageRespDto.setId(csRelWarehouseShipmentEo.getId());
        relWarehouseShipmentPageRespDto.setWarehouseCode(csRelWarehouseShipmentEo.getWarehouseCode());
        relWarehouseShipmentPageRespDto.setWarehouseName(csRelWarehouseShipmentEo.getWarehouseName());

        List<CsRelWarehouseShipmentDetailRespDto> detailRespDtoList = Lists.newArrayList();
        // One detail per link row, copying only id, enterprise code, enterprise name and priority.
        for (CsRelWarehouseShipmentEo relWarehouseShipmentEo : csRelWarehouseShipmentEoList) {
            CsRelWarehouseShipmentDetailRespDto detailRespDto = new CsRelWarehouseShipmentDetailRespDto();
            detailRespDto.setId(relWarehouseShipmentEo.getId());
            detailRespDto.setShipmentEnterpriseCode(relWarehouseShipmentEo.getShipmentEnterpriseCode());
            detailRespDto.setShipmentEnterpriseName(relWarehouseShipmentEo.getShipmentEnterpriseName());
            detailRespDto.setShipmentPriority(relWarehouseShipmentEo.getShipmentPriority());
            detailRespDtoList.add(detailRespDto);
        }
        relWarehouseShipmentPageRespDto.setDetailRespDtoList(detailRespDtoList);

        //过滤禁用的物流商信息
        filterDisableShipmentInfo(relWarehouseShipmentPageRespDto);
        return relWarehouseShipmentPageRespDto;
    }

    /**
     * Narrows the detail list in place to links whose enterprise code has a row with dr equal to
     * NO and shipment_enterprise_status equal to YES, keeping the original order. For example,
     * details A(1), B(2), C(3) with only A and C active become A(1), C(3).
     */
    private void filterDisableShipmentInfo(CsRelWarehouseShipmentParticularsRespDto relWarehouseShipmentPageRespDto) {
        logger.info("filterDisableShipmentInfo==>过滤已经禁用的物流商信息,relWarehouseShipmentPageRespDto:{}", LogUtils.buildLogContent(relWarehouseShipmentPageRespDto));
        List<CsRelWarehouseShipmentDetailRespDto> detailRespDtoList = relWarehouseShipmentPageRespDto.getDetailRespDtoList();
        // A null or empty detail list is left as it is, and no enterprise query runs.
        if (CollectionUtils.isEmpty(detailRespDtoList)) {
            return;
        }
        // Codes are not deduplicated; repeats only repeat values inside the IN clause.
        List<String> shipmentEnterpriceCodeList = detailRespDtoList.stream().map(CsRelWarehouseShipmentDetailRespDto::getShipmentEnterpriseCode).collect(Collectors.toList());
        QueryWrapper<CsShipmenetEnterpriseEo> csShipmenetEnterpriseEoQueryWrapper = new QueryWrapper<>();
        csShipmenetEnterpriseEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csShipmenetEnterpriseEoQueryWrapper.in("shipment_enterprise_code", shipmentEnterpriceCodeList);
        csShipmenetEnterpriseEoQueryWrapper.eq("shipment_enterprise_status", YesNoEnum.YES.getValue());

        List<CsShipmenetEnterpriseEo> csShipmenetEnterpriseEoList = csShipmenetEnterpriseMapper.selectList(csShipmenetEnterpriseEoQueryWrapper);
        logger.info("filterDisableShipmentInfo==>过滤已经禁用的物流商信息,csShipmenetEnterpriseEoList:{}", LogUtils.buildLogContent(csShipmenetEnterpriseEoList));
        // When no linked enterprise is active, the detail list is set to null rather than to an
        // empty list, so callers must handle null.
        if (CollectionUtils.isEmpty(csShipmenetEnterpriseEoList)) {
            relWarehouseShipmentPageRespDto.setDetailRespDtoList(null);
            return;
        }
        // Collectors.toMap throws IllegalStateException if two matching enterprise rows share a
        // code, so this step expects at most one active row per code.
        Map<String, CsShipmenetEnterpriseEo> shipmentEnterpriseEoMap = csShipmenetEnterpriseEoList.stream().collect(Collectors.toMap(CsShipmenetEnterpriseEo::getShipmentEnterpriseCode, Function.identity()));

        List<CsRelWarehouseShipmentDetailRespDto> filterList = Lists.newArrayList();
        for (CsRelWarehouseShipmentDetailRespDto detailRespDto : detailRespDtoList) {
            String shipmentEnterpriseCode = detailRespDto.getShipmentEnterpriseCode();
            CsShipmenetEnterpriseEo csShipmenetEnterpriseEo = shipmentEnterpriseEoMap.get(shipmentEnterpriseCode);
            // Details whose enterprise code was not returned by the status query are dropped here.
            if (null == csShipmenetEnterpriseEo) {
                continue;
            }
            filterList.add(detailRespDto);
        }
        //最终过滤后的信息
        relWarehouseShipmentPageRespDto.setDetailRespDtoList(filterList);

        logger.info("filterDisableShipmentInfo==>最终过滤后的信息,relWarehouseShipmentPageRespDto:{}", LogUtils.buildLogContent(relWarehouseShipmentPageRespDto));

    }

    @Override
    public PageInfo<CsRelWarehouseShipmentPageRespDto> queryPage(CsRelWarehouseShipmentPageQueryDto relWarehouseShipmentPageQueryDto) {

        logger.info("queryPage==>列表分页查询,relWarehouseShipmentPageQueryDto:{}", LogUtils.buildLogContent(relWarehouseShipmentPageQueryDto));
        AssertUtil.isTrue(null != relWarehouseShipmentPageQueryDto, "参数不能为空");
        // Both pageNum and pageSize must be non-null and at least 1.
        AssertUtil.isTrue(null != relWarehouseShipmentPageQueryDto.getPageNum() && relWarehouseShipmentPageQueryDto.getPageNum() > 0, "分页参数有误");
        AssertUtil.isTrue(null != relWarehouseShipmentPageQueryDto.getPageSize() && relWarehouseShipmentPageQueryDto.getPageSize() > 0, "分页参数有误");
        // PageHelper.startPage applies to the next query run on this thread, so it must stay
        // directly before queryList with no other mapper call in between.
        PageHelper.startPage(relWarehouseShipmentPageQueryDto.getPageNum(), relWarehouseShipmentPageQueryDto.getPageSize());
        List<CsRelWarehouseShipmentEo> resultList = csRelWarehouseShipmentMapper.queryList(relWarehouseShipmentPageQueryDto);
        if (CollectionUtils.isEmpty(resultList)) {
            // An empty page returns a default PageInfo, not one built from the empty result.
            return new PageInfo<>();
        }
        // Built from the list that queryList returned, so it holds the page totals.
        PageInfo<CsRelWarehouseShipmentEo> selectPage = new PageInfo<>(resultList);
        PageInfo<CsRelWarehouseShipmentPageRespDto> pageInfo = new PageInfo();
        // Copies the paging fields between the two PageInfo objects but leaves out list and
        // navigatepageNums; the list is set from converted DTOs below.
        CubeBeanUtils.copyProperties(pageInfo, selectPage, "list", "navigatepageNums");
        //实体转化
        List<CsRelWarehouseShipmentPageRespDto> csChannelWarehouseRespDtoList = Lists.newArrayList();
        // Each page row keeps only the link id, warehouse code and warehouse name; enterprise and
        // priority fields are not carried over.
        for (CsRelWarehouseShipmentEo relWarehouseShipmentEo : resultList) {
            CsRelWarehouseShipmentPageRespDto relWarehouseShipmentPageRespDto = new CsRelWarehouseShipmentPageRespDto();
            relWarehouseShipmentPageRespDto.setId(relWarehouseShipmentEo.getId());
            relWarehouseShipmentPageRespDto.setWarehouseCode(relWarehouseShipmentEo.getWarehouseCode());
            relWarehouseShipmentPageRespDto.setWarehouseName(relWarehouseShipmentEo.getWarehouseName());
            csChannelWarehouseRespDtoList.add(relWarehouseShipmentPageRespDto);
        }
        pageInfo.setList(csChannelWarehouseRespDtoList);
        return pageInfo;
    }

    @Override
    public List<CsRelWarehouseShipmentPageRespDto> queryRelInfoList(CsRelWarehouseShipmentPageQueryDto relWarehouseShipmentPageQueryDto) {
        logger.info("queryRelInfoList==>查询可用的物流商仓库集合,relWarehouseShipmentPageQueryDto:{}", LogUtils.buildLogContent(relWarehouseShipmentPageQueryDto));

        List<CsRelWarehouseShipmentEo> eoList = csRelWarehouseShipmentMapper.queryList(relWarehouseShipmentPageQueryDto);
        QueryWrapper<LogicWarehouseEo> csLogicWarehouseEoQueryWrapper = new QueryWrapper<>();
        csLogicWarehouseEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        // Warehouse status is compared with the same ENABLE code used for valid_flag on links.
        csLogicWarehouseEoQueryWrapper.eq("warehouse_status", CsValidFlagEnum.ENABLE.getCode());
        // The NOT IN filter is added only when links exist, so it is never built from an empty
        // list; with no links, every enabled warehouse is returned.
        if (CollectionUtils.isNotEmpty(eoList)) {
            List<String> warehouseCodeList = eoList.stream().map(CsRelWarehouseShipmentEo::getWarehouseCode).collect(Collectors.toList());
            csLogicWarehouseEoQueryWrapper.notIn("warehouse_code", warehouseCodeList);
        }
        List<LogicWarehouseEo> csLogicWarehouseEoList = logicWarehouseDomain.getMapper().selectList(csLogicWarehouseEoQueryWrapper);
        if (CollectionUtils.isEmpty(csLogicWarehouseEoList)) {
            return Lists.newArrayList();
        }
        List<CsRelWarehouseShipmentPageRespDto> resultList = Lists.newArrayList();
        for (LogicWarehouseEo csLogicWarehouseEo : csLogicWarehouseEoList) {
            //实体转化
            CsRelWarehouseShipmentPageRespDto respDto = new CsRelWarehouseShipmentPageRespDto();
            // The id here is the logic warehouse's id, not a link id, unlike the DTOs produced by
            // queryPage.
            respDto.setId(csLogicWarehouseEo.getId());
            respDto.setWarehouseCode(csLogicWarehouseEo.getWarehouseCode());
            respDto.setWarehouseName(csLogicWarehouseEo.getWarehouseName());
            resultList.add(respDto);
        }
        return resultList;
    }

    @Override
    public List<CsRelWarehouseShipmentRespDto> queryByParam(CsRelWarehouseShipmentParamQueryDto relWarehouseShipmentParamQueryDto) {
        logger.info("queryByParam==>多条件查询,relWarehouseShipmentParamQueryDto:{}", LogUtils.buildLogContent(relWarehouseShipmentParamQueryDto));
        // A null parameter returns an empty list instead of querying without filters.
        if (null == relWarehouseShipmentParamQueryDto) {
            return Lists.newArrayList();
        }
        QueryWrapper<CsRelWarehouseShipmentEo> queryWrapper = new QueryWrapper<>();
        buildQueryWrapper(queryWrapper, relWarehouseShipmentParamQueryDto);
        List<CsRelWarehouseShipmentEo> csRelWarehouseShipmentEoList = csRelWarehouseShipmentMapper.selectList(queryWrapper);
        if (CollectionUtils.isEmpty(csRelWarehouseShipmentEoList)) {
            return Lists.newArrayList();
        }
        List<CsRelWarehouseShipmentRespDto> relWarehouseShipmentRespDtoList = Lists.newArrayList();
        // Fields are copied by CubeBeanUtils into new CsRelWarehouseShipmentRespDto instances, one
        // for each matching row.
        CubeBeanUtils.copyCollection(relWarehouseShipmentRespDtoList, csRelWarehouseShipmentEoList, CsRelWarehouseShipmentRespDto.class);
        return relWarehouseShipmentRespDtoList;
    }

    @Override
    public CsRelWarehouseShipmentDetailRespDto queryHighestPriorityByWarehouseCode(String warehouseCode) {
        logger.info("queryHighestPriorityByWarehouseCode==>根据仓库编码查询仓库物流详情信息,获取优先级最高的,warehouseCode:{}", warehouseCode);

        // Inherits the blank-code check, the ENABLE filter and the active-enterprise filtering
        // from queryByWarehouseCode.
        CsRelWarehouseShipmentParticularsRespDto csRelWarehouseShipmentParticularsRespDto = queryByWarehouseCode(warehouseCode);
        logger.info("queryHighestPriorityByWarehouseCode==>仓库物流信息获取优先级最高的,查询csRelWarehouseShipmentParticularsRespDto:{}", LogUtils.buildLogContent(csRelWarehouseShipmentParticularsRespDto));
        List<CsRelWarehouseShipmentDetailRespDto> detailRespDtoList = csRelWarehouseShipmentParticularsRespDto.getDetailRespDtoList();

        // Both the empty case and the null list set by filterDisableShipmentInfo lead to a null
        // result.
        if (CollectionUtils.isEmpty(detailRespDtoList)) {
            return null;
        }
        // Comparator.comparing throws NullPointerException if any shipmentPriority is null; the
        // sort is stable, so equal priorities keep the query's order and the first of them is
        // returned.
        List<CsRelWarehouseShipmentDetailRespDto> sortedList = detailRespDtoList.stream().sorted(Comparator.comparing(CsRelWarehouseShipmentDetailRespDto::getShipmentPriority)).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(sortedList)) {
            return null;
        }
        return sortedList.get(0);
    }


    /**
     * Always restricts rows to dr equal to NO and valid_flag equal to ENABLE, then adds each
     * filter whose value is present. Filters are combined with AND, so warehouseCode W1 together
     * with warehouseCodeList [W1, W2] matches only W1, and W3 with [W1, W2] matches nothing.
     */
    private void buildQueryWrapper(QueryWrapper<CsRelWarehouseShipmentEo> queryWrapper, CsRelWarehouseShipmentParamQueryDto relWarehouseShipmentParamQueryDto) {
        queryWrapper.eq("dr", YesNoEnum.NO.getValue());
        queryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());

        String warehouseCode = relWarehouseShipmentParamQueryDto.getWarehouseCode();
        // A blank string is treated as absent, so "" and whitespace-only codes add no condition.
        if (StringUtils.isNotBlank(warehouseCode)) {
            queryWrapper.eq("warehouse_code", warehouseCode);
        }
        List<String> warehouseCodeList = relWarehouseShipmentParamQueryDto.getWarehouseCodeList();
        // A null or empty list adds no condition, so an empty list does not exclude every row.
        if (CollectionUtils.isNotEmpty(warehouseCodeList)) {
            queryWrapper.in("warehouse_code", warehouseCodeList);
        }

        String shipmentEnterpriseCode = relWarehouseShipmentParamQueryDto.getShipmentEnterpriseCode();
        if (StringUtils.isNotBlank(shipmentEnterpriseCode)) {
            queryWrapper.eq("shipment_enterprise_code", shipmentEnterpriseCode);
        }
        List<String> shipmentEnterpriseCodeList = relWarehouseShipmentParamQueryDto.getShipmentEnterpriseCodeList();
        if (CollectionUtils.isNotEmpty(shipmentEnterpriseCodeList)) {
            queryWrapper.in("shipment_enterprise_code", shipmentEnterpriseCodeList);
        }
        Integer shipmentPriority = relWarehouseShipmentParamQueryDto.getShipmentPriority();
        // Priority is filtered only when non-null; zero is still a valid value and is matched
        // exactly.
        if (null != shipmentPriority) {
            queryWrapper.eq("shipment_priority", shipmentPriority);
        }
    }
}
