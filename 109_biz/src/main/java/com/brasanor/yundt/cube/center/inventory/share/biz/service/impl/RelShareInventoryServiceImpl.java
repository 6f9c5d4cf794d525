/*
 * Reads share-inventory relation rows for callers and converts entities into response DTOs.
 * queryByPage parses a JSON filter into a request DTO and copies it onto an entity that is passed
 * to the domain's paged select. It then rebuilds the page around converted rows. queryByList
 * builds a chained query from whichever criteria the request sets and converts every matching row.
 * Both methods only read, and the injected domain is their only shared state.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelShareInventoryQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelShareInventoryReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.RelShareInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IRelShareInventoryService;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.share.domain.entity.IRelShareInventoryDomain;
import com.ralrorix.dg.base.center.share.eo.RelShareInventoryEo;
import com.ralrorix.dg.base.commons.utils.AssertUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("bizRelShareInventoryService")
public class RelShareInventoryServiceImpl implements IRelShareInventoryService {

    @Autowired
    IRelShareInventoryDomain relShareInventoryDomain;

    @Override
    public PageInfo<RelShareInventoryRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter text is JSON whose keys map onto the request DTO. Keys with no matching field
        // are not used.
        RelShareInventoryReqDto relShareInventoryReqDto = JSON.parseObject(filter, RelShareInventoryReqDto.class);
        RelShareInventoryEo relShareInventoryEo = new RelShareInventoryEo();
        // Fields copied onto this entity are the criteria handed to selectPage. An empty filter
        // object therefore adds no criteria from the request.
        DtoHelper.dto2Eo(relShareInventoryReqDto, relShareInventoryEo);
        PageInfo<RelShareInventoryEo> eoPageInfo = relShareInventoryDomain.selectPage(relShareInventoryEo, pageNum, pageSize);
        PageInfo<RelShareInventoryRespDto> dtoPageInfo = new PageInfo<>();
        // The page metadata (totals, page numbers) is copied across, but the list is excluded
        // because it holds entities, not DTOs. It is replaced by the converted list below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});

        List<RelShareInventoryRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, RelShareInventoryRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<RelShareInventoryRespDto> queryByList(RelShareInventoryQueryReqDto relShareInventoryQueryReqDto) {
        // A null request is rejected here, before any query is built.
        AssertUtils.notNull(relShareInventoryQueryReqDto, "参数不能为空");
        // Each criterion below is added only when its value is non-empty, and criteria added to
        // the same wrapper are combined. With nothing set, no condition is added here.
        ExtQueryChainWrapper<RelShareInventoryEo> eoExtQueryChainWrapper = relShareInventoryDomain.filter();
        // 根据共享仓编码
        if (StringUtils.isNotEmpty(relShareInventoryQueryReqDto.getShareWarehouseCode())) {
            eoExtQueryChainWrapper.eq("share_warehouse_code", relShareInventoryQueryReqDto.getShareWarehouseCode());
        }
        // 根据领用仓编码
        if (StringUtils.isNotEmpty(relShareInventoryQueryReqDto.getReceiveWarehouseCode())) {
            eoExtQueryChainWrapper.eq("receive_warehouse_code", relShareInventoryQueryReqDto.getReceiveWarehouseCode());
        }
        // 根据货品编码
        if (StringUtils.isNotEmpty(relShareInventoryQueryReqDto.getCargoCode())) {
            // The cargo code and the cargo code list both filter sku_code, and both apply when
            // both are set. For example, cargoCode "A" with list ["B","C"] matches no row.
            eoExtQueryChainWrapper.eq("sku_code", relShareInventoryQueryReqDto.getCargoCode());
        }
        // 根据批量货品编码
        if (CollectionUtils.isNotEmpty(relShareInventoryQueryReqDto.getCargoCodeList())) {
            eoExtQueryChainWrapper.in("sku_code", relShareInventoryQueryReqDto.getCargoCodeList());
        }
        // 根据共享仓类型
        if (StringUtils.isNotEmpty(relShareInventoryQueryReqDto.getShareWarehouseType())) {
            eoExtQueryChainWrapper.eq("share_warehouse_type", relShareInventoryQueryReqDto.getShareWarehouseType());
        }
        List<RelShareInventoryEo> relShareInventoryEos = eoExtQueryChainWrapper.list();
        List<RelShareInventoryRespDto> relShareInventoryRespDtos = new ArrayList<>();
        // An empty result converts to an empty list, not null.
        DtoHelper.eoList2DtoList(relShareInventoryEos, relShareInventoryRespDtos, RelShareInventoryRespDto.class);
        return relShareInventoryRespDtos;
    }
}
