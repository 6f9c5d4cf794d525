/*
 * Keeps the price comparison table that links channel items to internal item and SKU codes. The
 * paged query turns a JSON filter string into a request DTO, and from it into fuzzy, IN and
 * date-range conditions, with the newest updates first. Modify works as an upsert on the id. The
 * single-row read adds the first internal SKU that matches the row's item and SKU codes.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemRelationComparisonReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRelationComparisonRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRelationSkuRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemRelationComparisonService;
import com.brasanor.yundt.cube.center.item.biz.base.util.EoUtil;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemRelationComparisonDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ItemRelationSkuVo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemRelationComparisonEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 比价表service impl
 *
 **/
@Service
public class IItemRelationComparisonServiceImpl implements IItemRelationComparisonService {

    @Resource
    private ItemRelationComparisonDas itemRelationComparisonDas;

    @Resource
    private ItemSkuDas itemSkuDas;

    @Override
    public PageInfo<ItemRelationComparisonRespDto> queryByPage(String filter,Integer pageNum,Integer pageSize) {
        // The empty page already carries the requested page number and size, and it is returned
        // when the data layer gives back null.
        PageInfo<ItemRelationComparisonRespDto> pageInfo = new PageInfo();
        pageInfo.setPageNum(pageNum);
        pageInfo.setPageSize(pageSize);
        ItemRelationComparisonReqDto itemRelationComparisonReqDto = JSONObject.parseObject(filter, ItemRelationComparisonReqDto.class);
        ItemRelationComparisonEo itemRelationComparisonEo = ItemRelationComparisonEo.newInstance();
        // When the filter parses to null, no fields are copied and no conditions are added, so
        // every row is paged.
        if (null != itemRelationComparisonReqDto) {
            DtoHelper.dto2Eo(itemRelationComparisonReqDto,itemRelationComparisonEo);
        }
        // 拼接查询条件
        List<SqlFilter> sqlFilterList = new ArrayList<>();

        if (null != itemRelationComparisonReqDto) {
            if (StringUtils.isNotEmpty(itemRelationComparisonReqDto.getChannelItemCode())) {
                // Code and name are matched as contains, for example "ab" becomes "%ab%".
                sqlFilterList.add(SqlFilter.like("channelItemCode","%"+itemRelationComparisonReqDto.getChannelItemCode()+"%"));
            }
            if (StringUtils.isNotEmpty(itemRelationComparisonReqDto.getChannelItemName())) {
                sqlFilterList.add(SqlFilter.like("channelItemName","%"+itemRelationComparisonReqDto.getChannelItemName()+"%"));
            }
            if (StringUtils.isNotEmpty(itemRelationComparisonReqDto.getChannelCode())) {
                // channelCode may list several codes, for example "A,B" becomes IN ('A','B').
                sqlFilterList.add(SqlFilter.in("channelCode", itemRelationComparisonReqDto.getChannelCode().split(",")));
            }
            if (StringUtils.isNotEmpty(itemRelationComparisonReqDto.getUpdateTimeStart())) {
                // The start and end values are both inclusive, and either one can be given alone.
                sqlFilterList.add(SqlFilter.ge("updateTime",itemRelationComparisonReqDto.getUpdateTimeStart()));
            }
            if (StringUtils.isNotEmpty(itemRelationComparisonReqDto.getUpdateTimeEnd())) {
                sqlFilterList.add(SqlFilter.le("updateTime",itemRelationComparisonReqDto.getUpdateTimeEnd()));
            }
        }
        itemRelationComparisonEo.setSqlFilters(sqlFilterList);
        itemRelationComparisonEo.setOrderByDesc("updateTime");
        PageInfo<ItemRelationComparisonEo> eoPageInfo = itemRelationComparisonDas.selectPage(itemRelationComparisonEo,pageNum,pageSize);
        if ( null == eoPageInfo) {
            return pageInfo;
        }
        pageInfo = EoUtil.eoPageToDtoPage(eoPageInfo, ItemRelationComparisonRespDto.class);
        return pageInfo;
    }

    @Override
    public void addItemRelationComparison(ItemRelationComparisonReqDto itemRelationComparisonReqDto) {
        ItemRelationComparisonEo itemRelationComparisonEo = ItemRelationComparisonEo.newInstance();
        CubeBeanUtils.copyProperties(itemRelationComparisonEo, itemRelationComparisonReqDto);
        itemRelationComparisonDas.insert(itemRelationComparisonEo);
    }

    @Override
    public void modifyItemRelationComparison(ItemRelationComparisonReqDto itemRelationComparisonReqDto) {
        // Without an existing row for the id, the request is inserted as a new row. Otherwise
        // every copied field goes through update, not a selective update.
        ItemRelationComparisonEo itemRelationComparisonEo = ItemRelationComparisonEo.newInstance();
        ItemRelationComparisonEo selectEo = itemRelationComparisonDas.selectByPrimaryKey(itemRelationComparisonReqDto.getId());
        if (null == selectEo) {
            CubeBeanUtils.copyProperties(itemRelationComparisonEo, itemRelationComparisonReqDto);
            itemRelationComparisonDas.insert(itemRelationComparisonEo);
        } else {
            CubeBeanUtils.copyProperties(itemRelationComparisonEo, itemRelationComparisonReqDto);
            itemRelationComparisonDas.update(itemRelationComparisonEo);
        }
    }

    @Override
    public ItemRelationComparisonRespDto queryById(Long id) {
        ItemRelationComparisonRespDto respDto = new ItemRelationComparisonRespDto();
        ItemRelationComparisonEo selectEo = itemRelationComparisonDas.selectByPrimaryKey(id);
        // A missing id gives an empty DTO, not null.
        if (null == selectEo) {
            return respDto;
        }
        CubeBeanUtils.copyProperties(respDto, selectEo);
        ItemRelationSkuVo itemRelationSkuVo = new ItemRelationSkuVo();
        itemRelationSkuVo.setItemCode(selectEo.getItemCode());
        itemRelationSkuVo.setSkuCode(selectEo.getSkuCode());
        // The related SKU is looked up by the row's item code and SKU code, and only the first
        // match is used.
        List<ItemRelationSkuVo> itemRelationSkuVos = itemSkuDas.queryItemRelationSku(itemRelationSkuVo);
        ItemRelationSkuRespDto skuRespDto = new ItemRelationSkuRespDto();
        if (CollectionUtils.isNotEmpty(itemRelationSkuVos)) {
            CubeBeanUtils.copyProperties(skuRespDto, itemRelationSkuVos.get(0));
        }
        // The SKU DTO is always set, and it stays empty when no SKU matches.
        respDto.setItemRelationSkuRespDto(skuRespDto);
        return respDto;
    }
}
