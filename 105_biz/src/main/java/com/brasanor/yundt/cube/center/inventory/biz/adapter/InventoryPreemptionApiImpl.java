/*
 * Exposes inventory preemption records as an API and wraps every result in RestResponse. Adds,
 * updates and deletes go to the preemption service, and single-record reads go to the query
 * service. Counts and list queries go to the preemption domain. Each id is checked to be positive
 * before the service is called. queryList skips the services: it builds a MyBatis-Plus query on
 * the domain's mapper and maps each entity to a response DTO. The class is abstract, so it is used
 * through subclasses that inherit these endpoints and the protected collaborators.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryPreemptionApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryPreemptionQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryPreemptionService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsInventoryPreemptionEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPreemptionAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPreemptionQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPreemptionUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryPreemptionRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryException;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class InventoryPreemptionApiImpl implements ICsInventoryPreemptionApi {

    private static final Logger log = LoggerFactory.getLogger(InventoryPreemptionApiImpl.class);

    /**
     * The three collaborators split the work: writes go to the service, lookup by id goes to the
     * query service, and the lower-shortage count and list query go to the domain.
     */
    @Autowired
    protected ICsInventoryPreemptionService csInventoryPreemptionService;
    @Autowired
    protected ICsInventoryPreemptionQueryService csInventoryPreemptionQueryService;
    @Autowired
    protected IInventoryPreemptionDomain inventoryPreemptionDomain;



    @Override
    public RestResponse<Long> add(CsInventoryPreemptionAddReqDto addReqDto) {
        log.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return new RestResponse<>(csInventoryPreemptionService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsInventoryPreemptionUpdateReqDto updateReqDto) {
        log.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // Rejects null, zero and negative ids before the service is called; for example, id 0
        // fails here and never reaches update.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        csInventoryPreemptionService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        log.info("删除参数：[id:{}]", id);
        // Same positive-id guard as update, so delete(-1L) stops here without touching storage.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        csInventoryPreemptionService.delete(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<CsInventoryPreemptionRespDto> queryByPrimaryKey(Long id) {
        log.info("根据id查询信息参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        CsInventoryPreemptionEo eo = csInventoryPreemptionQueryService.selectByPrimaryKey(id);
        // A missing row raises here instead of producing an empty DTO.
        AssertUtil.isTrue(eo != null, "记录不存在");
        CsInventoryPreemptionRespDto dto = new CsInventoryPreemptionRespDto();
        // The new DTO is passed first and the entity second. Spring's BeanUtils in queryList takes
        // the source first, so keep each call's argument order as written.
        CubeBeanUtils.copyProperties(dto, eo);
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<Integer> searchCountForLessNum(String sourceNo) {
        // A blank source number is rejected; the count itself is computed by the domain.
        AssertUtil.assertNotBlank(sourceNo, "来源单号不能为空");
        return new RestResponse<>(inventoryPreemptionDomain.searchCountForLessNum(sourceNo));
    }

    @Override
    public RestResponse<List<CsInventoryPreemptionRespDto>> queryList(CsInventoryPreemptionQueryDto queryDto) {
        // At least one of sourceNo or sourceNoList must be present, so the query below always has
        // a source_no filter.
        if (StringUtils.isBlank(queryDto.getSourceNo()) && CollectionUtils.isEmpty(queryDto.getSourceNoList())) {
            throw new CsInventoryException("缺少来源单号");
        }
        // Validity defaults to the ENABLE code when the caller leaves it blank; other values are
        // matched only when passed explicitly.
        String valid = CsValidFlagEnum.ENABLE.getCode();
        if (StringUtils.isNotBlank(queryDto.getValid())) {
            valid = queryDto.getValid();
        }
        // Each conditional in/eq is added only when its flag is true, so blank inputs drop out. If
        // both sourceNo and sourceNoList are given, both conditions are ANDed on source_no.
        // cargoCode is matched against the sku_code column. valid and dr = NO are always applied.
        List<InventoryPreemptionEo> InventoryPreemptionEos = inventoryPreemptionDomain.getMapper().selectList(new QueryWrapper<InventoryPreemptionEo>()
                .in(CollectionUtils.isNotEmpty(queryDto.getSourceNoList()), "source_no", queryDto.getSourceNoList())
                .eq(StringUtils.isNotBlank(queryDto.getSourceNo()), "source_no", queryDto.getSourceNo())
                .eq(StringUtils.isNotBlank(queryDto.getCargoCode()), "sku_code", queryDto.getCargoCode())
                .eq(StringUtils.isNotBlank(queryDto.getWarehouseCode()), "warehouse_code", queryDto.getWarehouseCode())
                .eq("valid", valid)
                .eq("dr", YesNoHelper.NO));
        List<CsInventoryPreemptionRespDto> dtoList = Lists.newArrayList();
        for(InventoryPreemptionEo eo : InventoryPreemptionEos) {
            CsInventoryPreemptionRespDto dto = new CsInventoryPreemptionRespDto();
            // Copies matching properties first, so the three setters below override them. They map
            // the entity's skuCode to both longCode and cargoCode, and skuName to cargoName.
            BeanUtils.copyProperties(eo, dto);
            dto.setLongCode(eo.getSkuCode());
            dto.setCargoCode(eo.getSkuCode());
            dto.setCargoName(eo.getSkuName());
            dtoList.add(dto);
        }
        return new RestResponse<>(dtoList);
    }

}
