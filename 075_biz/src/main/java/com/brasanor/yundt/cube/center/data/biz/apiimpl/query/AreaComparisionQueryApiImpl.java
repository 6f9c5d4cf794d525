/*
 * Answers queries on area comparison records and fills in the province, city and area names that
 * the records hold only as codes. Each query first fetches comparison entities from the comparison
 * service. setAreaName then converts them to DTOs and collects their distinct codes. It looks
 * those codes up through the area service in batches of BATCH_MAX_NUMBER and copies the matching
 * names onto the DTOs. The V3 methods delegate to their plain counterparts.
 */
package com.brasanor.yundt.cube.center.data.biz.apiimpl.query;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.constants.Constants;
import com.brasanor.yundt.cube.center.data.api.dto.AreaComparisionDto;
import com.brasanor.yundt.cube.center.data.api.dto.AreaComparisionQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.query.IAreaComparisionQueryApi;
import com.brasanor.yundt.cube.center.data.biz.service.IAreaComparisionService;
import com.brasanor.yundt.cube.center.data.biz.service.IAreaService;
import com.brasanor.yundt.cube.center.data.dao.eo.AreaComparisionEo;
import com.brasanor.yundt.cube.center.data.dao.eo.AreaEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.validation.annotation.Validated;

/**
 * <p>
 * 区域对照表 API 实现
 * </p>
 *
 */
@Service("areaComparisionQueryApi")
@Validated
public class AreaComparisionQueryApiImpl implements IAreaComparisionQueryApi {

    @Autowired
    IAreaComparisionService iAreaComparisionService;

    @Autowired
    IAreaService iAreaService;

    @Override
    public RestResponse<PageInfo<AreaComparisionDto>> queryByPage(AreaComparisionQueryReqDto areaComparisionQueryReqDto) {
        AreaComparisionEo areaComparisionEo = new AreaComparisionEo();
        DtoHelper.dto2Eo(areaComparisionQueryReqDto,areaComparisionEo);

        // Paging values are read from the request DTO and passed to the service apart from the
        // filter entity.
        Integer pageNum = areaComparisionQueryReqDto.getPageNum();
        Integer pageSize = areaComparisionQueryReqDto.getPageSize();

        PageInfo pageInfoEo = iAreaComparisionService.queryByPage(areaComparisionEo,pageNum,pageSize);
        // Only a non-empty page is converted; an empty page keeps the service's own list instead
        // of a DTO list.
        if (!CollectionUtils.isEmpty(pageInfoEo.getList())) {
            List<AreaComparisionDto> areaComparisionDtoList = setAreaName(pageInfoEo.getList());
            pageInfoEo.setList(areaComparisionDtoList);
        }
        return new RestResponse(pageInfoEo);
    }

