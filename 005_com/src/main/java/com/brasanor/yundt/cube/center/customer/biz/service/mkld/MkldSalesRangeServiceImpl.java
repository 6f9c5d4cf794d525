/*
 * Serves sales-range queries and batch writes over the sales range table, adding org, department
 * and channel filters to MyBatis-Plus wrappers or a probe entity and returning response DTOs.
 * Paged methods read one page of entities and build a DTO page: they copy the paging counters
 * across, then convert the row list on its own. batchSalesRange calls
 * querySalesOrgRelationDepByList once per item to decide whether that item updates an existing row
 * or becomes a new one. Lookups that group by a code column return one row per distinct code
 * value.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.mkld;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.dto.request.SalesRangeExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.SalesRangeReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.SalesRangeRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractSalesRangeServiceImpl;
import com.brasanor.yundt.cube.center.customer.dao.das.SalesRangeDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.SalesRangeEo;
import com.brasanor.yundt.cube.center.customer.dao.mapper.SalesRangeMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 销售范围表 服务实现类
 * </p>
 */
@Service("mkld_ISalesRangeService")
public class MkldSalesRangeServiceImpl extends AbstractSalesRangeServiceImpl {

    /**
     * Data access object behind every query here except queryAllSalesOrgByPage, which goes to the
     * mapper directly.
     */
    @Resource
    private SalesRangeDas salesRangeDas;

    /**
     * Used only by queryAllSalesOrgByPage for a plain selectList with a QueryWrapper.
     */
    @Resource
    private SalesRangeMapper salesRangeMapper;


