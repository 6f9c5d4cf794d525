/*
 * Manages transfer order detail rows: add, modify, logical delete, and queries that enrich each
 * result with fields from its cargo record. Creator, modifier and default tenant and instance come
 * from the request's ServiceContext. The paged query loads the cargo for the whole page in one IN
 * query and matches it to details through an id-keyed map.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderDetailModifyReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderDetailQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.transfer.TransferOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.ITransferOrderDetailService;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.TransferOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.TransferOrderDetailEo;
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
 * <p>
 * 调拨单明细表 Service接口实现
 * </p>
 *
 */
@Service
public class TransferOrderDetailServiceImpl implements ITransferOrderDetailService {

    @Resource
    private TransferOrderDetailDas transferOrderDetailDas;
    @Resource
    private CargoDas cargoDas;

    private String getUsername() {
        return ServiceContext.getContext().getRequestUserCode();
    }

    /**
     * The tenant and instance helpers return the request value when present, otherwise the one
     * from ServiceContext.
     */
    private Long getTenantId(Long paramTenantId) {
        return paramTenantId == null ? ServiceContext.getContext().getRequestTenantId() : paramTenantId;
    }

    private Long getInstanceId(Long paramInstanceId) {
        return paramInstanceId == null ? ServiceContext.getContext().getRequestInstanceId() : paramInstanceId;
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long addTransferOrderDetail(TransferOrderDetailAddReqDto reqDto) {
        String username = getUsername();
        Long tenantId = getTenantId(reqDto.getTenantId());
        Long instanceId = getInstanceId(reqDto.getInstanceId());

        TransferOrderDetailEo transferOrderDetailEo = new TransferOrderDetailEo();
        DtoHelper.dto2Eo(reqDto, transferOrderDetailEo);
        transferOrderDetailEo.setCreatePerson(username);
        transferOrderDetailEo.setTenantId(tenantId);
        transferOrderDetailEo.setInstanceId(instanceId);
        transferOrderDetailDas.insert(transferOrderDetailEo);
        // The id is read back from the entity after the insert, which is where the caller gets the
        // new row's id.
        return transferOrderDetailEo.getId();
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void modifyTransferOrderDetail(TransferOrderDetailModifyReqDto reqDto) {
        String username = getUsername();

        TransferOrderDetailEo transferOrderDetailEo = new TransferOrderDetailEo();
        DtoHelper.dto2Eo(reqDto, transferOrderDetailEo);
        transferOrderDetailEo.setUpdatePerson(username);
        // Tenant and instance are cleared so a modify request cannot move a row to another tenant
        // or instance.
        transferOrderDetailEo.setTenantId(null);
        transferOrderDetailEo.setInstanceId(null);
        transferOrderDetailDas.updateSelective(transferOrderDetailEo);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeTransferOrderDetail(String ids) {
        // Ids arrive comma-separated and are trimmed, so "12, 15" logically deletes 12 and then
        // 15. A token that is not a number throws NumberFormatException, which rolls back any
        // deletes already made.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            transferOrderDetailDas.logicDeleteById(Long.valueOf(id.trim()));
        }
    }

    @Override
    public TransferOrderDetailRespDto queryTransferOrderDetailById(Long id) {
        TransferOrderDetailEo transferOrderDetailEo = transferOrderDetailDas.selectByPrimaryKey(id);
        if (transferOrderDetailEo == null) {
            // A missing detail yields null here, not an exception.
            return null;
        }
        TransferOrderDetailRespDto transferOrderDetailRespDto = new TransferOrderDetailRespDto();
        DtoHelper.eo2Dto(transferOrderDetailEo, transferOrderDetailRespDto);
        CargoEo cargoEo = cargoDas.selectByPrimaryKey(transferOrderDetailEo.getCargoId());
        // If the cargo lookup finds nothing, completeOrderDetail leaves the cargo fields unset.
        completeOrderDetail(transferOrderDetailRespDto, cargoEo);
        return transferOrderDetailRespDto;
    }

    @Override
    public PageInfo<TransferOrderDetailRespDto> queryTransferOrderDetailByPage(TransferOrderDetailQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        TransferOrderDetailEo transferOrderDetailEo = new TransferOrderDetailEo();
        DtoHelper.dto2Eo(reqDto, transferOrderDetailEo);
        // The tenant always comes from the context here, replacing any tenant copied from the
        // request.
        transferOrderDetailEo.setTenantId(getTenantId(null));
        PageInfo<TransferOrderDetailEo> eoPageInfo = transferOrderDetailDas.selectPage(transferOrderDetailEo, pageNum, pageSize);

        PageInfo<TransferOrderDetailRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<TransferOrderDetailRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, TransferOrderDetailRespDto.class);
        dtoPageInfo.setList(dtoList);
        if (dtoList.size() > 0) {
            List<Long> cargoIds = dtoList.stream().map(TransferOrderDetailRespDto::getCargoId).collect(Collectors.toList());

            CargoEo cargoQueryEo = new CargoEo();
            // Example: details on cargo 7, 7 and 9 give the filter IN (7, 7, 9). Page 1 with size
            // 3 is large enough for every distinct cargo, and the map holds keys 7 and 9.
            cargoQueryEo.setSqlFilters(Collections.singletonList(SqlFilter.in("id", cargoIds)));

            Map<Long, CargoEo> cargoEoMap = cargoDas.select(cargoQueryEo, 1, cargoIds.size()).stream().collect(Collectors.toMap(BaseEo::getId, e -> e));
            // Details whose cargo is not in the map are left without cargo fields.
            dtoList.forEach(dto -> completeOrderDetail(dto, cargoEoMap.get(dto.getCargoId())));
        }

        return dtoPageInfo;
    }

    /**
     * Copies code, name, article number, bar code and customer number from the cargo onto the
     * detail. A null cargo leaves the DTO unchanged.
     */
    private static void completeOrderDetail(TransferOrderDetailRespDto dto, CargoEo cargoEo) {
        if (cargoEo == null) {
            return;
        }
        dto.setCargoCode(cargoEo.getCode());
        dto.setCargoName(cargoEo.getName());
        dto.setCargoArtNo(cargoEo.getArtNo());
        dto.setCargoBarCode(cargoEo.getBarCode());
        dto.setCargoCustomerNo(cargoEo.getCustomerNo());
    }

}
