/*
 * Wraps the remote sub-station command and query APIs behind the module's service interface,
 * converting between the SubStation business object and the remote DTOs in both directions. Writes
 * build a SubStationDto, call the command API and, except for add, treat any result code other
 * than "0" as failure by throwing BizException with the remote code and message. Reads go through
 * the query API and copy results back into SubStation objects. The injected context supplies
 * tenant and instance ids for creation and paged search, and getById also resolves a city name
 * through the area API.
 */
package com.brasanor.yundt.module.shop.biz.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.AreaDto;
import com.brasanor.yundt.cube.center.data.api.query.IAreaQueryApi;
import com.brasanor.yundt.cube.center.shop.api.ISubStationApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SubStationDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SubStationQueryDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISubStationQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.domain.util.ConvertUtil;
import com.brasanor.yundt.module.shop.api.ISubStationService;
import com.brasanor.yundt.module.shop.bo.SubStation;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service("subStationImpl")
public class SubStationServiceImpl implements ISubStationService {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private ISubStationQueryApi subStationQueryApi;
    @Autowired
    private ISubStationApi subStationApi;
    /**
     * Source of the tenant and instance ids stamped onto new records and search filters; update,
     * updateStatus and the single-record reads do not consult it.
     */
    @Autowired
    private IContext context;
    /**
     * Used only by getById, to turn a stored city code into a display name.
     */
    @Resource
    private IAreaQueryApi areaQueryApi;

    @Override
    public Long add(SubStation subStation) {
        SubStationDto subStationDto = new SubStationDto();
        CubeBeanUtils.copyProperties(subStationDto, subStation);
        // Tenant and instance are set after the property copy, so any values carried on the
        // incoming object are overwritten by the context's.
        subStationDto.setTenantId(context.tenantId());
        subStationDto.setInstanceId(context.instanceId());
        RestResponse<Long> restResponse = subStationApi.addSubStation(subStationDto);
        // The new id comes out of the response through the helper rather than through a
        // result-code check like the other methods use.
        return RestResponseHelper.extractData(restResponse);
    }

    @Override
    public Long update(SubStation subStation) {
        SubStationDto subStationDto = new SubStationDto();
        CubeBeanUtils.copyProperties(subStationDto, subStation);
        RestResponse<Void> response = subStationApi.modifySubStation(subStationDto);
        if (!"0".equals(response.getResultCode())) {
            throw new BizException(response.getResultCode(), response.getResultMsg());
        }
        // The id returned is the caller's own, not one read from the response, so it is null if
        // the object had none.
        return subStation.getId();
    }

    @Override
    public void updateStatus(Long id, Integer status) {
        // Only id and status are set here, so this request carries no other field values.
        SubStationDto subStationDto = new SubStationDto();
        subStationDto.setId(id);
        subStationDto.setStatus(status);
        RestResponse<Void> response = subStationApi.modifySubStation(subStationDto);
        if (!"0".equals(response.getResultCode())) {
            throw new BizException(response.getResultCode(), response.getResultMsg());
        }
    }

    @Override
    public SubStation getBySubStationName(String city) {
        // A null argument is rejected with IllegalArgumentException before any remote call.
        Assert.notNull(city, "参数为空");
        SubStationQueryDto subStationQueryDto = new SubStationQueryDto();
        // The parameter is applied as the address filter, not as a name filter.
        subStationQueryDto.setAddress(city);
        // Both paging arguments are 1, so at most one matching row comes back and any further
        // matches are ignored.
        RestResponse<PageInfo<SubStationDto>> pageResponse = subStationQueryApi.queryByConditions(subStationQueryDto, 1, 1);
        if (!"0".equals(pageResponse.getResultCode())) {
            throw new BizException(pageResponse.getResultCode(), pageResponse.getResultMsg());
        }
        PageInfo resultPage = pageResponse.getData();
        List<SubStationDto> subStationDtoList = resultPage.getList();
        SubStation subStation = null;
        // No match yields null rather than an exception.
        if (CollectionUtils.isNotEmpty(subStationDtoList)) {
            subStation = new SubStation();
            CubeBeanUtils.copyProperties(subStation, subStationDtoList.get(0));
        }
        return subStation;
    }

    @Override
    public SubStation getById(Long id) {
        RestResponse<SubStationDto> subStationResponse = subStationQueryApi.queryById(id);
        if (!"0".equals(subStationResponse.getResultCode())) {
            throw new BizException(subStationResponse.getResultCode(), subStationResponse.getResultMsg());
        }
        SubStationDto subStationDto = subStationResponse.getData();
        SubStation subStation = ConvertUtil.convert(subStationDto, SubStation.class);
        if(null != subStation){
            // The area lookup runs only when a non-blank city code is present; its result code is
            // not checked, only whether data came back.
            if(StringUtils.isNotBlank(subStation.getCityCode())){
                RestResponse<AreaDto> restResponse = areaQueryApi.queryByCode(subStation.getCityCode());
                if(null != restResponse.getData()){
                    subStation.setCity(restResponse.getData().getName());
                }
            }
        }

        return subStation;
    }

    @Override
    public PageInfo<SubStation> query(SubStation subStation, Integer pageNum, Integer pageSize) {
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        SubStationQueryDto subStationQueryDto = new SubStationQueryDto();
        CubeBeanUtils.copyProperties(subStationQueryDto, subStation);
        subStationQueryDto.setInstanceId(instanceId);
        subStationQueryDto.setTenantId(tenantId);
        // Page size is passed before page number here, the reverse of this method's own parameter
        // order.
        RestResponse<PageInfo<SubStationDto>> pageResponse = subStationQueryApi.queryByConditions(subStationQueryDto, pageSize, pageNum);
        if (!"0".equals(pageResponse.getResultCode())) {
            throw new BizException(pageResponse.getResultCode(), pageResponse.getResultMsg());
        }
        PageInfo resultPage = pageResponse.getData();
        // Reads the same data object as resultPage, so replacing its list below changes the page
        // that is returned.
        List<SubStationDto> subStationDtoList = ((PageInfo) pageResponse.getData()).getList();
        List<SubStation> subStationList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(subStationDtoList)) {
            for (SubStationDto subStationDto : subStationDtoList) {
                SubStation subStationRespDto = new SubStation();
                CubeBeanUtils.copyProperties(subStationRespDto, subStationDto);
                subStationList.add(subStationRespDto);
            }
            // The DTO list is swapped for converted SubStation objects only when non-empty; an
            // empty or null list leaves the page's list as the remote call returned it, while its
            // paging totals are kept in both cases.
            resultPage.setList(subStationList);
        }
        return resultPage;
    }

}
