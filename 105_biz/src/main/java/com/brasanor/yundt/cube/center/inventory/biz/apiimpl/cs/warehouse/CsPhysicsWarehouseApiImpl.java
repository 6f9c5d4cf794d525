/*
 * Spring service bean behind the physical-warehouse API. Create, update and delete go to
 * ICsPhysicsWarehouseService, and lookups by id or page are forwarded to the
 * CsPhysicsWarehouseQueryApiImpl bean. It also builds physical warehouses from older warehouse
 * records: for a list of organization ids it loads the old rows and initializes a physical
 * warehouse for each. It then stores each address under the new warehouse id. Failures in that
 * step are logged per warehouse and do not stop the batch.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsPhysicsWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsPhysicsWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsPhysicsWarehouseService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsWarehouseAddressService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehouseRespDto;
import com.github.pagehelper.PageInfo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressAddReqDto;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p> 物理仓管理(实现类)
 *
 */
@Service(value = "csPhysicsWarehouseApiImpl")
public class CsPhysicsWarehouseApiImpl implements ICsPhysicsWarehouseApi {
    private static Logger logger = LoggerFactory.getLogger(CsPhysicsWarehouseApiImpl.class);

    @Autowired
    private ICsPhysicsWarehouseService csPhysicsWarehouseService;

    /**
     * Used only when initializing from old records, to store the address of each newly created
     * physical warehouse.
     */
    @Resource
    private ICsWarehouseAddressService csWarehouseAddressService;

    /**
     * Supplies the old warehouse rows for initialization and answers parameter queries.
     */
    @Resource
    private ICsPhysicsWarehouseQueryService csPhysicsWarehouseQueryService;

    @Override
    public RestResponse<Long> add(CsPhysicsWarehouseAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return new RestResponse<>(csPhysicsWarehouseService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsPhysicsWarehouseUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // A null, zero or negative id is refused before the service is reached.
        AssertUtil.isTrue(id != null && id > 0L, "参数有误");
        csPhysicsWarehouseService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        // Same guard as update: only a non-null id above zero reaches delete.
        AssertUtil.isTrue(id != null && id > 0L, "参数有误");
        csPhysicsWarehouseService.delete(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> initPhysicsWarehouse(CsPhysicsWarehouseAddReqDto addReqDto) {
        Long physicsWarehouseId = csPhysicsWarehouseService.initPhysicsWarehouse(addReqDto);
        return new RestResponse<>(physicsWarehouseId);
    }

    @Override
    public RestResponse<Long> initPhysicsWarehouseByOrganizationIdList(List<Long> organizationIdList) {
        // The organization id list must hold at least one entry.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(organizationIdList), "组织id集合为空");
        List<WarehouseEo> warehouseEoList = csPhysicsWarehouseQueryService.queryOldWarehouseByOrganizationIdList(organizationIdList);
        // If none of the given organizations has old warehouse data, the call fails here.
        // Brand-new warehouses go through initPhysicsWarehouse instead.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(warehouseEoList), "旧数据仓库信息不存在，新增仓库请单独调用库存初始化接口");
        for (WarehouseEo warehouseEo : warehouseEoList) {
            // Each old row is mapped field by field onto a fresh request. The old code, name,
            // type, organization, main-warehouse flag and status become the new warehouse's
            // values.
            CsPhysicsWarehouseAddReqDto addReqDto = new CsPhysicsWarehouseAddReqDto();
            addReqDto.setWarehouseCode(warehouseEo.getCode());
            addReqDto.setWarehouseName(warehouseEo.getName());
            addReqDto.setWarehouseType(warehouseEo.getType());
            addReqDto.setOrganizationId(warehouseEo.getOrganizationId());
            addReqDto.setOrganizationName(warehouseEo.getOrganizationName());
            addReqDto.setMainWarehouse(warehouseEo.getMainWarehouse());
            addReqDto.setWarehouseStatus(warehouseEo.getStatus());
            try {
                Long physicsWarehouseId = csPhysicsWarehouseService.initPhysicsWarehouse(addReqDto);
                // 增加仓库详细地址
                CsWarehouseAddressAddReqDto addressAddReqDto = new CsWarehouseAddressAddReqDto();
                // Spring's BeanUtils.copyProperties copies every readable property of the old row
                // whose name and type match a writable property of the address request. This is
                // how the address fields get across without being named one by one.
                BeanUtils.copyProperties(warehouseEo, addressAddReqDto);
                // Set after the copy, so the new physical warehouse id replaces any warehouseId
                // value the copy may have brought over from the old row.
                addressAddReqDto.setWarehouseId(physicsWarehouseId);
                csWarehouseAddressService.add(addressAddReqDto);
            } catch (Exception exception) {
                logger.error("初始化仓库失败，忽略继续走" + addReqDto.getWarehouseCode());
            }
        }
        // A batch of warehouses yields no single id, so the response body is null.
        return new RestResponse<>((Long) null);
    }

    @Override
    public RestResponse<Void> updatePhysicsWarehouse(Long id, CsPhysicsWarehouseUpdateReqDto updateReqDto) {
        // The id and dto go straight to the service, so any validation for this path happens
        // there.
        csPhysicsWarehouseService.updatePhysicsWarehouse(id, updateReqDto);
        return RestResponse.VOID;
    }

    /**
     * Lookups by id and by page are forwarded to this bean, so they share its id check, its
     * not-found check and its entity-to-dto conversion.
     */
    @Autowired
    private CsPhysicsWarehouseQueryApiImpl csPhysicsWarehouseQueryApiImpl;

    @Override
    public RestResponse<CsPhysicsWarehouseRespDto> queryByPrimaryKey(Long id) {
        return csPhysicsWarehouseQueryApiImpl.queryByPrimaryKey(id);
    }

    @Override
    public RestResponse<PageInfo<CsPhysicsWarehouseRespDto>> queryByPage(CsPhysicsWarehouseQueryDto queryDto) {
        return csPhysicsWarehouseQueryApiImpl.queryByPage(queryDto);
    }

    @Override
    public RestResponse<List<CsPhysicsWarehouseRespDto>> queryByParam(CsPhysicsWarehouseQueryDto queryDto) {
        // Unlike the two lookups above, this query calls the query service directly and wraps the
        // list it returns.
        logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        return new RestResponse<>(csPhysicsWarehouseQueryService.queryByParam(queryDto));
    }

}
