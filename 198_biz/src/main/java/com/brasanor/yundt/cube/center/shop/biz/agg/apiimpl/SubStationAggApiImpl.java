/*
 * Converts sub-station business objects to and from DTOs and passes them to the sub-station
 * command and query APIs, turning any result code other than "0" into a BizException. Create and
 * the paged query take tenant and instance ids from the injected context. Modify, enable and
 * disable all go through modifySubStation, and enable and disable send only an id plus a status.
 * Lookups copy the returned DTO into a SubStation, and getById also resolves the city name through
 * the area query API.
 */
package com.brasanor.yundt.cube.center.shop.biz.agg.apiimpl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.AreaDto;
import com.brasanor.yundt.cube.center.data.api.query.IAreaQueryApi;
import com.brasanor.yundt.cube.center.shop.api.ISubStationApi;
import com.brasanor.yundt.cube.center.shop.api.agg.ISubStationAggApi;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.SubStation;
import com.brasanor.yundt.module.shop.bo.constant.SubStationConstant;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SubStationDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SubStationQueryDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISubStationQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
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

@Service("subStationAggApiImpl")
public class SubStationAggApiImpl implements ISubStationAggApi {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private ISubStationQueryApi subStationQueryApi;

    @Autowired
    private ISubStationApi subStationApi;

    @Autowired
    private IContext context;

    /**
     * Used only by getById, to turn a city code into a display name.
     */
    @Resource
    private IAreaQueryApi areaQueryApi;

    @Override
    public RestResponse<Long> create(SubStation subStation) {
        SubStationDto subStationDto = new SubStationDto();
        // The new DTO is the first argument and receives the fields copied from the caller's
        // object.
        CubeBeanUtils.copyProperties(subStationDto, subStation);
        // Set after the copy, so the context's tenant and instance win over any values the caller
        // supplied.
        subStationDto.setTenantId(context.tenantId());
        subStationDto.setInstanceId(context.instanceId());
        // The response is returned as is; unlike modify, its result code is not checked here.
        return subStationApi.addSubStation(subStationDto);
    }

    @Override
    public RestResponse<Long> modify(SubStation subStation) {
        SubStationDto subStationDto = new SubStationDto();
        CubeBeanUtils.copyProperties(subStationDto, subStation);
        RestResponse<Void> response = subStationApi.modifySubStation(subStationDto);
        // Only the string "0" counts as success; any other code is rethrown with its code and
        // message.
        if (!"0".equals(response.getResultCode())) {
            throw new BizException(response.getResultCode(), response.getResultMsg());
        }
        // modifySubStation returns no data, so the id echoed back is the one the caller passed in.
        return new RestResponse<>(subStation.getId());
    }

    @Override
    public RestResponse<Void> enableShop(Long id) {
        SubStationDto subStationDto = new SubStationDto();
        // The DTO carries only id and status, which is how this call acts as a status change.
        subStationDto.setId(id);
        subStationDto.setStatus(SubStationConstant.STATUS_ENABLE);
        RestResponse<Void> response = subStationApi.modifySubStation(subStationDto);
        if (!"0".equals(response.getResultCode())) {
            throw new BizException(response.getResultCode(), response.getResultMsg());
        }
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> disableShop(Long id) {
        SubStationDto subStationDto = new SubStationDto();
        subStationDto.setId(id);
        subStationDto.setStatus(SubStationConstant.STATUS_DISABLE);
        RestResponse<Void> response = subStationApi.modifySubStation(subStationDto);
        if (!"0".equals(response.getResultCode())) {
            throw new BizException(response.getResultCode(), response.getResultMsg());
        }
        return new RestResponse<>();
    }

    @Override
    public RestResponse<SubStation> matchSubStation(String city) {
        // Spring's Assert.notNull throws IllegalArgumentException on null; an empty string passes
        // and is used as the address condition.
        Assert.notNull(city, "\u53c2\u6570\u4e3a\u7a7a");
        SubStationQueryDto subStationQueryDto = new SubStationQueryDto();
        subStationQueryDto.setAddress(city);
        // Both paging arguments are 1, so this asks for a single matching row.
        RestResponse<PageInfo<SubStationDto>> pageResponse = subStationQueryApi.queryByConditions(subStationQueryDto,
            1, 1);
        if (!"0".equals(pageResponse.getResultCode())) {
            throw new BizException(pageResponse.getResultCode(), pageResponse.getResultMsg());
        }
        PageInfo<SubStationDto> resultPage = pageResponse.getData();
        List<SubStationDto> subStationDtoList = resultPage.getList();
        SubStation subStation = null;
        // With no match, subStation stays null and is returned as the response data rather than as
        // an error.
        if (CollectionUtils.isNotEmpty(subStationDtoList)) {
            subStation = new SubStation();
            CubeBeanUtils.copyProperties(subStation, subStationDtoList.get(0));
        }
        return new RestResponse<>(subStation);
    }

    @Override
    public RestResponse<SubStation> getById(Long id) {
        RestResponse<SubStationDto> subStationResponse = subStationQueryApi.queryById(id);
        if (!"0".equals(subStationResponse.getResultCode())) {
            throw new BizException(subStationResponse.getResultCode(), subStationResponse.getResultMsg());
        }
        SubStationDto subStationDto = subStationResponse.getData();
        SubStation subStation = new SubStation();
        CubeBeanUtils.copyProperties(subStation, subStationDto);
        if(null != subStation && StringUtils.isNotBlank(subStation.getCityCode())) {
            // Skipped when the city code is blank. This response's code is not checked; only null
            // data leaves the copied city unchanged.
            RestResponse<AreaDto> restResponse = areaQueryApi.queryByCode(subStation.getCityCode());
            if(null != restResponse.getData()) {
                subStation.setCity(restResponse.getData().getName());
            }
        }
        return new RestResponse<>(subStation);
    }

    @Override
    public RestResponse<PageInfo<SubStation>> querySubStationByPage(SubStationQueryDto subStationQueryDto,
        Integer pageNum, Integer pageSize) {
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        // The caller's query object is changed in place, so its tenant and instance always come
        // from the context.
        subStationQueryDto.setInstanceId(instanceId);
        subStationQueryDto.setTenantId(tenantId);
        RestResponse<PageInfo<SubStationDto>> pageResponse = subStationQueryApi.queryByConditions(subStationQueryDto,
            pageSize, pageNum);
        if (!"0".equals(pageResponse.getResultCode())) {
            throw new BizException(pageResponse.getResultCode(), pageResponse.getResultMsg());
        }
        // the page info is reused raw so its list can be replaced by the converted entries
        PageInfo resultPage = pageResponse.getData();
        List<SubStationDto> subStationDtoList = pageResponse.getData().getList();
        List<SubStation> subStationList = new ArrayList<>();
        // When the list is empty, the page goes back with its original list; totals and page
        // numbers from the query are kept either way.
        if (CollectionUtils.isNotEmpty(subStationDtoList)) {
            for (SubStationDto subStationDto : subStationDtoList) {
                SubStation subStationRespDto = new SubStation();
                CubeBeanUtils.copyProperties(subStationRespDto, subStationDto);
                subStationList.add(subStationRespDto);
            }
            resultPage.setList(subStationList);
        }
        // Raw type because resultPage is a raw PageInfo whose list now holds SubStation objects.
        return new RestResponse(resultPage);
    }

}
