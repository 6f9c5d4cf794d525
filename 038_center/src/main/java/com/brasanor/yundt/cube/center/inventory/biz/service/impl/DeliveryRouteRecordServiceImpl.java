/*
 * Saves, counts and reads delivery route records through DeliveryRouteRecordDas, the only state
 * the class holds. Saving copies the request onto a new entity and inserts it. Counting builds an
 * example entity from the delivery number and, when option codes are given, adds an optCode
 * filter. The warehouse lookup returns the distinct non-blank warehouse codes seen for one
 * delivery number. The paged query copies the request into an example entity and maps the rows of
 * the page to response DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteCountReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteRecordReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DeliveryRouteRecordRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDeliveryRouteRecordService;
import com.brasanor.yundt.cube.center.inventory.dao.das.DeliveryRouteRecordDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DeliveryRouteRecordEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdDeliveryRouteRecordEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeliveryRouteRecordServiceImpl implements IDeliveryRouteRecordService {

    @Autowired
    private DeliveryRouteRecordDas deliveryRouteRecordDas;

    @Override
    public void saveRouteRecord(DeliveryRouteRecordReqDto deliveryRouteRecordReqDto) {
        DeliveryRouteRecordEo deliveryRouteRecordEo = new DeliveryRouteRecordEo();
        // Spring's BeanUtils copies only properties whose names and types match, so request fields
        // with no counterpart on the entity are dropped silently.
        BeanUtils.copyProperties(deliveryRouteRecordReqDto, deliveryRouteRecordEo);
        deliveryRouteRecordDas.insert(deliveryRouteRecordEo);
    }

    @Override
    public Integer countRouteRecord(DeliveryRouteCountReqDto deliveryRouteCountReqDto) {
        DeliveryRouteRecordEo deliveryRouteRecordEo = new DeliveryRouteRecordEo();
        deliveryRouteRecordEo.setDeliveryNo(deliveryRouteCountReqDto.getDeliveryNo());
        // The optCode IN filter is attached only for a non-empty code list; a null or empty list
        // counts every record of the delivery number.
        if (CollectionUtils.isNotEmpty(deliveryRouteCountReqDto.getOptCodes())) {
            List<SqlFilter> sqlFilters = new ArrayList<>();
            SqlFilter sqlFilter = new SqlFilter();
            sqlFilters.add(SqlFilter.in("optCode", deliveryRouteCountReqDto.getOptCodes()));
            sqlFilters.add(sqlFilter);
            deliveryRouteRecordEo.setSqlFilters(sqlFilters);
        }
        // The count is taken on the example entity, which carries the delivery number and any
        // filters set above.
        return deliveryRouteRecordDas.count(deliveryRouteRecordEo);
    }

    @Override
    public List<String> getHasRouteWarehouseCodes(String deliveryNo) {
        DeliveryRouteRecordEo deliveryRouteRecordSelect = new DeliveryRouteRecordEo();
        deliveryRouteRecordSelect.setDeliveryNo(deliveryNo);
        List<DeliveryRouteRecordEo> list = deliveryRouteRecordDas.select(deliveryRouteRecordSelect);
        if(CollectionUtils.isNotEmpty(list)){
            // Blank codes are skipped and repeats collapsed in first-seen order, e.g. codes "A", "
            // ", "A", "B" give ["A", "B"].
            return list.stream().filter(o->StringUtils.isNotBlank(o.getWarehouseCode())).map(StdDeliveryRouteRecordEo::getWarehouseCode).distinct().collect(Collectors.toList());
        }
        // Returns null rather than an empty list when no record matches, so callers must check for
        // null.
        return null;
    }

    @Override
    public PageInfo<DeliveryRouteRecordRespDto> queryRouteRecord(DeliveryRouteRecordReqDto deliveryRouteRecordReqDto, Integer pageNum, Integer pageSize) {
        PageInfo<DeliveryRouteRecordRespDto> pageInfo = new PageInfo<>();
        // Page number and size are echoed from the arguments, and no total is copied from the DAS
        // page, so the total fields keep PageInfo's defaults.
        pageInfo.setPageNum(pageNum);
        pageInfo.setPageSize(pageSize);
        DeliveryRouteRecordEo deliveryRouteRecord = new DeliveryRouteRecordEo();
        BeanUtils.copyProperties(deliveryRouteRecordReqDto, deliveryRouteRecord);
        List<DeliveryRouteRecordEo> list = deliveryRouteRecordDas.selectPage(deliveryRouteRecord, pageNum, pageSize).getList();
        // An empty page leaves the list unset, so PageInfo's default list is what gets returned.
        if (CollectionUtils.isNotEmpty(list)) {
            List<DeliveryRouteRecordRespDto> respDtos = new ArrayList<>();
            CubeBeanUtils.copyCollection(respDtos, list, DeliveryRouteRecordRespDto.class);
            pageInfo.setList(respDtos);
        }
        return pageInfo;
    }
}