    /**
     * 有三方code，进行名称赋值
     * @param areaComparisionEoList
     * @return
     */
    private List<AreaComparisionDto> setAreaName(List<AreaComparisionEo> areaComparisionEoList) {
        List<AreaComparisionDto> areaComparisionRespDtoList = new ArrayList(areaComparisionEoList.size());

        // An empty input yields an empty list, and no area lookups are made.
        if (CollectionUtils.isEmpty(areaComparisionEoList)) {
            return areaComparisionRespDtoList;
        }

        // DTOs are built first so names can be set on them; a name field with no matching area
        // keeps whatever eoList2DtoList copied.
        DtoHelper.eoList2DtoList(areaComparisionEoList, areaComparisionRespDtoList, AreaComparisionDto.class);

        // 封装省市区code
        Set<String> codeSet = new HashSet<>();
        // The set removes duplicates, so a code shared by several records is looked up only once;
        // a null code also becomes a set member.
        for (AreaComparisionEo comparisionEo : areaComparisionEoList) {
            codeSet.add(comparisionEo.getProvinceCode());
            codeSet.add(comparisionEo.getCityCode());
            codeSet.add(comparisionEo.getAreaCode());
        }

        List<String> codeList = new ArrayList<>();
        codeList.addAll(codeSet);

        List<AreaEo> areaEoList = new ArrayList<>();

        // times is the number of batches, the ceiling of size divided by BATCH_MAX_NUMBER. With
        // 250 codes and a batch size of 100 it is 3, with exactly 200 it is 2, and with no codes
        // it is 0.
        int times = codeList.size()%Constants.BATCH_MAX_NUMBER==0?codeList.size()/ Constants.BATCH_MAX_NUMBER:(codeList.size()/ Constants.BATCH_MAX_NUMBER)+1;
        for (int i = 0; i < times; i++) {
            // The end index is capped at the list size. With 250 codes and batches of 100, the
            // slices are [0,100), [100,200) and [200,250).
            List<String> subCodeList = codeList.subList(i*Constants.BATCH_MAX_NUMBER, (i+1)*Constants.BATCH_MAX_NUMBER> codeList.size()? codeList.size() : (i+1)*Constants.BATCH_MAX_NUMBER);
            List<AreaEo> areaEos = iAreaService.queryByCodes(subCodeList);
            // A null batch result is skipped rather than added.
            if (areaEos != null) {
                areaEoList.addAll(areaEos);
            }
        }

        // Every DTO is compared with every fetched area, so the cost grows with records times
        // areas. If several areas share one code, the last one in the list sets the name.
        for (AreaComparisionDto dto : areaComparisionRespDtoList) {
            for (AreaEo eo : areaEoList) {
                if (eo.getCode().equals(dto.getProvinceCode())) {
                    dto.setProvince(eo.getName());
                }
                if (eo.getCode().equals(dto.getCityCode())) {
                    dto.setCity(eo.getName());
                }
                if (eo.getCode().equals(dto.getAreaCode())) {
                    dto.setArea(eo.getName());
                }
            }
        }

        return areaComparisionRespDtoList;
    }

    @Override
    public RestResponse<List<AreaComparisionDto>> queryAreaComparisionByThirdArea(String thirdArea, String thirdPlanformCode) {
        // The condition entity carries only the third-party area and the platform code.
        AreaComparisionEo areaComparisionEo = new AreaComparisionEo();
        areaComparisionEo.setThirdArea(thirdArea);
        areaComparisionEo.setThirdPlanformCode(thirdPlanformCode);

        List<AreaComparisionEo> areaComparisionEoList = iAreaComparisionService.queryAreaByCondition(areaComparisionEo);

        // 赋值名称
        List<AreaComparisionDto> areaComparisionDtoList = setAreaName(areaComparisionEoList);

        return new RestResponse(areaComparisionDtoList);
    }

    @Override
    public RestResponse<List<AreaComparisionDto>> queryAreaComparisionByThirdAreaV3(String thirdArea, String thirdPlanformCode) {

        // Returns exactly the same response as the plain version.
        return queryAreaComparisionByThirdArea(thirdArea, thirdPlanformCode);
    }

    @Override
    public RestResponse<List<AreaComparisionDto>> queryAreaComparision(String areaCode, String thirdPlanformCode) {
        // Same as the third-area query, but filters by the internal area code and the platform
        // code.
        AreaComparisionEo areaComparisionEo = new AreaComparisionEo();
        areaComparisionEo.setAreaCode(areaCode);
        areaComparisionEo.setThirdPlanformCode(thirdPlanformCode);

        List<AreaComparisionEo> areaComparisionEoList = iAreaComparisionService.queryAreaByCondition(areaComparisionEo);

        // 赋值名称
        List<AreaComparisionDto> areaComparisionDtoList = setAreaName(areaComparisionEoList);

        return new RestResponse(areaComparisionDtoList);
    }

    @Override
    public RestResponse<List<AreaComparisionDto>> queryAreaComparisionV3(String areaCode, String thirdPlanformCode) {

        // Returns exactly the same response as the plain version.
        return queryAreaComparision(areaCode, thirdPlanformCode);
    }

}
