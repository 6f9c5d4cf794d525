/*
 * Serves logical-warehouse lookups: detail by id or by code, a paged filtered list, and an unpaged
 * parameter list, each built with MyBatis-Plus query wrappers over logical warehouse rows. Links
 * between warehouses are relation rows that carry a classify for each side, and the methods follow
 * them in both directions. Physical-to-logic links and channel-to-logic links narrow which logical
 * ids may match, and logic-to-physical links fill in each result's subordinate physical warehouse.
 * Addresses come from a separate table, matched by warehouse id in the detail view and by
 * warehouse code in the paged list. The code-based detail reuses the id-based one, and the paged
 * list relies on a private builder that returns null when a relation filter already rules out
 * every row.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.csp.sentinel.util.StringUtil;
import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.LogicWarehouseExposedApiImpl;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehousePageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseParamQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehousePageRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsWarehouseAddressRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IWarehouseAddressDomain;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.WarehouseAddressEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under its own bean name and extends the generic implementation, overriding its detail
 * and list queries.
 */
@Service("bd_LogicWarehouseExposedApi")
public class BdLogicWarehouseExposedApiImpl extends LogicWarehouseExposedApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdLogicWarehouseExposedApiImpl.class);

    /**
     * Domain for logical warehouse rows; its mapper serves the id, wrapper and code queries below.
     */
    @Autowired
    private ILogicWarehouseDomain logicWarehouseDomain;
    /**
     * Domain for address rows, queried by example object in the detail view and by wrapper in the
     * paged list.
     */
    @Autowired
    private IWarehouseAddressDomain warehouseAddressDomain;
    /**
     * Domain for relation rows that link warehouses of different classifies (logic, physics,
     * channel).
     */
    @Autowired
    private IRelWarehouseDomain relWarehouseDomain;

    /**
     * Builds one detail DTO from the logical warehouse row, then enriches it with three further
     * lookups: the delivery-return warehouse id, the first address, and the enabled physical
     * warehouse link.
     */
    @Override
    public RestResponse<CsLogicWarehouseDetailRespDto> queryDetailById(Long id) {
        log.info("queryDetailById==>根据仓库信息查询仓库详情信息,id:{}", id);
        // A null id or a missing row is rejected through AssertUtil rather than answered with an
        // empty body, unlike queryDetailByCode, which returns an empty DTO for an unknown code.
        AssertUtil.isTrue(null != id, "仓库ID不能为空");

        LogicWarehouseEo logicWarehouseEo = logicWarehouseDomain.getMapper().selectById(id);
        AssertUtil.isTrue(null != logicWarehouseEo, "查询不到仓库信息");

        CsLogicWarehouseDetailRespDto respDto = new CsLogicWarehouseDetailRespDto();
        CubeBeanUtils.copyProperties(respDto, logicWarehouseEo);
        respDto.setContact(logicWarehouseEo.getContact());
        respDto.setPhone(logicWarehouseEo.getPhone());
        respDto.setThirdCode(logicWarehouseEo.getThirdCode());
        respDto.setWarehouseCorrespondingSystem(logicWarehouseEo.getWarehouseCorrespondingSystem());
        respDto.setWarehouseType(logicWarehouseEo.getWarehouseType());
        respDto.setDeliveryReturnWarehouseName(logicWarehouseEo.getDeliveryReturnWarehouseName());
        respDto.setDeliveryReturnWarehouseCode(logicWarehouseEo.getDeliveryReturnWarehouseCode());
        // The return warehouse is stored by code only, so its id is resolved with a code lookup
        // that takes the first hit; the id stays null when nothing matches or the code is blank.
        if (StrUtil.isNotBlank(logicWarehouseEo.getDeliveryReturnWarehouseCode())) {
            List<LogicWarehouseEo> logicWarehouseEos = logicWarehouseDomain.queryByCodes(Lists.newArrayList(logicWarehouseEo.getDeliveryReturnWarehouseCode()));
            respDto.setDeliveryReturnWarehouseId(CollUtil.isNotEmpty(logicWarehouseEos) && ObjectUtil.isNotNull(logicWarehouseEos.get(0)) ?
                    logicWarehouseEos.get(0).getId() : null);
        }
        respDto.setInterconnectionFlag(logicWarehouseEo.getInterconnectionFlag());
        if (null != logicWarehouseEo || null != logicWarehouseEo.getId()) {
            // Address rows are matched by warehouse id plus the logic classify, so an address
            // belonging to a physical warehouse with the same numeric id is not picked up; only
            // the first returned address is used.
            WarehouseAddressEo warehouseAddressEo = new WarehouseAddressEo();
            warehouseAddressEo.setWarehouseId(id);
            warehouseAddressEo.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
            List<WarehouseAddressEo> warehouseAddressEos = this.warehouseAddressDomain.selectList(warehouseAddressEo);
            if (CollectionUtils.isNotEmpty(warehouseAddressEos)) {
                CsWarehouseAddressRespDto warehouseAddressRespDto = new CsWarehouseAddressRespDto();
                CubeBeanUtils.copyProperties(warehouseAddressRespDto, warehouseAddressEos.get(0));
                respDto.setWarehouseAddress(warehouseAddressRespDto);
            }
        }
        // Looks for the enabled link from this logical warehouse to a physical one; with no link
        // the subordinate physical fields stay null. This wrapper carries no dr condition, unlike
        // the relation queries in buildQueryWrapper.
        QueryWrapper<RelWarehouseEo> relWarehouseEoQueryWrapper = new QueryWrapper<>();
        relWarehouseEoQueryWrapper.eq("warehouse_id", id);
        relWarehouseEoQueryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        relWarehouseEoQueryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
        relWarehouseEoQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        RelWarehouseEo relWarehouseEo = this.relWarehouseDomain.getMapper().selectOne(relWarehouseEoQueryWrapper);
        if (null != relWarehouseEo) {
            respDto.setSubordinatePhysicsWarehouseId(relWarehouseEo.getRefWarehouseId());
            respDto.setSubordinatePhysicsWarehouseName(relWarehouseEo.getRefWarehouseName());
        }
        return new RestResponse<>(respDto);
    }

    /**
     * Order of work: validate paging, build the base filters, narrow by physical warehouse, add
     * the sort and remaining filters, run the paged query, attach physical links, and finally
     * attach addresses.
     */
    @Override
    public RestResponse<PageInfo<CsLogicWarehousePageRespDto>> queryPageInfo(CsLogicWarehousePageQueryDto csLogicWarehousePageQueryDto) {
        log.info("queryPageInfo==>逻辑仓分页列表查询,csLogicWarehousePageQueryDto:{}", LogUtils.buildLogContent(csLogicWarehousePageQueryDto));
        AssertUtil.isTrue(null != csLogicWarehousePageQueryDto, "参数不能为空");
        // Page number and page size must both be present and at least 1.
        AssertUtil.isTrue(null != csLogicWarehousePageQueryDto.getPageNum() && csLogicWarehousePageQueryDto.getPageNum() > 0, "分页页码参数有误");
        AssertUtil.isTrue(null != csLogicWarehousePageQueryDto.getPageSize() && csLogicWarehousePageQueryDto.getPageSize() > 0, "分页大小参数有误");
        QueryWrapper<LogicWarehouseEo> logicWrapper = buildQueryWrapper(csLogicWarehousePageQueryDto);
        // A null wrapper means a shop or channel filter found no link rows, so an empty page is
        // returned without querying warehouses.
        if (Objects.isNull(logicWrapper)) {
            return new RestResponse<>(new PageInfo<>());
        }
        Long subordinatePhysicsWarehouseId = csLogicWarehousePageQueryDto.getSubordinatePhysicsWarehouseId();
        // The physical-to-logic links give the allowed logical ids, which are ANDed with any id
        // restriction buildQueryWrapper already added, so only ids in both sets match. Example:
        // channel links allow {1,2} and physical links allow {2,3}, so only id 2 can be listed.
        if (null != subordinatePhysicsWarehouseId) {
            //查询关联信息
            List<RelWarehouseEo> relWarehouseEoList = queryRelLogicWarehouseInfo(subordinatePhysicsWarehouseId);
            //是否查询到关联信息
            if (CollectionUtils.isEmpty(relWarehouseEoList)) {
                log.info("选择的物理仓查询不到关联逻辑仓信息");
                return new RestResponse<>(new PageInfo<>());
            }
            //添加IN查询条件
            List<Long> logicWarehouseIdList = relWarehouseEoList.stream().map(RelWarehouseEo::getRefWarehouseId).distinct().collect(Collectors.toList());
            logicWrapper.in("id", logicWarehouseIdList);
        }
        // Sorted by id descending, so each page holds the highest remaining ids first.
        logicWrapper.orderByDesc("id");
        if (StringUtils.isNotBlank(csLogicWarehousePageQueryDto.getVirtualMatterFlag())) {
            logicWrapper.eq("virtual_matter_flag", csLogicWarehousePageQueryDto.getVirtualMatterFlag());
        }
        // 第三方编码模糊查询
        if (StringUtils.isNotBlank(csLogicWarehousePageQueryDto.getThirdCode())) {
            logicWrapper.like("third_code", csLogicWarehousePageQueryDto.getThirdCode());
        }
        // 仓库对应系统模糊查询
        if (StringUtils.isNotBlank(csLogicWarehousePageQueryDto.getWarehouseCorrespondingSystem())) {
            logicWrapper.like("warehouse_corresponding_system", csLogicWarehousePageQueryDto.getWarehouseCorrespondingSystem());
        }
        // Only rows with dr 0 are listed; this condition is added here, after the builder, rather
        // than inside buildQueryWrapper.
        logicWrapper.eq("dr", 0);
        // PageHelper.startPage binds to the next query run on this thread, so the selectList below
        // is the paged one; placing any other mapper call in between would page that call instead.
        PageHelper.startPage(csLogicWarehousePageQueryDto.getPageNum(), csLogicWarehousePageQueryDto.getPageSize());
        log.info("queryPageInfo===>逻辑仓分页列表查询,logicWrapper:{}", LogUtils.buildLogContent(logicWrapper));
        List<LogicWarehouseEo> logicWarehouseEoList = logicWarehouseDomain.getMapper().selectList(logicWrapper);
        log.info("queryPageInfo===>逻辑仓分页列表查询,LogicWarehouseEoList:{}", LogUtils.buildLogContent(logicWarehouseEoList));
        if (CollectionUtils.isEmpty(logicWarehouseEoList)) {
            return new RestResponse<>(new PageInfo<>());
        }
        // Physical links are fetched in one query covering only the ids on this page, not the
        // whole result set.
        List<Long> queryLogicIdList = logicWarehouseEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
        QueryWrapper<RelWarehouseEo> logicQueryWrapper = new QueryWrapper<>();
        logicQueryWrapper.in("warehouse_id", queryLogicIdList);
        logicQueryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        logicQueryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
        logicQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        List<RelWarehouseEo> relWarehouseEoList = relWarehouseDomain.getMapper().selectList(logicQueryWrapper);
        // A page whose warehouses have no enabled physical link at all is still returned, with
        // the physical warehouse fields left unset.
        if (CollectionUtils.isEmpty(relWarehouseEoList)) {
            relWarehouseEoList = Lists.newArrayList();
        }
        // Links are keyed by the link's own warehouse code and looked up by each row's warehouse
        // code; Collectors.toMap throws IllegalStateException if two enabled links carry the same
        // code.
        Map<String, RelWarehouseEo> relWarehouseEoMap = relWarehouseEoList.stream().collect(Collectors.toMap(eo -> eo.getWarehouseCode(), Function.identity()));
        List<CsLogicWarehousePageRespDto> resList = Lists.newArrayList();
        for (LogicWarehouseEo logicWarehouseEo : logicWarehouseEoList) {
            CsLogicWarehousePageRespDto csLogicWarehousePageRespDto = new CsLogicWarehousePageRespDto();
            CubeBeanUtils.copyProperties(csLogicWarehousePageRespDto, logicWarehouseEo);
            String warehouseCode = logicWarehouseEo.getWarehouseCode();
            RelWarehouseEo relWarehouseEo = relWarehouseEoMap.get(warehouseCode);
            if (null != relWarehouseEo) {
                csLogicWarehousePageRespDto.setSubordinatePhysicsWarehouseId(relWarehouseEo.getRefWarehouseId());
                csLogicWarehousePageRespDto.setSubordinatePhysicsWarehouseName(relWarehouseEo.getRefWarehouseName());
                csLogicWarehousePageRespDto.setSubordinatePhysicsWarehouseCode(relWarehouseEo.getRefWarehouseCode());
            }
            resList.add(csLogicWarehousePageRespDto);
        }
        // The PageInfo built from the PageHelper result carries total, pages and page number.
        // Copying those onto a PageInfo of DTOs and then replacing its list keeps the paging
        // metadata while changing the element type.
        PageInfo<LogicWarehouseEo> info = new PageInfo<>(logicWarehouseEoList);
        PageInfo<CsLogicWarehousePageRespDto> result = new PageInfo<>();
        BeanUtils.copyProperties(info, result);
        result.setList(resList);
        // Addresses are added after setList, which works because result holds the same list
        // instance that this call fills.
        buildWarehouseAddressInfo(resList);
        return new RestResponse<>(result);
    }

    /**
     * An unknown code returns an empty DTO instead of failing. When several rows share the code,
     * the first one returned is used, and its full detail comes from queryDetailById.
     */
    @Override
    public RestResponse<CsLogicWarehouseDetailRespDto> queryDetailByCode(String code) {
        List<LogicWarehouseEo> eoList = this.logicWarehouseDomain.filter().eq("warehouse_code", code).list();
        log.info("根据仓库编码：{}查询到仓库信息：{}", code, JSON.toJSONString(eoList));
        if (CollUtil.isEmpty(eoList)) {
            return new RestResponse<>(new CsLogicWarehouseDetailRespDto());
        }
        Long id = eoList.get(0).getId();
        return queryDetailById(id);
    }

    /**
     * Adds the direct column filters first and the relation-based id filters after them. Returns
     * null when a relation filter finds nothing, and the caller turns that into an empty page.
     */
    private QueryWrapper<LogicWarehouseEo> buildQueryWrapper(CsLogicWarehousePageQueryDto csLogicWarehousePageQueryDto) {
        QueryWrapper<LogicWarehouseEo> logicWrapper = new QueryWrapper<>();
        //仓库编码
        String warehouseCode = csLogicWarehousePageQueryDto.getWarehouseCode();
        if (StringUtils.isNotBlank(warehouseCode)) {
            // like wraps the value in % on both sides, so "WH1" also matches "WH10" and "AWH1".
            logicWrapper.like("warehouse_code", warehouseCode);
        }
        //仓库名字
        String warehouseName = csLogicWarehousePageQueryDto.getWarehouseName();
        if (StringUtils.isNotBlank(warehouseName)) {
            logicWrapper.like("warehouse_name", warehouseName);
        }
        //仓库状态
        String warehouseStatus = csLogicWarehousePageQueryDto.getWarehouseStatus();
        // Status, quality, property, cargo id and POS code use exact matching, while code, name
        // and EAS code use contains matching.
        if (StringUtils.isNotBlank(warehouseStatus)) {
            logicWrapper.eq("warehouse_status", warehouseStatus);
        }
        //EAS仓库编码
        String easWarehouseCode = csLogicWarehousePageQueryDto.getEasWarehouseCode();
        if (StringUtils.isNotBlank(easWarehouseCode)) {
            logicWrapper.like("eas_warehouse_code", easWarehouseCode);
        }
        //仓库品质
        String warehouseQuality = csLogicWarehousePageQueryDto.getWarehouseQuality();
        if (StringUtils.isNotBlank(warehouseQuality)) {
            logicWrapper.eq("warehouse_quality", warehouseQuality);
        }
        //仓库性质
        String warehouseProperty = csLogicWarehousePageQueryDto.getWarehouseProperty();
        if (StringUtils.isNotBlank(warehouseProperty)) {
            logicWrapper.eq("warehouse_property", warehouseProperty);
        }
        //货品收容id
        String cargoEscheatageId = csLogicWarehousePageQueryDto.getCargoEscheatageId();
        if (StringUtils.isNotBlank(cargoEscheatageId)) {
            logicWrapper.eq("cargo_escheatage_id", cargoEscheatageId);
        }
        //仓库编码列表
        if (CollectionUtils.isNotEmpty(csLogicWarehousePageQueryDto.getWarehouseCodes())) {
            logicWrapper.in("warehouse_code", csLogicWarehousePageQueryDto.getWarehouseCodes());
        }
        //仓库性质列表
        if (CollectionUtils.isNotEmpty(csLogicWarehousePageQueryDto.getWarehousePropertyList())) {
            logicWrapper.in("warehouse_property", csLogicWarehousePageQueryDto.getWarehousePropertyList());
        }
        //POS仓库编码
        if (StringUtils.isNotBlank(csLogicWarehousePageQueryDto.getPosWarehouseCode())) {
            logicWrapper.eq("pos_warehouse_code", csLogicWarehousePageQueryDto.getPosWarehouseCode());
        }
        List<RelWarehouseEo> respDtoList = new ArrayList<>();
        //店铺标识
        if (Objects.nonNull(csLogicWarehousePageQueryDto.getShopChannelId())) {
            QueryWrapper<RelWarehouseEo> relWarehouseQueryWrapper = new QueryWrapper<>();
            relWarehouseQueryWrapper.eq("shop_channel_id", csLogicWarehousePageQueryDto.getShopChannelId());
            relWarehouseQueryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.CHANNEL.getCode());
            relWarehouseQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
            relWarehouseQueryWrapper.eq("dr", 0);
            respDtoList = relWarehouseDomain.getMapper().selectList(relWarehouseQueryWrapper);
            if (CollectionUtils.isEmpty(respDtoList)) {
                return null;
            }
        }
        //关联逻辑仓&&渠道仓过滤
        if (CollectionUtils.isNotEmpty(respDtoList) || StringUtils.isNotBlank(csLogicWarehousePageQueryDto.getChannelWarehouseCode())) {
            QueryWrapper<RelWarehouseEo> relWarehouseQueryWrapper = new QueryWrapper<>();
            if (CollectionUtils.isNotEmpty(respDtoList)) {
                Set<Long> channelWarehouseIds = respDtoList.stream().map(e -> e.getWarehouseId()).collect(Collectors.toSet());
                relWarehouseQueryWrapper.in("warehouse_id", channelWarehouseIds);
            }
            //渠道仓编码
            if (StringUtils.isNotBlank(csLogicWarehousePageQueryDto.getChannelWarehouseCode())) {
                relWarehouseQueryWrapper.eq("warehouse_code", csLogicWarehousePageQueryDto.getChannelWarehouseCode());
            }
            // Follows channel-to-logic links, so each link's ref id is a logical warehouse id that
            // becomes an id restriction. Example: a shop reaches channel warehouses 7 and 8, which
            // link to logical ids 21 and 22, so only 21 and 22 can be listed.
            relWarehouseQueryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.CHANNEL.getCode());
            relWarehouseQueryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
            relWarehouseQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
            relWarehouseQueryWrapper.eq("dr", 0);
            List<RelWarehouseEo> relWarehouseEos = relWarehouseDomain.getMapper().selectList(relWarehouseQueryWrapper);
            if (CollectionUtils.isEmpty(relWarehouseEos)) {
                //关联渠道仓再查询，若查询不到直接返回
                return null;
            }
            // The set removes duplicate logical ids when several channel warehouses link to the
            // same one.
            Set<Long> ids = relWarehouseEos.stream().map(e -> e.getRefWarehouseId()).collect(Collectors.toSet());
            //添加IN查询条件
            logicWrapper.in("id", ids);
        }
        return logicWrapper;
    }

    /**
     * Unpaged list query: builds the filters, narrows by physical warehouse, runs one select,
     * filters by third codes in memory, and optionally attaches physical links.
     */
    @Override
    public RestResponse<List<CsLogicWarehousePageRespDto>> queryParam(CsLogicWarehouseParamQueryDto csLogicWarehouseParamQueryDto) {
        //入参校验
        AssertUtil.isTrue(null != csLogicWarehouseParamQueryDto, "参数不能为空");
        //防NPE
        Integer queryRelPhysicsWarehouse = null == csLogicWarehouseParamQueryDto.getQueryRelPhysicsWarehouse() ?
                YesNoEnum.NO.getValue() : csLogicWarehouseParamQueryDto.getQueryRelPhysicsWarehouse();
        //防NPE
        csLogicWarehouseParamQueryDto.setQueryRelPhysicsWarehouse(queryRelPhysicsWarehouse);

        QueryWrapper<LogicWarehouseEo> csLogicWarehouseEoQueryWrapper = new QueryWrapper<>();
        //dr=0
        csLogicWarehouseEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        //构建参数查询条件
        List<Long> warehouseIdList = csLogicWarehouseParamQueryDto.getWarehouseIdList();
        //仓库编码
        if (StringUtil.isNotBlank(csLogicWarehouseParamQueryDto.getCode())) {
            csLogicWarehouseEoQueryWrapper.like("warehouse_code", csLogicWarehouseParamQueryDto.getCode());
        }
        //仓库名称
        if (StringUtil.isNotBlank(csLogicWarehouseParamQueryDto.getName())) {
            csLogicWarehouseEoQueryWrapper.like("warehouse_name", csLogicWarehouseParamQueryDto.getName());
        }
        //仓库Id
        if (CollectionUtils.isNotEmpty(warehouseIdList)) {
            csLogicWarehouseEoQueryWrapper.in("id", warehouseIdList);
        }
        //仓库编码
        List<String> warehouseCodeList = csLogicWarehouseParamQueryDto.getWarehouseCodeList();
        if (CollectionUtils.isNotEmpty(warehouseCodeList)) {
            csLogicWarehouseEoQueryWrapper.in("warehouse_code", warehouseCodeList);
        }
        //仓库名称
        String warehouseName = csLogicWarehouseParamQueryDto.getWarehouseName();
        if (StringUtils.isNotBlank(warehouseName)) {
            csLogicWarehouseEoQueryWrapper.likeRight("warehouse_name", warehouseName);
        }
        //仓库精确查询
        if (StringUtils.isNotBlank(csLogicWarehouseParamQueryDto.getWarehouseNameAccurate())) {
            csLogicWarehouseEoQueryWrapper.eq("warehouse_name", csLogicWarehouseParamQueryDto.getWarehouseNameAccurate());
        }
        //仓库状态
        String warehouseStatus = csLogicWarehouseParamQueryDto.getWarehouseStatus();
        if (StringUtils.isNotBlank(warehouseStatus)) {
            csLogicWarehouseEoQueryWrapper.eq("warehouse_status", warehouseStatus);
        }
        //EAS仓库编码
        String easWarehouseCode = csLogicWarehouseParamQueryDto.getEasWarehouseCode();
        if (StringUtils.isNotBlank(easWarehouseCode)) {
            csLogicWarehouseEoQueryWrapper.eq("eas_warehouse_code", easWarehouseCode);
        }
        //货品收容id
        String cargoEscheatageId = csLogicWarehouseParamQueryDto.getCargoEscheatageId();
        // Only null skips this filter, so an empty string still adds an equality condition on
        // cargo_escheatage_id, unlike the blank checks used for the other strings.
        if (null != cargoEscheatageId) {
            csLogicWarehouseEoQueryWrapper.eq("cargo_escheatage_id", cargoEscheatageId);
        }
        //POS仓库编码
        if (StringUtils.isNotBlank(csLogicWarehouseParamQueryDto.getPosWarehouseCode())) {
            csLogicWarehouseEoQueryWrapper.eq("pos_warehouse_code", csLogicWarehouseParamQueryDto.getPosWarehouseCode());
        }
        //关联物理仓Id
        Long subordinatePhysicsWarehouseId = csLogicWarehouseParamQueryDto.getSubordinatePhysicsWarehouseId();
        // Same physical-to-logic narrowing as the paged query; when no links are found, an empty
        // list is returned without querying warehouses.
        if (null != subordinatePhysicsWarehouseId) {
            List<RelWarehouseEo> csRelWarehouseEoList = queryRelLogicWarehouseInfo(subordinatePhysicsWarehouseId);
            //查询不到信息直接返回
            if (CollectionUtils.isEmpty(csRelWarehouseEoList)) {
                log.info("选择的物理仓查询不到关联逻辑仓信息");
                return new RestResponse<>(Lists.newArrayList());
            }
            //逻辑仓Id
            List<Long> logicWarehouseIdList = csRelWarehouseEoList.stream().map(RelWarehouseEo::getRefWarehouseId)
                    .distinct().collect(Collectors.toList());
            csLogicWarehouseEoQueryWrapper.in("id", logicWarehouseIdList);
        }
        //三方编码，以占位参数拼接 or 条件
        List<String> thirdCodeList = csLogicWarehouseParamQueryDto.getThirdCodeList();
        // Example: ["A","B"] gives "( third_code like {0} or third_code like {1})" with params
        // "%A%" and "%B%". The surrounding parentheses keep the OR group from mixing with the
        // ANDed conditions around it.
        if (CollectionUtils.isNotEmpty(thirdCodeList)) {
            StringBuilder sql = new StringBuilder();
            List<Object> sqlParams = new ArrayList<>();
            sql.append(" ( ");
            for (int i = 0; i < thirdCodeList.size(); i++) {
                String thirdCode = thirdCodeList.get(i);
                sql.append("third_code like {" + i + "}");
                sqlParams.add("%" + thirdCode + "%");
                if (i < thirdCodeList.size() - 1) {
                    sql.append(" or ");
                }
            }
            sql.append(")");
            csLogicWarehouseEoQueryWrapper.apply(sql.toString(), sqlParams.toArray());
        }
        log.info("queryParam===>逻辑仓根据参数进行列表查询,csLogicWarehouseEoQueryWrapper:{}", LogUtils.buildLogContent(csLogicWarehouseEoQueryWrapper));
        List<LogicWarehouseEo> csLogicWarehouseEoList = logicWarehouseDomain.getMapper().selectList(csLogicWarehouseEoQueryWrapper);
        log.info("queryParam===>逻辑仓根据参数进行列表查询,csLogicWarehouseEoQueryWrapper:{}", LogUtils.buildLogContent(csLogicWarehouseEoList));
        if (CollectionUtils.isEmpty(csLogicWarehouseEoList)) {
            return new RestResponse<>(Lists.newArrayList());
        }
        // The SQL step matched third codes by substring; this step keeps only warehouses whose
        // comma-separated third codes contain an exact match.
        csLogicWarehouseEoList = likeFilterWarehouseEoList(thirdCodeList, csLogicWarehouseEoList);
        //根据参数查询关联物理仓信息
        Map<Long, RelWarehouseEo> csRelWarehouseEoMap = queryRelPhysicsWarehouseInfo(csLogicWarehouseParamQueryDto, csLogicWarehouseEoList);
        List<CsLogicWarehousePageRespDto> resultList = Lists.newArrayList();
        for (LogicWarehouseEo csLogicWarehouseEo : csLogicWarehouseEoList) {
            CsLogicWarehousePageRespDto csLogicWarehousePageRespDto = new CsLogicWarehousePageRespDto();
            CubeBeanUtils.copyProperties(csLogicWarehousePageRespDto, csLogicWarehouseEo);
            Long logicWarehouseEoId = csLogicWarehouseEo.getId();
            // Links are keyed by logical warehouse id here, whereas the paged query keys them by
            // warehouse code.
            RelWarehouseEo csRelWarehouseEo = csRelWarehouseEoMap.get(logicWarehouseEoId);
            if (null != csRelWarehouseEo) {
                csLogicWarehousePageRespDto.setSubordinatePhysicsWarehouseId(csRelWarehouseEo.getRefWarehouseId());
                csLogicWarehousePageRespDto.setSubordinatePhysicsWarehouseCode(csRelWarehouseEo.getRefWarehouseCode());
                csLogicWarehousePageRespDto.setSubordinatePhysicsWarehouseName(csRelWarehouseEo.getRefWarehouseName());
            }
            resultList.add(csLogicWarehousePageRespDto);
        }
        return new RestResponse<>(resultList);
    }

    /**
     * Delegates the status change to the inherited csLogicWarehouseExposedService and wraps the
     * list it returns in a RestResponse.
     */
    public RestResponse<List<String>> modifyPhysicalWarehouseStatus(List<String> ids, String status) {
        return new RestResponse<>(csLogicWarehouseExposedService.modifyPhysicalWarehouseStatus(ids, status));
    }

    /**
     * 查询逻辑仓关联信息
     *
     * @param csLogicWarehouseParamQueryDto
     * @param csLogicWarehouseEoList
     * @return
     */
    private Map<Long, RelWarehouseEo> queryRelPhysicsWarehouseInfo(CsLogicWarehouseParamQueryDto csLogicWarehouseParamQueryDto, List<LogicWarehouseEo> csLogicWarehouseEoList) {
        //是否查询逻辑仓关联的物理仓
        Integer queryRelPhysicsWarehouse = csLogicWarehouseParamQueryDto.getQueryRelPhysicsWarehouse();
        Map<Long, RelWarehouseEo> csRelWarehouseEoMap = Maps.newHashMap();
        //返回空map
        if (YesNoEnum.NO.getValue().equals(queryRelPhysicsWarehouse)) {
            return csRelWarehouseEoMap;
        }
        //查询物理仓Id与逻辑仓关系
        List<Long> queryLogicIdList = csLogicWarehouseEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
        QueryWrapper<RelWarehouseEo> logicQueryWrapper = new QueryWrapper<>();
        logicQueryWrapper.in("warehouse_id", queryLogicIdList);
        logicQueryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        logicQueryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
        logicQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        List<RelWarehouseEo> csRelWarehouseEoList = relWarehouseDomain.getMapper().selectList(logicQueryWrapper);
        //查询逻辑仓Id与逻辑仓关系信息
        if (CollectionUtils.isNotEmpty(csRelWarehouseEoList)) {
            // Keyed by logical warehouse id. Collectors.toMap throws IllegalStateException when
            // one logical warehouse has two enabled physical links, because this query checks
            // valid_flag but not dr.
            csRelWarehouseEoMap = csRelWarehouseEoList.stream()
                    .collect(Collectors.toMap(eo -> eo.getWarehouseId(), Function.identity()));
        }
        return csRelWarehouseEoMap;
    }

    /**
     * Narrows substring matches to exact third-code matches, and the output follows the order of
     * thirdCodeList with one entry per requested code found. Example: a warehouse with "A1,B2" and
     * a request of ["B2","A"] yields one copy carrying "B2"; "A" matched in SQL but not exactly,
     * so it is dropped. With no codes, the list passes through unchanged.
     */
    private List<LogicWarehouseEo> likeFilterWarehouseEoList(List<String> thirdCodeList, List<LogicWarehouseEo> logicWarehouseEoList) {
        if (CollectionUtils.isNotEmpty(thirdCodeList)) {
            List<LogicWarehouseEo> filterEoList = Lists.newArrayList();
            Map<String, LogicWarehouseEo> warehouseEoMap = getWarehouseEoMap(logicWarehouseEoList);
            for (String thirdCode : thirdCodeList) {
                if (warehouseEoMap.get(thirdCode) != null) {
                    filterEoList.add(warehouseEoMap.get(thirdCode));
                }
            }
            return filterEoList;
        }
        return logicWarehouseEoList;
    }

    /**
     * Indexes warehouses by each comma-separated third code and stores a copy whose thirdCode
     * holds that single code. Splitting does no trimming, so "A1, B2" yields the key " B2". Rows
     * without a third code are skipped, and a later warehouse with the same code replaces an
     * earlier one.
     */
    private Map<String, LogicWarehouseEo> getWarehouseEoMap(List<LogicWarehouseEo> logicWarehouseEoList) {
        Map<String, LogicWarehouseEo> warehouseEoMap = Maps.newHashMap();
        for (LogicWarehouseEo logicWarehouseEo : logicWarehouseEoList) {
            if (StringUtils.isNotEmpty(logicWarehouseEo.getThirdCode())) {
                for (String thirdCode : logicWarehouseEo.getThirdCode().split(",")) {
                    LogicWarehouseEo eo = new LogicWarehouseEo();
                    CubeBeanUtils.copyProperties(eo, logicWarehouseEo);
                    eo.setThirdCode(thirdCode);
                    warehouseEoMap.put(thirdCode, eo);
                }
            }
        }
        return warehouseEoMap;
    }

    /**
     * 根据物理仓Id查询逻辑仓信息
     *
     * @param subordinatePhysicsWarehouseId
     * @return
     */
    private List<RelWarehouseEo> queryRelLogicWarehouseInfo(Long subordinatePhysicsWarehouseId) {
        QueryWrapper<RelWarehouseEo> queryWrapper = new QueryWrapper<>();
        // The physical warehouse sits on the warehouse side of these links, so each returned row's
        // ref id is a logical warehouse id; no dr condition is applied.
        queryWrapper.eq("warehouse_id", subordinatePhysicsWarehouseId);
        queryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
        queryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        queryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        return relWarehouseDomain.getMapper().selectList(queryWrapper);
    }

    /**
     * 构建仓库地址信息
     *
     * @param resList 逻辑仓响应对象列表
     */
    private void buildWarehouseAddressInfo(List<CsLogicWarehousePageRespDto> resList) {
        // Looks up addresses for the whole page in one query, matching by warehouse code among
        // non-deleted, enabled rows; warehouses without an address keep a null address.
        if (CollectionUtils.isEmpty(resList)) {
            return;
        }
        List<String> warehouseCodeList = resList.stream().map(CsLogicWarehousePageRespDto::getWarehouseCode).collect(Collectors.toList());
        QueryWrapper<WarehouseAddressEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("dr", YesNoEnum.NO.getValue());
        queryWrapper.in("warehouse_code", warehouseCodeList);
        queryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        List<WarehouseAddressEo> warehouseAddressList = warehouseAddressDomain.getMapper().selectList(queryWrapper);
        if (CollectionUtils.isEmpty(warehouseAddressList)) {
            return;
        }
        // When a code has several addresses, the first in query order is used. The query has no
        // classify condition, so an address row of another warehouse kind with the same code would
        // also match.
        Map<String, List<WarehouseAddressEo>> warehouseAddressMap = warehouseAddressList.stream().collect(Collectors.groupingBy(WarehouseAddressEo::getWarehouseCode));
        for (CsLogicWarehousePageRespDto csLogicWarehousePageRespDto : resList) {
            String warehouseCode = csLogicWarehousePageRespDto.getWarehouseCode();
            List<WarehouseAddressEo> warehouseAddressEoList = warehouseAddressMap.get(warehouseCode);
            if (CollectionUtils.isEmpty(warehouseAddressEoList)) {
                continue;
            }
            WarehouseAddressEo warehouseAddressEo = warehouseAddressEoList.get(0);
            CsWarehouseAddressRespDto warehouseAddress = new CsWarehouseAddressRespDto();
            CubeBeanUtils.copyProperties(warehouseAddress, warehouseAddressEo);
            csLogicWarehousePageRespDto.setWarehouseAddress(warehouseAddress);
        }
    }
}
