/*
 * Creates, updates, deletes and queries warehouse records through data-access objects for
 * warehouses, stock rows (cargo storage), warehouse–service-area links, service areas and
 * service-area–area relations. Writes keep related rows in step: renaming a warehouse rewrites the
 * name stored on its stock rows, marking a logical warehouse as main first clears the flag on
 * every warehouse with the same parent, and deleting by id cascades logical deletes to the linked
 * service area and its area relations. Queries turn entities into response DTOs, mapping boolean
 * flags to 1/0, and the filtered page query adds service areas and a geofence value to each row.
 * Paging uses either the DAS selectPage or PageHelper.startPage placed directly before a single
 * mapper call.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.commons.exceptions.CubeException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.inventory.api.dto.AreaDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseCoordinateQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseDeliveryDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseLockReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseUnLockReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ElectricFenceRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.enums.WarehouseStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.WarehouseTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.inventory.biz.service.ICargoStorageService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IElectricFenceService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IRAreaWarehouseService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IWarehouseService;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoStorageDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.RAreaWarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.RServiceAreaDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.ServiceAreaDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RAreaWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RServiceAreaEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ServiceAreaEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.RAreaWarehouseRespDto;
import com.brasanor.yundt.cube.center.shipping.dao.vo.WarehouseVo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 主要是逻辑仓增删改查service实现
 * </p>
 *
 */
@Service
public class WarehouseServiceImpl implements IWarehouseService {

    private static Logger logger = LoggerFactory.getLogger(WarehouseServiceImpl.class);

    @Resource
    private WarehouseDas warehouseDas;
    @Resource
    private RAreaWarehouseDas rAreaWarehouseDas;
    @Resource
    private IRAreaWarehouseService irAreaWarehouseService;
    @Resource
    private IElectricFenceService electricFenceService;
    @Resource
    private CargoStorageDas cargoStorageDas;
    @Resource
    private ICargoStorageService cargoStorageService;
    @Resource
    private ServiceAreaDas serviceAreaDas;
    @Resource
    private RServiceAreaDas rServiceAreaDas;

    /**
     * Applies defaults, checks that a second general-type warehouse is not being created, then
     * inserts. The returned id is whatever the entity holds after the insert, so it is only the
     * new key when the insert writes the generated id back into warehouseEo.
     */
    @Override
    public Long addWarehouse(WarehouseEo warehouseEo) {

        // 默认仓库类型为实体仓
        if (null == warehouseEo.getType()) {
            // Type is stored as text, so the enum's integer code is turned into its decimal string
            // by concatenating it with an empty string.
            warehouseEo.setType(WarehouseTypeEnum.PHYSICAL.getCode() + "");
        }
        // 校验通用类型仓库唯一
        checkWarehouseGeneralUnique(warehouseEo);

        // 默认不是主仓库
        warehouseEo.setMainWarehouse(0);
        // The insert runs only after the general-type check has passed. mainWarehouse has just
        // been forced to 0 whatever the caller sent, so a new warehouse is never main;
        // modifyWarehouse is where that flag can be set.
        warehouseDas.insert(warehouseEo);
        return warehouseEo.getId();
    }

    /**
     * Allows at most one warehouse per tenant and instance whose type equals the GENERAL type from
     * the constants enum, which differs from the enum used for defaulting. Any other type skips
     * the check. Otherwise an existing match, counted by tenant, instance and type, makes it throw
     * BizException OVER_ONE.
     */
    private void checkWarehouseGeneralUnique(WarehouseEo warehouseEo) {
        if (com.brasanor.yundt.cube.center.inventory.api.constants.WarehouseTypeEnum.GENERAL.getType()
                .equals(warehouseEo.getType())) {
            WarehouseEo queryGeneral = new WarehouseEo();
            queryGeneral.setTenantId(warehouseEo.getTenantId());
            queryGeneral.setInstanceId(warehouseEo.getInstanceId());
            queryGeneral.setType(com.brasanor.yundt.cube.center.inventory.api.constants.WarehouseTypeEnum.GENERAL.getType());
            int generalCount = warehouseDas.count(queryGeneral);
            if (generalCount > 0) {
                throw new BizException(InventoryExceptionCode.OVER_ONE.getCode(), InventoryExceptionCode.OVER_ONE.getMsg());
            }
        }
    }

