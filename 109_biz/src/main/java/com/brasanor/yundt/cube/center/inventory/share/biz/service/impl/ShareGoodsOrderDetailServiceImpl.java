/*
 * Manages share-goods order detail rows and enriches query results with stock figures. Single add,
 * selective update and logical delete by a comma-separated id string go straight to the detail
 * domain. Paged and list queries pass through getDetailRespDto, which looks up the parent order by
 * order number. It then fetches virtual inventory for the rows' sku codes in that order's supply
 * warehouse and copies each sku's available quantity onto its detail DTO. Rows are converted only
 * when the parent order is found.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ShareGoodsOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IShareGoodsOrderDetailService;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IVirtualInventoryService;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.share.domain.entity.IShareGoodsOrderDetailDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IShareGoodsOrderDomain;
import com.ralrorix.dg.base.center.share.eo.ShareGoodsOrderDetailEo;
import com.ralrorix.dg.base.center.share.eo.ShareGoodsOrderEo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("bizShareGoodsOrderDetailService")
public class ShareGoodsOrderDetailServiceImpl implements IShareGoodsOrderDetailService {

    @Resource
    IShareGoodsOrderDetailDomain shareGoodsOrderDetailDomain;

    @Resource
    IShareGoodsOrderDomain shareGoodsOrderDomain;

    @Resource
    IVirtualInventoryService virtualInventoryService;

    @Override
    public Long addShareGoodsOrderDetail(ShareGoodsOrderDetailReqDto addReqDto) {
        ShareGoodsOrderDetailEo shareGoodsOrderDetailEo = new ShareGoodsOrderDetailEo();
        DtoHelper.dto2Eo(addReqDto, shareGoodsOrderDetailEo);
        shareGoodsOrderDetailDomain.insert(shareGoodsOrderDetailEo);
        // The returned id is whatever the entity holds after the domain insert.
        return shareGoodsOrderDetailEo.getId();
    }

    @Override
    public void modifyShareGoodsOrderDetail(ShareGoodsOrderDetailReqDto modifyReqDto) {
        ShareGoodsOrderDetailEo shareGoodsOrderDetailEo = new ShareGoodsOrderDetailEo();
        DtoHelper.dto2Eo(modifyReqDto, shareGoodsOrderDetailEo);
        shareGoodsOrderDetailDomain.updateSelective(shareGoodsOrderDetailEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeShareGoodsOrderDetail(String ids, Long instanceId) {
        // Each piece is parsed with Long.valueOf, so an empty piece such as the middle of "1,,2"
        // throws. The transaction then rolls back earlier logical deletes in the same call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            shareGoodsOrderDetailDomain.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ShareGoodsOrderDetailRespDto queryById(Long id) {
        ShareGoodsOrderDetailEo shareGoodsOrderDetailEo = shareGoodsOrderDetailDomain.selectByPrimaryKey(id);
        ShareGoodsOrderDetailRespDto shareGoodsOrderDetailRespDto = new ShareGoodsOrderDetailRespDto();
        DtoHelper.eo2Dto(shareGoodsOrderDetailEo, shareGoodsOrderDetailRespDto);
        return shareGoodsOrderDetailRespDto;
    }

    @Override
    public PageInfo<ShareGoodsOrderDetailRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        ShareGoodsOrderDetailReqDto shareGoodsOrderDetailReqDto = JSON.parseObject(filter, ShareGoodsOrderDetailReqDto.class);
        // fastjson yields null for a null or empty filter, so an empty DTO is used in its place
        // and no request criteria are applied.
        if (shareGoodsOrderDetailReqDto == null) {
            shareGoodsOrderDetailReqDto = new ShareGoodsOrderDetailReqDto();
        }
        ShareGoodsOrderDetailEo shareGoodsOrderDetailEo = new ShareGoodsOrderDetailEo();
        DtoHelper.dto2Eo(shareGoodsOrderDetailReqDto, shareGoodsOrderDetailEo);
        PageInfo<ShareGoodsOrderDetailEo> eoPageInfo = shareGoodsOrderDetailDomain.selectPage(shareGoodsOrderDetailEo, pageNum, pageSize);
        PageInfo<ShareGoodsOrderDetailRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});
        List<ShareGoodsOrderDetailRespDto> dtoList = new ArrayList<>();
        // The parent order is found by the filter's order number, not by the order numbers on the
        // returned rows.
        getDetailRespDto(shareGoodsOrderDetailReqDto.getOrderNo(), eoPageInfo.getList(), dtoList);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<ShareGoodsOrderDetailRespDto> queryByList(String orderNo) {
        List<ShareGoodsOrderDetailEo> shareGoodsOrderDetailEos = shareGoodsOrderDetailDomain.filter().eq("order_no", orderNo).list();
        List<ShareGoodsOrderDetailRespDto> detailRespDtos = new ArrayList<>();
        // When no detail row matches, the order and inventory lookups are skipped.
        if (CollectionUtils.isNotEmpty(shareGoodsOrderDetailEos)) {
            getDetailRespDto(orderNo, shareGoodsOrderDetailEos, detailRespDtos);
        }
        return detailRespDtos;
    }


    private void getDetailRespDto(String orderNo, List<ShareGoodsOrderDetailEo> shareGoodsOrderDetailEos, List<ShareGoodsOrderDetailRespDto> detailRespDtos) {
        // Expects at most one order per order number, because one() fails when several rows match.
        ShareGoodsOrderEo shareGoodsOrderEo = shareGoodsOrderDomain.filter().eq("order_no", orderNo).one();
        // If no order matches, nothing is added, so callers get an empty list even when detail
        // rows exist.
        if (ObjectUtils.isNotEmpty(shareGoodsOrderEo)) {
            // All rows' sku codes go to the inventory service in one call, repeats included.
            List<String> skuCodes = shareGoodsOrderDetailEos.stream().map(ShareGoodsOrderDetailEo::getSkuCode).collect(Collectors.toList());
            List<VirtualInventoryRespDto> virtualInventoryRespDtos = virtualInventoryService.queryByCargoCodes(skuCodes, shareGoodsOrderEo.getSupplyWarehouseCode());
            // 集合转MAP
            Map<String, VirtualInventoryRespDto> virtualInventoryRespDtoMap = virtualInventoryRespDtos.stream().collect(Collectors.toMap(VirtualInventoryRespDto::getCargoCode, virtualInventory->virtualInventory));
            shareGoodsOrderDetailEos.forEach(shareGoodsOrderDetailEo -> {
                ShareGoodsOrderDetailRespDto detailRespDto = new ShareGoodsOrderDetailRespDto();
                DtoHelper.eo2Dto(shareGoodsOrderDetailEo, detailRespDto);
                VirtualInventoryRespDto virtualInventory = virtualInventoryRespDtoMap.get(shareGoodsOrderDetailEo.getSkuCode());
                // 无库存记录的货品不设置库存数量
                if (virtualInventory != null) {
                    // For example, a detail row for sku "X" with an inventory entry whose
                    // available is 5 gets inventoryQuantity 5. Rows without an entry keep whatever
                    // eo2Dto left in the field.
                    detailRespDto.setInventoryQuantity(virtualInventory.getAvailable());
                }
                detailRespDtos.add(detailRespDto);
            });
        }
    }
}