    @Override
    public PageInfo<SalesRangeRespDto> querySalesOrgByPage(SalesRangeReqDto salesRangeReqDto) {
        // Each blank request field adds no condition, so a request with neither org code nor org
        // name pages over every org.
        ExtQueryChainWrapper<SalesRangeEo> filterSql = salesRangeDas.filter();
        if (ObjectUtils.isNotEmpty(salesRangeReqDto.getOrgCode())) {
            filterSql.like("org_code", "%" + salesRangeReqDto.getOrgCode() + "%");
        }
        if (ObjectUtils.isNotEmpty(salesRangeReqDto.getOrgName())) {
            filterSql.like("org_name", "%" + salesRangeReqDto.getOrgName() + "%");
        }
        // Grouping by org_code gives one row per organisation, so the page total counts distinct
        // org codes rather than table rows.
        PageInfo<SalesRangeEo> eoPageInfo = filterSql.groupBy("org_code").page(salesRangeReqDto.getPageNum(), salesRangeReqDto.getPageSize());
        PageInfo<SalesRangeRespDto> dtoPageInfo = new PageInfo<>();
        // The list and the page-number array are left out of the copy because the list holds
        // entities, not DTOs; the list is rebuilt below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list","navigatepageNums"});
        List<SalesRangeRespDto> dtoList = new ArrayList();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, SalesRangeRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<SalesRangeRespDto> queryAllSalesOrgByPage(SalesRangeExtReqDto salesRangeReqDto) {
        // Reads no field of the request: it returns every org code at once, without paging.
        QueryWrapper<SalesRangeEo> salesRangeEoQueryWrapper = new QueryWrapper<>();
        salesRangeEoQueryWrapper.groupBy("org_code");
        // Keeps only rows whose dr column is 0.
        salesRangeEoQueryWrapper.eq("dr", 0);
        List<SalesRangeEo> salesRangeEos = salesRangeMapper.selectList(salesRangeEoQueryWrapper);
        ArrayList<SalesRangeRespDto> salesRangeRespDtos = new ArrayList<>();
        DtoHelper.eoList2DtoList(salesRangeEos, salesRangeRespDtos, SalesRangeRespDto.class);
        return salesRangeRespDtos;
    }

    @Override
    public PageInfo<SalesRangeRespDto> querySalesOrgRelationDepByPage(SalesRangeReqDto salesRangeReqDto) {
        // Same flow as querySalesOrgByPage, but it matches on department name and returns one row
        // per department code.
        ExtQueryChainWrapper<SalesRangeEo> filterSql = salesRangeDas.filter();
        if(ObjectUtils.isNotEmpty(salesRangeReqDto.getOrgCode())){
            filterSql.like("org_code", "%" + salesRangeReqDto.getOrgCode() + "%");
        }
        if(ObjectUtils.isNotEmpty(salesRangeReqDto.getDepName())){
            filterSql.like("dep_name", "%" + salesRangeReqDto.getDepName() + "%");
        }
        PageInfo<SalesRangeEo> eoPageInfo = filterSql.groupBy("dep_code").page(salesRangeReqDto.getPageNum(), salesRangeReqDto.getPageSize());
        PageInfo<SalesRangeRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list","navigatepageNums"});
        List<SalesRangeRespDto> dtoList = new ArrayList();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, SalesRangeRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public PageInfo<SalesRangeRespDto> queryAllSalesOrgRelationByPage(SalesRangeReqDto salesRangeReqDto) {
        // Unlike the methods above, each condition here is an exact match and rows are not
        // grouped, so every matching org-department pair comes back.
        ExtQueryChainWrapper<SalesRangeEo> filterSql = salesRangeDas.filter();
        if(ObjectUtils.isNotEmpty(salesRangeReqDto.getOrgCode())){
            filterSql.eq("org_code", salesRangeReqDto.getOrgCode());
        }
        if(ObjectUtils.isNotEmpty(salesRangeReqDto.getOrgName())){
            filterSql.eq("org_name", salesRangeReqDto.getOrgName());
        }
        if(ObjectUtils.isNotEmpty(salesRangeReqDto.getDepCode())){
            filterSql.eq("dep_code", salesRangeReqDto.getDepCode());
        }
        if(ObjectUtils.isNotEmpty(salesRangeReqDto.getDepName())){
            filterSql.eq("dep_name", salesRangeReqDto.getDepName());
        }
        PageInfo<SalesRangeEo> eoPageInfo = filterSql.page(salesRangeReqDto.getPageNum(), salesRangeReqDto.getPageSize());
        PageInfo<SalesRangeRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list","navigatepageNums"});
        List<SalesRangeRespDto> dtoList = new ArrayList();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, SalesRangeRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Upserts each item by its codes: an item that matches existing rows updates the first match's
     * id with its own fields, and any other item is inserted. A null or empty list writes nothing.
     */
    @Override
    public void batchSalesRange(List<SalesRangeReqDto> list) {
        List<SalesRangeEo> eoList = new ArrayList<>();
        List<SalesRangeEo> updateList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(list)){
            for (SalesRangeReqDto rangeReqDto : list) {
                // The lookup uses only the item's org, department and channel codes and code
                // lists; an item with none of them set has no conditions, so it matches the whole
                // table.
                List<SalesRangeRespDto> salesRangeReqDto = querySalesOrgRelationDepByList(rangeReqDto);
                if (CollectionUtils.isNotEmpty(salesRangeReqDto)){
                    SalesRangeEo updateEo = new SalesRangeEo();
                    DtoHelper.dto2Eo(rangeReqDto, updateEo);
                    // The match's id is what the batch update keys on; without it the item would
                    // not point at a row.
                    updateEo.setId(salesRangeReqDto.get(0).getId());
                    updateList.add(updateEo);
                }else {
                    SalesRangeEo salesRangeEo = new SalesRangeEo();
                    DtoHelper.dto2Eo(rangeReqDto, salesRangeEo);
                    eoList.add(salesRangeEo);
                }
            }

        }
        // Updates are issued before inserts, and each batch call runs only when it has at least
        // one entity.
        if (CollectionUtils.isNotEmpty(updateList)) {
            salesRangeDas.updateBatchByIds(updateList);
        }
        if (CollectionUtils.isNotEmpty(eoList)) {
            salesRangeDas.insertBatch(eoList);
        }

    }

    /**
     * Builds a probe entity from the request, copying only fields that are not null, and selects
     * the rows that match it.
     */
    @Override
    public List<SalesRangeRespDto> querySalesOrgRelationDepByCode(SalesRangeReqDto salesRangeReqDto) {
        SalesRangeEo salesRangeEo = new SalesRangeEo();
        if(null != salesRangeReqDto.getId()){
            salesRangeEo.setId(salesRangeReqDto.getId());
        }
        if(null != salesRangeReqDto.getOrgCode()){
            salesRangeEo.setOrgCode(salesRangeReqDto.getOrgCode());
        }
        if(null != salesRangeReqDto.getOrgName()){
            salesRangeEo.setOrgName(salesRangeReqDto.getOrgName());
        }
        if(null != salesRangeReqDto.getDepCode()){
            salesRangeEo.setDepCode(salesRangeReqDto.getDepCode());
        }
        if(null != salesRangeReqDto.getDepName()){
            salesRangeEo.setDepName(salesRangeReqDto.getDepName());
        }
        if(null != salesRangeReqDto.getChannelCode()){
            salesRangeEo.setChannelCode(salesRangeReqDto.getChannelCode());
        }
        if(null != salesRangeReqDto.getChannelName()){
            salesRangeEo.setChannelName(salesRangeReqDto.getChannelName());
        }
        List<SalesRangeEo> salesRangeEoList = salesRangeDas.select(salesRangeEo);
        List<SalesRangeRespDto> dtoList = new ArrayList();
        if(CollectionUtils.isNotEmpty(salesRangeEoList)){
            DtoHelper.eoList2DtoList(salesRangeEoList, dtoList, SalesRangeRespDto.class);
        }
        return dtoList;
    }

    @Override
    public List<SalesRangeRespDto> querySalesOrgRelationDepByList(SalesRangeReqDto salesRangeReqDto) {
        QueryWrapper<SalesRangeEo> filterSql = new QueryWrapper<>();
        if(ObjectUtils.isNotEmpty(salesRangeReqDto.getOrgCode())){
            filterSql.eq("org_code", salesRangeReqDto.getOrgCode());
        }
        if(ObjectUtils.isNotEmpty(salesRangeReqDto.getOrgCodeList())){
            filterSql.in("org_code", salesRangeReqDto.getOrgCodeList());
        }
        if(ObjectUtils.isNotEmpty(salesRangeReqDto.getDepCode())){
            filterSql.eq("dep_code", salesRangeReqDto.getDepCode());
        }
        if(ObjectUtils.isNotEmpty(salesRangeReqDto.getDepCodeList())){
            filterSql.in("dep_code", salesRangeReqDto.getDepCodeList());
        }
        if(ObjectUtils.isNotEmpty(salesRangeReqDto.getChannelCode())){
            filterSql.eq("channel_code", salesRangeReqDto.getChannelCode());
        }
        if(ObjectUtils.isNotEmpty(salesRangeReqDto.getChannelCodeList())){
            filterSql.in("channel_code", salesRangeReqDto.getChannelCodeList());
        }
        // Example: with orgCode "A" and depCode "D" both set, rows must match both, but the
        // grouping is by org_code, so one row comes back per org code. With no code set there is
        // no grouping and every row is returned.
        if (ObjectUtils.isNotEmpty(salesRangeReqDto.getOrgCode()) || ObjectUtils.isNotEmpty(salesRangeReqDto.getOrgCodeList())) {
            filterSql.groupBy( "org_code");
        } else if (ObjectUtils.isNotEmpty(salesRangeReqDto.getDepCode()) || ObjectUtils.isNotEmpty(salesRangeReqDto.getDepCodeList())) {
            filterSql.groupBy( "dep_code");
        } else if (ObjectUtils.isNotEmpty(salesRangeReqDto.getChannelCode()) || ObjectUtils.isNotEmpty(salesRangeReqDto.getChannelCodeList())) {
            filterSql.groupBy( "channel_code");
        }
        List<SalesRangeEo> salesRangeEoList = salesRangeDas.queryEoList(filterSql);
        List<SalesRangeRespDto> dtoList = new ArrayList();
        if(CollectionUtils.isNotEmpty(salesRangeEoList)){
            DtoHelper.eoList2DtoList(salesRangeEoList, dtoList, SalesRangeRespDto.class);
        }
        return dtoList;
    }

    @Override
    public PageInfo<SalesRangeRespDto> querySalesOrgDepByPage(SalesRangeReqDto salesRangeReqDto) {
        // PageHelper pages the next query run on this thread, so startPage must come right before
        // the DAS call on the next line.
        PageHelper.startPage(salesRangeReqDto.getPageNum(), salesRangeReqDto.getPageSize());
        // Wrapping the returned list in PageInfo reads the total and page counters that PageHelper
        // attached to it.
        PageInfo<SalesRangeEo> eoPageInfo = new PageInfo<>(salesRangeDas.querySalesRangeEoList(salesRangeReqDto));
        PageInfo<SalesRangeRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list","navigatepageNums"});
        List<SalesRangeRespDto> dtoList = new ArrayList();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, SalesRangeRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public SalesRangeRespDto queryByOrganizationCode(String organizationCode) {
        SalesRangeEo salesRangeEo = new SalesRangeEo();
        salesRangeEo.setOrgCode(organizationCode);
        List<SalesRangeEo> salesRangeEoList = salesRangeDas.select(salesRangeEo);
        List<SalesRangeRespDto> dtoList = new ArrayList();
        DtoHelper.eoList2DtoList(salesRangeEoList, dtoList, SalesRangeRespDto.class);
        if(ObjectUtils.isNotEmpty(dtoList)){
            return dtoList.get(0);
        }
        return null;
    }
}