    /**
     * A blank code skips the check. Otherwise any warehouse with the same tenant, instance and
     * code makes the code count above 0, which is logged and then thrown as a CubeException
     * WAREHOUSE_CODE_EXIST.
     */
    private void checkWarehouseCodeUnique(WarehouseEo warehouseEo) {
        if (StringUtils.isNotBlank(warehouseEo.getCode())) {
            WarehouseEo eo = new WarehouseEo();
            eo.setTenantId(warehouseEo.getTenantId());
            eo.setInstanceId(warehouseEo.getInstanceId());
            eo.setCode(warehouseEo.getCode());
            int count = warehouseDas.count(eo);
            if (count > 0) {
                logger.error(InventoryExceptionCode.WAREHOUSE_CODE_EXIST.getCode(), InventoryExceptionCode.WAREHOUSE_CODE_EXIST.getMsg());
                throw new CubeException(InventoryExceptionCode.WAREHOUSE_CODE_EXIST.getCode(), InventoryExceptionCode.WAREHOUSE_CODE_EXIST.getMsg());
            }
        }
    }

    @Override
    public void modifyWarehouse(WarehouseEo warehouseEo) {
        // The stored row is loaded before the update so that its type can fill in a missing type
        // and its old name can be compared for the rename step. An unknown id throws
        // RECORD_NOT_EXIST and nothing is written.
        WarehouseEo eo = warehouseDas.selectByPrimaryKey(warehouseEo.getId());
        if (eo == null) {
            throw new CubeException(InventoryExceptionCode.RECORD_NOT_EXIST.getCode(), InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        }
        // 逻辑仓设为主仓时，先取消同一父仓库下其他仓库的主仓标记
        String type = null != warehouseEo.getType() ? warehouseEo.getType() : eo.getType();
        // Checks run left to right, so both null checks come before Integer.parseInt. A type
        // string that is not numeric makes parseInt throw NumberFormatException before any write.
        // The sibling reset needs all of these: mainWarehouse equal to 1, an effective type equal
        // to the LOGICAL code, and a parentId in the request.
        if (null != warehouseEo.getMainWarehouse() && null != type && WarehouseTypeEnum.LOGICAL.getCode() == Integer.parseInt(type) && 1 == warehouseEo.getMainWarehouse() && null != warehouseEo.getParentId() ) {
            // Clears the main flag on every warehouse under that parent, including the one being
            // modified. This must run before the update below sets it back to 1; in the other
            // order the new main flag would be wiped.
            WarehouseEo warehouseEo1 = SqlFilterBuilder.create(WarehouseEo.class)
                                                    .eq("parent_id", warehouseEo.getParentId()).eo();
            warehouseEo1.setMainWarehouse(0);
            warehouseDas.updateSelectiveSqlFilter(warehouseEo1);
        }
        // Written by the request's id after any sibling reset.
        warehouseDas.updateSelective(warehouseEo);
        // 仓库名称修改后，库存中冗余的仓库名称也要跟着修改
        //如果修改的name不相同才去刷库存数据
        if (StringUtils.isNotEmpty(warehouseEo.getName()) && !warehouseEo.getName().equals(eo.getName())) {
            // Runs only when a non-empty name differs from the name loaded before the update.
            // Every stock row whose warehouseId matches then gets the new warehouseName, and the
            // number of rows touched is logged.
            CargoStorageEo cargoStorageEo = new CargoStorageEo();
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            sqlFilterList.add(SqlFilter.eq("warehouseId", warehouseEo.getId()));
            cargoStorageEo.setSqlFilters(sqlFilterList);
            cargoStorageEo.setWarehouseName(warehouseEo.getName());
            int num = cargoStorageDas.updateSelectiveSqlFilter(cargoStorageEo);
            logger.info("更新关联仓库货品数：{},warehouseId:{}", num, warehouseEo.getId());
        }
    }

    /**
     * Deletion is refused with WARE_HOUSE_EXIT while any stock row still references the warehouse.
     * Only after that is the warehouse logically deleted and the service-area cascade below run.
     */
    @Override
    public void removeById(Long id) {
        //仓库下存在库存记录时不能删除
        CargoStorageEo cargoStorageEo = new CargoStorageEo();
        cargoStorageEo.setWarehouseId(id);
        int count = cargoStorageDas.count(cargoStorageEo);
        if (count > 0) {
            throw new BizException(InventoryExceptionCode.WARE_HOUSE_EXIT.getCode(),
                    InventoryExceptionCode.WARE_HOUSE_EXIT.getMsg());
        }
        warehouseDas.logicDeleteById(id);
        // 删除仓库，级联删除服务区与仓库关系
        RAreaWarehouseEo rAreaWarehouseEo = new RAreaWarehouseEo();
        rAreaWarehouseEo.setWarehouseId(id);
        // At most one link is read here; its service area id is what the cascade follows.
        RAreaWarehouseEo rAreaWarehouse = rAreaWarehouseDas.selectOne(rAreaWarehouseEo);

        // 存在服务区关系，逻辑删除当前仓库和服务区关联关系，逻辑删除服务区，逻辑删除服务区与行政区关联关系
        if (rAreaWarehouse != null) {
            // The service area id is taken before the link is deleted, because the link row is the
            // only place it comes from.
            Long serviceAreaId = rAreaWarehouse.getServiceAreaId();
            // Logical delete uses the same warehouse-id example that found the link.
            rAreaWarehouseDas.logicDelete(rAreaWarehouseEo);
            ServiceAreaEo serviceAreaEo = serviceAreaDas.selectByPrimaryKey(serviceAreaId);
            // A link pointing to a service area that no longer exists ends the cascade once the
            // link is gone; area relations are only deleted together with an existing service
            // area.
            if (serviceAreaEo != null) {
                serviceAreaDas.logicDeleteById(serviceAreaId);
                RServiceAreaEo rServiceAreaEo = new RServiceAreaEo();
                rServiceAreaEo.setServiceAreaId(serviceAreaId);
                rServiceAreaDas.logicDelete(rServiceAreaEo);
            }
        }


    }

    /**
     * Looks the warehouse up by code alone, with no tenant or instance scope and no stock-row
     * check. An unknown code does nothing. Links are removed with delete rather than logicDelete,
     * and service areas and area relations are left unchanged.
     */
    @Override
    public void removeByCode(String code) {
        WarehouseEo warehouseEo = new WarehouseEo();
        warehouseEo.setCode(code);
        WarehouseEo eo = warehouseDas.selectOne(warehouseEo);
        if (null != eo) {
            warehouseDas.logicDeleteById(eo.getId());
            // 删除仓库，级联删除服务区与仓库关系
            Long id = eo.getId();
            RAreaWarehouseEo rAreaWarehouseEo = new RAreaWarehouseEo();
            rAreaWarehouseEo.setWarehouseId(id);
            rAreaWarehouseDas.delete(rAreaWarehouseEo);
        }
    }

    /**
     * Ids are joined into one comma-separated IN filter, e.g. [3, 7] becomes "3,7". Only the
     * warehouse rows are logically deleted; stock rows and service-area links are not checked or
     * touched.
     */
    @Override
    public void removeByIds(List<Long> ids) {
        WarehouseEo warehouseEo = new WarehouseEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("id", StringUtils.join(ids, ",")));
        warehouseEo.setSqlFilters(sqlFilters);
        warehouseDas.logicDeleteByExample(warehouseEo);
    }

