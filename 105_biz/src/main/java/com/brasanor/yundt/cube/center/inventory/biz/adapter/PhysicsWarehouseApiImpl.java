/*
 * Adapts the physical-warehouse API to a command service, a query service and a warehouse address
 * domain, wrapping each result in a RestResponse. Writes go to csPhysicsWarehouseService and reads
 * go to csPhysicsWarehouseQueryService. queryByPrimaryKey is the one method that combines sources:
 * it joins the warehouse row with its address. The collaborators are injected by Spring into
 * protected fields, so concrete subclasses share them. update, delete and queryByPrimaryKey check
 * the id before any service call. add, initPhysicsWarehouse, updatePhysicsWarehouse and the two
 * query methods pass their arguments on unchecked.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsPhysicsWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsPhysicsWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsPhysicsWarehouseService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsPhysicsWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsWarehouseAddressRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IWarehouseAddressDomain;
import com.ralrorix.dg.base.center.inventory.eo.WarehouseAddressEo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * api接口
 * </p>
 *
 */
public abstract class PhysicsWarehouseApiImpl implements ICsPhysicsWarehouseApi {

    private static final Logger log = LoggerFactory.getLogger(PhysicsWarehouseApiImpl.class);

    /**
     * Handles every write in this class: add, update, delete and the initPhysicsWarehouse and
     * updatePhysicsWarehouse variants.
     */
    @Autowired
    protected ICsPhysicsWarehouseService csPhysicsWarehouseService;

    @Resource
    protected ICsPhysicsWarehouseQueryService csPhysicsWarehouseQueryService;

    /**
     * Used only by queryByPrimaryKey, to load the address rows of a warehouse.
     */
    @Autowired
    protected IWarehouseAddressDomain warehouseAddressDomain;

    /**
     * 添加新增物理仓表
     *
     * @param addReqDto 新增物理仓表请求dto
     * @return 参见 {@see RestResponse<Long>}
     */
    @Override
    public RestResponse<Long> add(CsPhysicsWarehouseAddReqDto addReqDto) {
        log.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        // The Long returned by the service goes back to the caller unchanged.
        return new RestResponse<>(csPhysicsWarehouseService.add(addReqDto));
    }

    /**
     * 修改新增物理仓表
     *
     * @param id           主键id
     * @param updateReqDto 修改物理仓表DTO
     * @return 参见 {@see RestResponse<Void>}
     */
    @Override
    public RestResponse<Void> update(Long id, CsPhysicsWarehouseUpdateReqDto updateReqDto) {
        log.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // id != null is tested first, so the unboxing in id > 0 never runs on a null Long. Zero
        // and negative ids fail the same check.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        csPhysicsWarehouseService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    /**
     * 删除新增物理仓表
     *
     * @param id 主键id
     * @return 参见 {@see RestResponse<Void>}
     */
    @Override
    public RestResponse<Void> delete(Long id) {
        log.info("删除参数：[id:{}]", id);
        // Same id rule as update, applied before anything is removed.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        csPhysicsWarehouseService.delete(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> initPhysicsWarehouse(CsPhysicsWarehouseAddReqDto addReqDto) {
        // No check is made here, and the DTO goes to the service as it is.
        Long physicsWarehouseId = csPhysicsWarehouseService.initPhysicsWarehouse(addReqDto);
        return new RestResponse<>(physicsWarehouseId);
    }

    @Override
    public RestResponse<Long> initPhysicsWarehouseByOrganizationIdList(List<Long> organizationIdList) {
        return null;
    }

    @Override
    public RestResponse<Void> updatePhysicsWarehouse(Long id, CsPhysicsWarehouseUpdateReqDto updateReqDto) {
        // There is no id guard here, unlike update. The id and DTO are handed to the service
        // unchanged.
        csPhysicsWarehouseService.updatePhysicsWarehouse(id, updateReqDto);
        return RestResponse.VOID;
    }

    /**
     * 根据id查询新增物理仓表信息
     *
     * @param id 主键id
     * @return 参见 {@see RestResponse<CsPhysicsWarehouseRespDto>}
     */
    @Override
    public RestResponse<CsPhysicsWarehouseRespDto> queryByPrimaryKey(Long id) {
        log.info("根据id查询信息参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        // The query service returns the raw entity, so the conversion to the response DTO happens
        // in this method.
        CsPhysicsWarehouseEo eo = csPhysicsWarehouseQueryService.selectByPrimaryKey(id);
        // A missing row fails the assertion with 记录不存在 instead of returning an empty response.
        AssertUtil.isTrue(eo != null, "记录不存在");
        CsPhysicsWarehouseRespDto dto = new CsPhysicsWarehouseRespDto();
        // The target comes first and the source second, so dto receives the entity's values. The
        // address is filled in separately below.
        CubeBeanUtils.copyProperties(dto, eo);
        if (eo != null || eo.getId() != null) {
            // The address filter pairs this warehouse id with the PHYSICS classify code, so
            // address rows of other warehouse kinds that share the id are not matched.
            WarehouseAddressEo csWarehouseAddressEo = new WarehouseAddressEo();
            csWarehouseAddressEo.setWarehouseId(id);
            csWarehouseAddressEo.setWarehouseClassify(CsWarehouseClassifyEnum.PHYSICS.getCode());
            List<WarehouseAddressEo> warehouseAddressEos = warehouseAddressDomain.selectList(csWarehouseAddressEo);
            // Only the first matching address is returned. With no match, warehouseAddress stays
            // unset on the DTO.
            if (CollectionUtils.isNotEmpty(warehouseAddressEos)) {
                CsWarehouseAddressRespDto warehouseAddressRespDto = new CsWarehouseAddressRespDto();
                CubeBeanUtils.copyProperties(warehouseAddressRespDto, warehouseAddressEos.get(0));
                dto.setWarehouseAddress(warehouseAddressRespDto);
            }
        }

        return new RestResponse<>(dto);
    }

    /**
     * 分页查询物理仓表
     *
     * @param queryDto 查询条件请求dto
     * @return 参见 {@see RestResponse<PageInfo<CsPhysicsWarehouseRespDto>>}
     */
    @Override
    public RestResponse<PageInfo<CsPhysicsWarehouseRespDto>> queryByPage(CsPhysicsWarehouseQueryDto queryDto) {
        log.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        // The query service does the paging, and its PageInfo is wrapped unchanged.
        return new RestResponse<>(csPhysicsWarehouseQueryService.queryByPage(queryDto));
    }

    /**
     * 根据参数动态查询物理仓表信息
     *
     * @param queryDto 查询条件请求Dto
     * @return 参见 {@see RestResponse<List<CsPhysicsWarehouseRespDto>>}
     */
    @Override
    public RestResponse<List<CsPhysicsWarehouseRespDto>> queryByParam(CsPhysicsWarehouseQueryDto queryDto) {
        log.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        return new RestResponse<>(csPhysicsWarehouseQueryService.queryByParam(queryDto));
    }

}
