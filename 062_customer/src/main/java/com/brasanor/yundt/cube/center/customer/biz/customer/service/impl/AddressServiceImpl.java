/*
 * Keeps address records for an organization. Add and modify write one row in a transaction that
 * rolls back on any Exception, and when the request's status is 1 they follow the write with a
 * status update keyed by the row's org, address type and ID. Reads convert entities to response
 * DTOs through DtoHelper. The paged query puts SQL filters and a fixed ordering on a probe entity,
 * fetches one page, can drop rows outside their start–end window, and copies the paging metadata
 * into a DTO page.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.bean.copier.CopyOptions;
import cn.hutool.core.lang.Assert;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.enums.SortOrder;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.AddressTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressModifyReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.AddressRespDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IAddressService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerExtService;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.AddressDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.AddressEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 地址相关信息 服务接口实现
 * </p>
 *
 */
@Service
public class AddressServiceImpl implements IAddressService {

    @Resource
    private AddressDas addressDas;
    @Resource
    private ICustomerExtService customerExtService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addAddress(AddressAddReqDto reqDto) {
        // Throws IllegalArgumentException with this message when the org is null, so nothing is
        // inserted.
        Assert.notNull(reqDto.getOrgInfoId(),"组织ID不能为空");
        AddressEo eo = new AddressEo();
        DtoHelper.dto2Eo(reqDto, eo);
        eo.setEndTime(reqDto.getEndTime());
        addressDas.insert(eo);
        // Runs only when status is exactly 1, and null or any other value skips it. It must follow
        // the insert because it needs the generated ID from eo.getId().
        if(null!=reqDto.getStatus()&&reqDto.getStatus()==1){
            addressDas.updateStatusByOrgInfoId(eo.getOrgInfoId(),eo.getAddressType(),eo.getId());
        }
        return eo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyAddress(AddressModifyReqDto reqDto) {
        Assert.notNull(reqDto.getOrgInfoId(),"组织ID不能为空");
        AddressEo eo = addressDas.filter().eq("id",reqDto.getId()).one();
        // Works on a copy of the stored row and overlays only non-null request fields, so a field
        // left null in the request keeps its stored value.
        AddressEo temp = BeanUtil.copyProperties(eo, AddressEo.class);
        BeanUtil.copyProperties(reqDto,temp, CopyOptions.create().ignoreNullValue());
        // Set after the null-skipping copy so a null end time in the request clears the stored
        // one: stored end time set, request end time null, result null.
        temp.setEndTime(reqDto.getEndTime());
        addressDas.update(temp);
        // Same rule as add, using the merged row's address type, which comes from the stored row
        // when the request left it null.
        if(null!=reqDto.getStatus()&&reqDto.getStatus()==1){
            addressDas.updateStatusByOrgInfoId(temp.getOrgInfoId(),temp.getAddressType(),temp.getId());
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeAddress(Long id) {
        addressDas.deleteById(id);
    }

    @Override
    public AddressRespDto queryAddressById(Long id) {
        AddressEo eo = addressDas.selectByPrimaryKey(id);
        if (eo == null) {
            return null;
        }

        AddressRespDto respDto = new AddressRespDto();
        DtoHelper.eo2Dto(eo, respDto);
        return respDto;
    }

    @Override
    public PageInfo<AddressRespDto> queryAddressByPage(AddressQueryReqDto reqDto, Integer pageNum, Integer pageSize) {

        AddressEo eo = new AddressEo();
        DtoHelper.dto2Eo(reqDto, eo);
        List<SqlFilter> sqlFilters=new ArrayList<>();
        // With no address type given, results are limited to the delivery and invoice codes.
        if(StringUtils.isEmpty(eo.getAddressType())){
            sqlFilters.add(SqlFilter.in("address_type", Lists.newArrayList(AddressTypeEnum.DELIVERY.getCode(),AddressTypeEnum.INVOICE.getCode())));
        }
        if (CollectionUtils.isNotEmpty(reqDto.getOrgInfoIds())) {
            sqlFilters.add(SqlFilter.in("org_info_id", reqDto.getOrgInfoIds()));
        }
        if (CollectionUtils.isNotEmpty(sqlFilters)) {

        }

        if (CollectionUtils.isNotEmpty(reqDto.getOrgInfoIds())) {
            sqlFilters.add(SqlFilter.in("org_info_id", reqDto.getOrgInfoIds()));
        }

        if (CollectionUtils.isNotEmpty(sqlFilters)) {
            eo.setSqlFilters(sqlFilters);
        }
        // Higher status first, then newest within a status: rows (status 0, today) and (status 1,
        // last year) return with the status 1 row first.
        eo.addSqlOrderBy("status",SortOrder.DESC);
        eo.addSqlOrderBy("create_time", SortOrder.DESC);

        PageInfo<AddressEo> eoPageInfo = addressDas.selectPage(eo, pageNum, pageSize);
        // The window is applied to the fetched page only, so the list can hold fewer than pageSize
        // rows while the copied totals still count the removed ones. A missing start or end bound
        // counts as open.
        if(reqDto.isFilterTime()){
            //剔除开始时间大于当前时间或结束时间小于当前时间的
            eoPageInfo.setList(eoPageInfo.getList().stream().filter(r-> (Objects.isNull(r.getStartTime())||r.getStartTime().compareTo(new Date())<=0)
                && (Objects.isNull(r.getEndTime())||r.getEndTime().compareTo(new Date())>=0)).collect(Collectors.toList()));
        }
        PageInfo<AddressRespDto> dtoPageInfo = new PageInfo<>();
        // Carries over the paging fields except list and navigatepageNums; the list is rebuilt
        // from converted DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<AddressRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, AddressRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<AddressRespDto> queryAddressListByOrgInfoId(Long orgInfoId) {
        AddressEo eo = new AddressEo();
        eo.setOrgInfoId(orgInfoId);

        List<AddressEo> eoList = addressDas.select(eo);
        List<AddressRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoList, dtoList, AddressRespDto.class);
        return dtoList;
    }

    @Override
    public List<AddressRespDto> queryAddressListByOrgInfoIdAndType(Long orgInfoId, List<String> addressTypes) {
        AddressEo eo = new AddressEo();
        eo.setOrgInfoId(orgInfoId);
        // A null or empty type list adds no type condition, so every address of the org is
        // returned.
        if (CollectionUtils.isNotEmpty(addressTypes)) {
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("address_type", addressTypes));
            eo.setSqlFilters(sqlFilters);
        }

        List<AddressEo> eoList = addressDas.select(eo);
        List<AddressRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoList, dtoList, AddressRespDto.class);
        return dtoList;
    }

    @Override
    public void removeAddressByOrgInfoIdAndType(Long orgInfoId, String addressType) {
        // Deletes all rows matching both org and type in one statement through the MyBatis-Plus
        // mapper; zero matches is not an error.
        addressDas.getMapper().delete(new QueryWrapper<AddressEo>().eq("org_info_id", orgInfoId).eq("address_type", addressType));
    }
}