    @Override
    public void removeByServiceAreaId(Long serviceAreaId) {
        // An empty result only logs and returns without an exception, so callers cannot tell it
        // apart from a successful delete.
        List<RAreaWarehouseRespDto> rAreaWarehouseDtos = irAreaWarehouseService.queryByServiceAreaId(serviceAreaId);
        if (CollectionUtils.isEmpty(rAreaWarehouseDtos)) {
            logger.info("删除失败：该服务区下没有仓库");
        } else {
            List<Long> ids = rAreaWarehouseDtos.stream().map(RAreaWarehouseRespDto::getWarehouseId).collect(Collectors.toList());
            removeByIds(ids);
        }
    }

    /**
     * Counts warehouses that match the example built from tenant, instance, group and id; a result
     * above 0 means a matching row exists.
     */
    @Override
    public int count(Long instanceId, Long tenantId, Long id, Long groupId) {
        WarehouseEo warehouseEo = new WarehouseEo();
        warehouseEo.setTenantId(tenantId);
        warehouseEo.setInstanceId(instanceId);
        warehouseEo.setGroupId(groupId);
        warehouseEo.setId(id);

        return warehouseDas.count(warehouseEo);
    }

    /**
     * Returns null for an unknown id, while the three-argument overload throws. The three boolean
     * flags become 1 or 0 in the DTO.
     */
    @Override
    public WarehouseRespDto queryById(Long id) {
        WarehouseEo warehouseEo = warehouseDas.selectByPrimaryKey(id);
        WarehouseRespDto warehouseDto = new WarehouseRespDto();
        if (null == warehouseEo) {
            return null;
        }
        DtoHelper.eo2Dto(warehouseEo, warehouseDto);
        warehouseDto.setInventoryShareStatus(warehouseEo.getInventoryShareStatus() ? 1 : 0);
        warehouseDto.setExpressDeliveryStatus(warehouseEo.getExpressDeliveryStatus() ? 1 : 0);
        warehouseDto.setCityDeliveryStatus(warehouseEo.getCityDeliveryStatus() ? 1 : 0);
        if (StringUtils.isNotEmpty(warehouseEo.getExtension())) {
            // The extension column holds a JSON array of delivery settings; for example, an array
            // of two objects gives a list of two WarehouseDeliveryDto. An empty extension leaves
            // the list unset.
            warehouseDto.setWarehouseDeliveryDtoList(JSONObject.parseArray(warehouseEo.getExtension(), WarehouseDeliveryDto.class));
        }
        return warehouseDto;
    }

