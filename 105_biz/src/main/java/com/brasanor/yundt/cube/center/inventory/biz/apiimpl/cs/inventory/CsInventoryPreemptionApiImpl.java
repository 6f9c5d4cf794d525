/*
 * Handles write and read calls on inventory preemption records. Each call logs the request or
 * checks an id or source number, then hands the work to a service, a query bean or a domain
 * object. Adds, updates and deletes go to ICsInventoryPreemptionService. The single-record lookup
 * is forwarded to CsInventoryPreemptionQueryApiImpl. Counting and list queries go to
 * IInventoryPreemptionDomain, and queryList uses that domain's mapper directly through a
 * MyBatis-Plus QueryWrapper. The list reads InventoryPreemptionEo rows, a different entity type
 * from the CsInventoryPreemptionEo read by the lookup.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryPreemptionApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryPreemptionService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPreemptionAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPreemptionUpdateReqDto;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPreemptionQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryPreemptionRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryException;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csInventoryPreemptionApi")
public class CsInventoryPreemptionApiImpl implements ICsInventoryPreemptionApi {

    private static Logger logger = LoggerFactory.getLogger(CsInventoryPreemptionApiImpl.class);

    @Autowired
    private ICsInventoryPreemptionService csInventoryPreemptionService;

    @Override
    public RestResponse<Long> add(CsInventoryPreemptionAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        // No checks are made on addReqDto here, and the Long the service returns becomes the
        // response body.
        return new RestResponse<>(csInventoryPreemptionService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsInventoryPreemptionUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // The id must be non-null and greater than zero before the service is called, so null, 0
        // or -5 fail this check with the given message.
        AssertUtil.isTrue((id != null && id > 0L), "id参数有误");
        csInventoryPreemptionService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue((id != null && id > 0L), "id参数有误");
        csInventoryPreemptionService.delete(id);
        return RestResponse.VOID;
    }

    /**
     * This separate bean owns the primary-key lookup, including its own id and not-found checks,
     * so queryByPrimaryKey here adds neither.
     */
    @Autowired
    private CsInventoryPreemptionQueryApiImpl csInventoryPreemptionQueryApiImpl;
    /**
     * The domain serves the less-num count and, through getMapper(), the direct list query in
     * queryList.
     */
    @Autowired
    private IInventoryPreemptionDomain inventoryPreemptionDomain;

    @Override
    public RestResponse<CsInventoryPreemptionRespDto> queryByPrimaryKey(Long id) {
        return csInventoryPreemptionQueryApiImpl.queryByPrimaryKey(id);
    }

    @Override
    public RestResponse<Integer> searchCountForLessNum(String sourceNo) {
        // The domain count runs only after this non-blank check on sourceNo.
        AssertUtil.assertNotBlank(sourceNo, "来源单号不能为空");
        return new RestResponse<>(inventoryPreemptionDomain.searchCountForLessNum(sourceNo));
    }

    /**
     * At least one source number is required; a blank valid means enabled records only. The sku
     * code is returned as long code and cargo code, and the sku name as cargo name.
     */
    @Override
    public RestResponse<List<CsInventoryPreemptionRespDto>> queryList(CsInventoryPreemptionQueryDto queryDto) {
        // A single source number or a non-empty list of them is enough, and the exception is
        // thrown only when both are missing.
        if (StringUtils.isBlank(queryDto.getSourceNo()) && CollectionUtils.isEmpty(queryDto.getSourceNoList())) {
            throw new CsInventoryException("缺少来源单号");
        }
        String valid = StringUtils.isNotBlank(queryDto.getValid()) ? queryDto.getValid() : CsValidFlagEnum.ENABLE.getCode();
        // Each in/eq with a leading boolean adds its condition only when that boolean is true, and
        // the added conditions are joined with AND. For example, sourceNoList [A, B] with
        // cargoCode X gives source_no IN (A, B) AND sku_code = X AND valid AND dr. If sourceNoList
        // [A, B] and sourceNo C are both set, both source_no conditions apply together.
        List<InventoryPreemptionEo> eoList = inventoryPreemptionDomain.getMapper().selectList(new QueryWrapper<InventoryPreemptionEo>()
                .in(CollectionUtils.isNotEmpty(queryDto.getSourceNoList()), "source_no", queryDto.getSourceNoList())
                .eq(StringUtils.isNotBlank(queryDto.getSourceNo()), "source_no", queryDto.getSourceNo())
                .eq(StringUtils.isNotBlank(queryDto.getCargoCode()), "sku_code", queryDto.getCargoCode())
                .eq(StringUtils.isNotBlank(queryDto.getWarehouseCode()), "warehouse_code", queryDto.getWarehouseCode())
                .eq("valid", valid)
                .eq("dr", YesNoHelper.NO));
        return new RestResponse<>(eoList.stream().map(eo -> {
            CsInventoryPreemptionRespDto dto = new CsInventoryPreemptionRespDto();
            // Spring copies the same-named properties from the entity first, and the three setters
            // after it then overwrite those fields.
            BeanUtils.copyProperties(eo, dto);
            dto.setLongCode(eo.getSkuCode());
            dto.setCargoCode(eo.getSkuCode());
            dto.setCargoName(eo.getSkuName());
            return dto;
        }).collect(Collectors.toList()));
    }

}
