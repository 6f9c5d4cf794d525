/*
 * Creates, updates, logically deletes and reads detail rows of difference orders, and adds cargo
 * data to the results it reads. Writes stamp the acting user from ServiceContext. On add, the
 * tenant and instance ids come from the request, or from the context when the request leaves them
 * null. On modify they are nulled before the selective update instead of being taken from the
 * request. Both read paths copy the entity to a DTO, look up cargo rows by cargoId, and fill five
 * cargo fields through completeDiffOrderDetail.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderDetailModifyReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderDetailQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.transfer.DiffOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDiffOrderDetailService;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.DiffOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DiffOrderDetailEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 差异单详细信息
 */
@Service
public class DiffOrderDetailServiceImpl implements IDiffOrderDetailService {
    @Resource
    private DiffOrderDetailDas diffOrderDetailDas;

    @Resource
    private CargoDas cargoDas;

    /**
     * The user code of the current request, as held by ServiceContext, is recorded as the create
     * or update person.
     */
    private String getUsername() {
        return ServiceContext.getContext().getRequestUserCode();
    }

    /**
     * An explicit id takes priority: a request tenant of 7 gives 7, and null gives the context's
     * tenant.
     */
    private Long getTenantId(Long paramTenantId) {
        return paramTenantId == null ? ServiceContext.getContext().getRequestTenantId() : paramTenantId;
    }

    private Long getInstanceId(Long paramInstanceId) {
        return paramInstanceId == null ? ServiceContext.getContext().getRequestInstanceId() : paramInstanceId;
    }

    /**
     * A null cargo leaves the DTO as copied from the entity, so details whose cargo no longer
     * exists still come back, only without cargo fields.
     */
    private static void completeDiffOrderDetail(DiffOrderDetailRespDto dto, CargoEo cargoEo) {
        if (cargoEo == null) {
            return;
        }
        dto.setCargoCode(cargoEo.getCode());
        dto.setCargoName(cargoEo.getName());
        dto.setCargoArtNo(cargoEo.getArtNo());
        dto.setCargoBarCode(cargoEo.getBarCode());
        dto.setCargoCustomerNo(cargoEo.getCustomerNo());
    }

    /**
     * rollbackFor = Exception.class also rolls back on checked exceptions, not only on the runtime
     * exceptions Spring rolls back by default.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long addDiffOrderDetail(DiffOrderDetailAddReqDto reqDto) {
        DiffOrderDetailEo diffOrderDetailEo = new DiffOrderDetailEo();
        DtoHelper.dto2Eo(reqDto, diffOrderDetailEo);

        String username = getUsername();
        Long tenantId = getTenantId(reqDto.getTenantId());
        Long instanceId = getInstanceId(reqDto.getInstanceId());
        diffOrderDetailEo.setCreatePerson(username);
        diffOrderDetailEo.setTenantId(tenantId);
        diffOrderDetailEo.setInstanceId(instanceId);

        diffOrderDetailDas.insert(diffOrderDetailEo);

        // The id is read back from the entity after the insert, so the result depends on the
        // insert filling it in.
        return diffOrderDetailEo.getId();
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void modifyDiffOrderDetail(DiffOrderDetailModifyReqDto reqDto) {
        DiffOrderDetailEo diffOrderDetailEo = new DiffOrderDetailEo();
        DtoHelper.dto2Eo(reqDto, diffOrderDetailEo);

        diffOrderDetailEo.setUpdatePerson(getUsername());
        diffOrderDetailEo.setTenantId(null);
        diffOrderDetailEo.setInstanceId(null);
        diffOrderDetailDas.updateSelective(diffOrderDetailEo);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeDiffOrderDetail(String ids) {
        // Ids are comma separated and each one is trimmed before parsing, so "1, 2,3" removes 1, 2
        // and 3. A non-numeric piece throws NumberFormatException, which rolls back the deletes
        // already made in this transaction.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            diffOrderDetailDas.logicDeleteById(Long.valueOf(id.trim()));
        }
    }

    @Override
    public DiffOrderDetailRespDto queryDiffOrderDetailById(Long id) {
        DiffOrderDetailEo diffOrderDetailEo = diffOrderDetailDas.selectByPrimaryKey(id);
        if (diffOrderDetailEo == null) {
            return null;
        }
        DiffOrderDetailRespDto diffOrderDetailRespDto = new DiffOrderDetailRespDto();
        DtoHelper.eo2Dto(diffOrderDetailEo, diffOrderDetailRespDto);

        // A second lookup by cargoId supplies the cargo fields that the detail entity does not
        // carry.
        CargoEo cargoEo = cargoDas.selectByPrimaryKey(diffOrderDetailEo.getCargoId());
        completeDiffOrderDetail(diffOrderDetailRespDto, cargoEo);
        return diffOrderDetailRespDto;
    }

    @Override
    public PageInfo<DiffOrderDetailRespDto> queryDiffOrderDetailByPage(DiffOrderDetailQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        DiffOrderDetailEo diffOrderDetailEo = new DiffOrderDetailEo();
        DtoHelper.dto2Eo(reqDto,diffOrderDetailEo);
        // getTenantId(null) always yields the context tenant, so any tenant given in the request
        // is replaced and results stay within the caller's tenant.
        diffOrderDetailEo.setTenantId(getTenantId(null));

        PageInfo<DiffOrderDetailEo> eoPageInfo = diffOrderDetailDas.selectPage(diffOrderDetailEo, pageNum, pageSize);

        PageInfo<DiffOrderDetailRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied across, but list and navigatepageNums are skipped because the
        // list is rebuilt as DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo,eoPageInfo,"list","navigatepageNums");

        List<DiffOrderDetailRespDto> dtoList = new ArrayList<>();

        DtoHelper.eoList2DtoList(eoPageInfo.getList(),dtoList,DiffOrderDetailRespDto.class);
        dtoPageInfo.setList(dtoList);

        if (dtoList.size() > 0) {
            // A single IN query covers the whole page instead of one query per row. With cargo ids
            // 5, 5 and 9 the query pages at size 3, so one page holds every match.
            List<Long> cargoIds = dtoList.stream().map(DiffOrderDetailRespDto::getCargoId).collect(Collectors.toList());
            CargoEo cargoQueryEo = new CargoEo();
            cargoQueryEo.setSqlFilters(Collections.singletonList(SqlFilter.in("id", cargoIds)));
            Map<Long, CargoEo> cargoEoMap = cargoDas.select(cargoQueryEo, 1, cargoIds.size()).stream().collect(Collectors.toMap(BaseEo::getId, e -> e));
            // Rows whose cargoId has no match get null from the map, which completeDiffOrderDetail
            // ignores.
            dtoList.forEach(e -> completeDiffOrderDetail(e, cargoEoMap.get(e.getCargoId())));
        }
        return dtoPageInfo;
    }
}