    /**
     * Scoped by instance and tenant as well as id. A miss is logged and thrown as
     * RECORD_NOT_EXIST. Unlike the single-argument overload it does no flag mapping and no
     * extension parsing.
     */
    @Override
    public WarehouseRespDto queryById(Long instanceId, Long tenantId, Long id) {
        WarehouseEo warehouseEo = new WarehouseEo();
        warehouseEo.setInstanceId(instanceId);
        warehouseEo.setTenantId(tenantId);
        warehouseEo.setId(id);
        warehouseEo = warehouseDas.selectOne(warehouseEo);
        WarehouseRespDto warehouseDto = new WarehouseRespDto();
        if (null == warehouseEo) {
            logger.error(InventoryExceptionCode.RECORD_NOT_EXIST.getCode(), InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
            throw new CubeException(InventoryExceptionCode.RECORD_NOT_EXIST.getCode(), InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        }
        DtoHelper.eo2Dto(warehouseEo, warehouseDto);
        return warehouseDto;
    }

    /**
     * A blank code is rejected up front, and an unknown code returns null. The lookup is by code
     * only, with no tenant scope.
     */
    @Override
    public WarehouseRespDto queryByCode(String code) {
        if (StringUtils.isBlank(code)) {
            throw new BizException("仓库编码不能为空！");
        }
        WarehouseEo warehouseEo = new WarehouseEo();
        warehouseEo.setCode(code);
        WarehouseEo respEo = warehouseDas.selectOne(warehouseEo);
        if (null == respEo) {
            return null;
        }
        WarehouseRespDto warehouseDto = new WarehouseRespDto();
        DtoHelper.eo2Dto(respEo, warehouseDto);
        return warehouseDto;
    }

    @Override
    public PageInfo<WarehouseRespDto> queryByPage(WarehouseEo warehouseEo, Integer pageNum, Integer pageSize) {
        PageInfo<WarehouseEo> warehouseEoPageInfo = warehouseDas.selectPage(warehouseEo, pageNum, pageSize);
        PageInfo<WarehouseRespDto> warehouseDtoPageInfo = new PageInfo<WarehouseRespDto>();
        List<WarehouseRespDto> warehouseDtoList = new ArrayList<WarehouseRespDto>();
        // Paging fields such as total and pages are copied from the entity page. list and
        // navigatepageNums are left out because their element types differ, and navigatepageNums
        // is never set afterwards here.
        CubeBeanUtils.copyProperties(warehouseDtoPageInfo, warehouseEoPageInfo, new String[]{"list", "navigatepageNums"});
        // 复杂对象属性处理
        DtoHelper.eoList2DtoList(warehouseEoPageInfo.getList(), warehouseDtoList, WarehouseRespDto.class);
        warehouseDtoPageInfo.setList(warehouseDtoList);
        return warehouseDtoPageInfo;
    }

    @Override
    public List<WarehouseRespDto> queryByGroupId(Long groupId) {

        WarehouseEo warehouseEo = new WarehouseEo();
        warehouseEo.setGroupId(groupId);
        List<WarehouseEo> warehouseEoList = warehouseDas.select(warehouseEo);
        List<WarehouseRespDto> warehouseDtoList = new ArrayList<WarehouseRespDto>();
        if (!CollectionUtils.isEmpty(warehouseEoList)) {
            DtoHelper.eoList2DtoList(warehouseEoList, warehouseDtoList, WarehouseRespDto.class);
        }

        return warehouseDtoList;
    }

    @Override
    public PageInfo<WarehouseRespDto> queryByPage(WarehouseQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        WarehouseEo eo = new WarehouseEo();
        DtoHelper.dto2Eo(reqDto, eo);
        // Newest updated rows come first.
        eo.setOrderByDesc("updateTime");
        List<SqlFilter> sqlFilters = new ArrayList<>();
        String code = reqDto.getCode();
        if (StringUtils.isNotBlank(code)) {
            // wrapIfMissing adds a percent sign only at an end that lacks one, so "WH01" becomes
            // "%WH01%" and "%WH01" becomes "%WH01%", giving a contains-match.
            sqlFilters.add(SqlFilter.like("code", StringUtils.wrapIfMissing(code, "%")));
        }
        String name = reqDto.getName();
        if (StringUtils.isNotBlank(name)) {
            sqlFilters.add(SqlFilter.like("name", StringUtils.wrapIfMissing(name, "%")));
        }
        // Both update-time bounds are inclusive and are passed as strings; either can be given on
        // its own.
        if (StringUtils.isNotBlank(reqDto.getUpdateTimeStart())) {
            sqlFilters.add(SqlFilter.ge("updateTime", reqDto.getUpdateTimeStart()));
        }
        if (StringUtils.isNotBlank(reqDto.getUpdateTimeEnd())) {
            sqlFilters.add(SqlFilter.le("updateTime", reqDto.getUpdateTimeEnd()));
        }
        if (!CollectionUtils.isEmpty(reqDto.getTypes())) {
            sqlFilters.add(SqlFilter.in("type", reqDto.getTypes()));
        }
        if (!CollectionUtils.isEmpty(reqDto.getCodes())) {
            sqlFilters.add(SqlFilter.in("code", reqDto.getCodes()));
        }
        if (!CollectionUtils.isEmpty(reqDto.getIds())) {
            sqlFilters.add(SqlFilter.in("id", reqDto.getIds()));
        }
        if (!CollectionUtils.isEmpty(reqDto.getOrganizationIds())) {
            sqlFilters.add(SqlFilter.in("organizationId", reqDto.getOrganizationIds()));
        }
        eo.setSqlFilters(sqlFilters);

        PageInfo<WarehouseEo> eos = warehouseDas.selectPage(eo, pageNum, pageSize);
        PageInfo<WarehouseRespDto> pageInfo = new PageInfo<>();
        // An empty page returns a fresh PageInfo with no list and no copied paging fields, so
        // callers get default totals.
        if (!CollectionUtils.isEmpty(eos.getList())) {
            List<WarehouseRespDto> results = eos.getList().stream().map(warehouseEo -> {
                WarehouseRespDto dto = new WarehouseRespDto();
                DtoHelper.eo2Dto(warehouseEo, dto);
                dto.setInventoryShareStatus(warehouseEo.getInventoryShareStatus() ? 1 : 0);
                dto.setExpressDeliveryStatus(warehouseEo.getExpressDeliveryStatus() ? 1 : 0);
                dto.setCityDeliveryStatus(warehouseEo.getCityDeliveryStatus() ? 1 : 0);
                return dto;
            }).collect(Collectors.toList());

            CubeBeanUtils.copyProperties(pageInfo, eos, new String[]{"list", "navigatepageNums"});
            //查询服务区仓关系
            results.forEach(dto -> {
                List<AreaDto> areaDtoList = queryWarehouseAreaById(dto.getId());
                dto.setServiceAreaList(areaDtoList);

                ElectricFenceRespDto electricFenceRespDto = electricFenceService.queryByWarehouseId(dto.getId());
                // A warehouse without a fence keeps geoFence unset rather than getting an empty
                // value.
                if (electricFenceRespDto != null) {
                    dto.setGeoFence(electricFenceRespDto.getParamsValue());
                }


            });

            pageInfo.setList(results);
            // Set by hand because the property copy above left navigatepageNums out.
            pageInfo.setNavigatepageNums(eos.getNavigatepageNums());
        }
        return pageInfo;
    }

    @Override
    public PageInfo<WarehouseVo> queryByLogAndLat(WarehouseCoordinateQueryReqDto coordinateQueryReqDto) {
        // PageHelper.startPage applies to the next mapper query on the same thread, so it has to
        // come directly before queryByLogAndLat with no other query in between.
        PageHelper.startPage(coordinateQueryReqDto.getPageNum(), coordinateQueryReqDto.getPageSize());
        List<WarehouseVo> warehouseVos = warehouseDas.queryByLogAndLat(coordinateQueryReqDto.getLongitude(), coordinateQueryReqDto.getLatitude(), coordinateQueryReqDto.getWarehouseIds());
        return new PageInfo<>(warehouseVos);
    }

    @Override
    public PageInfo<WarehouseEo> queryWarehouseByFilter(WarehouseQueryReqDto warehouseQueryReqDto,
                                                        Integer pageNum,
                                                        Integer pageSize) {
        // Pagination applies to the mapper query below, so no other query may run between the two.
        PageHelper.startPage(pageNum, pageSize);
        StringBuilder filterSql = new StringBuilder();
        // Every result must be a LOGICAL-type warehouse with deliver_threshold_left_value above 0;
        // caller conditions can only narrow this further.
        filterSql.append(" AND deliver_threshold_left_value > 0 AND type = " + WarehouseTypeEnum.LOGICAL.getCode());
        if (StringUtils.isNotEmpty(warehouseQueryReqDto.getFilterSql())) {
            // The caller's filter text is appended as it stands after AND.
            filterSql.append(" AND " + warehouseQueryReqDto.getFilterSql());
        }
        if (!CollectionUtils.isEmpty(warehouseQueryReqDto.getIds())) {
            // Ids are joined into an IN list, e.g. [3, 7] gives " AND id IN (3,7) ".
            filterSql.append(" AND id IN (" + StringUtils.join(warehouseQueryReqDto.getIds(), ",") + ") ");
        }
        List<WarehouseEo> warehouseEos = warehouseDas.queryWarehouseByFilter(filterSql.toString());
        return new PageInfo<>(warehouseEos);
    }

    @Override
    public List<AreaDto> queryWarehouseAreaById(Long warehouseId) {
        List<AreaDto> areaDtoList = Lists.newArrayList();
        RAreaWarehouseEo rAreaWarehouseEo = new RAreaWarehouseEo();
        rAreaWarehouseEo.setWarehouseId(warehouseId);
        RAreaWarehouseEo areaWarehouseEo = rAreaWarehouseDas.selectOne(rAreaWarehouseEo);
        if (areaWarehouseEo != null) {
            Long serviceAreaId = areaWarehouseEo.getServiceAreaId();
            RServiceAreaEo rServiceAreaEo = new RServiceAreaEo();
            rServiceAreaEo.setServiceAreaId(serviceAreaId);
            List<RServiceAreaEo> serviceAreaEoList = rServiceAreaDas.select(rServiceAreaEo);
            if (!CollectionUtils.isEmpty(serviceAreaEoList)) {

                DtoHelper.eoList2DtoList(serviceAreaEoList, areaDtoList, AreaDto.class);
            }
        }

        return areaDtoList;
    }

    @Override
    public Integer addCreditValue(String warehouseCode, Integer changeValue) {
        // The code and change are passed straight to the data layer, and its affected-row count is
        // logged and returned; 0 means no warehouse with that code was updated.
        Integer rowNum = warehouseDas.addCreditValue(warehouseCode, changeValue);
        logger.info("扣减仓库信用分，warehouseCode：{}, changeValue:{}, updates：{}", warehouseCode, changeValue, rowNum);
        return rowNum;
    }

    @Override
    public void lockWarehouse(WarehouseLockReqDto warehouseLockReqDto) {
        // Code and id are set together, so both are used for the lookup. A miss throws
        // RECORD_NOT_EXIST.
        WarehouseEo query = new WarehouseEo();
        query.setCode(warehouseLockReqDto.getWarehouseCode());
        query.setId(warehouseLockReqDto.getWarehouseId());
        WarehouseEo eo = warehouseDas.selectOne(query);
        if (eo == null) {
            throw new CubeException(InventoryExceptionCode.RECORD_NOT_EXIST.getCode(), InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        }
        eo.setStatus(WarehouseStatusEnum.BANNED.getCode());
        // Writes back the whole loaded row with status set to BANNED.
        warehouseDas.update(eo);
    }

    @Override
    public void unlockWarehouse(WarehouseUnLockReqDto warehouseUnLockReqDto) {
        // Uses the same lookup as lockWarehouse but sets the status back to NORMAL.
        WarehouseEo query = new WarehouseEo();
        query.setCode(warehouseUnLockReqDto.getWarehouseCode());
        query.setId(warehouseUnLockReqDto.getWarehouseId());
        WarehouseEo eo = warehouseDas.selectOne(query);
        if (eo == null) {
            throw new CubeException(InventoryExceptionCode.RECORD_NOT_EXIST.getCode(), InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        }
        eo.setStatus(WarehouseStatusEnum.NORMAL.getCode());
        warehouseDas.update(eo);
    }

    @Override
    public List<WarehouseRespDto> queryListByCodes(List<String> codes){
        // Null or empty input skips the query; the escaped codes are quoted and joined, e.g. ["A",
        // "O'K"] gives "AND code IN ('A','O''K') ". No PageHelper call comes first, so every match
        // is returned.
        if(codes!=null&&codes.size()>0){
            // 编码直接拼入SQL，先转义引号和反斜杠
            List<String> escapedCodes = codes.stream()
                    .map(code -> StringUtils.replace(StringUtils.replace(code, "\\", "\\\\"), "'", "''"))
                    .collect(Collectors.toList());
            StringBuilder filterSql = new StringBuilder();
            filterSql.append("AND code IN ('" + StringUtils.join(escapedCodes, "','") + "') ");
            List<WarehouseEo> warehouseEoList = warehouseDas.queryWarehouseByFilter(filterSql.toString());
            List<WarehouseRespDto> warehouseRespDtoList = new ArrayList<>();
            DtoHelper.eoList2DtoList(warehouseEoList, warehouseRespDtoList, WarehouseRespDto.class);
            return warehouseRespDtoList;
        }
        // Null, not an empty list, is returned when no codes are given.
        return null;
    }


}
