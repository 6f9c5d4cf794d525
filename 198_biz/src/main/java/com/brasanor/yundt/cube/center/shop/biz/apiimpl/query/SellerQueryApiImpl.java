/*
 * Handles seller read queries by fetching SellerEo, SellerBusinessScopeEo and SellerAreaEo
 * entities through ISellerService and ISellerBusinessScopeService and copying them into response
 * DTOs with DtoHelper. List methods return an empty list, never null, when nothing is found. The
 * two paged methods wrap a new DTO list in a PageInfo and copy the paging fields from the entity
 * page. queryPageSeller also calls this class's own queryAreaBySellerId for each row, so every
 * seller in a page carries its service areas.
 */
package com.brasanor.yundt.cube.center.shop.biz.apiimpl.query;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerAreaDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerBusinessScopeRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.biz.service.ISellerBusinessScopeService;
import com.brasanor.yundt.cube.center.shop.biz.service.ISellerService;
import com.brasanor.yundt.cube.center.shop.dao.eo.SellerAreaEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.SellerBusinessScopeEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.SellerEo;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PathVariable;

@Service("sellerQueryApi")
public class SellerQueryApiImpl implements ISellerQueryApi {

	@Autowired
	ISellerService iSellerService;

	@Autowired
	ISellerBusinessScopeService iSellerBusinessScopeService;
	
	@Autowired
	private IOrganizationQueryApi organizationQueryApi;

	@Override
	public RestResponse<List<SellerRespDto>> queryByInstanceId(
			@PathVariable("instanceId") Long instanceId) {
		List<SellerEo> sellerEos = iSellerService.queryByInstanceId(instanceId);
        List<SellerRespDto> sellerRespDtos = Lists.newArrayList();
        // A null or empty service result skips conversion, and the freshly created empty list is
        // returned either way; the same pattern repeats in the other list methods of this class.
        if (CollectionUtils.isNotEmpty(sellerEos)) {
            DtoHelper.eoList2DtoList(sellerEos, sellerRespDtos, SellerRespDto.class);
            return new RestResponse<List<SellerRespDto>>(sellerRespDtos);
        }else {
        	return new RestResponse<List<SellerRespDto>>(sellerRespDtos);
        }
	}

	@Override
	public RestResponse<List<SellerRespDto>> queryByTenantId(
			@PathVariable("tenantId") Long tenantId) {
		List<SellerEo> sellerEos = iSellerService.queryByTenantId(tenantId);
        List<SellerRespDto> sellerRespDtos = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(sellerEos)) {
            DtoHelper.eoList2DtoList(sellerEos, sellerRespDtos, SellerRespDto.class);
            return new RestResponse<List<SellerRespDto>>(sellerRespDtos);
        }else {
        	return new RestResponse<List<SellerRespDto>>(sellerRespDtos);
        }
	}

    @Override
    public RestResponse<List<SellerBusinessScopeRespDto>> queryBySellerId(@PathVariable("sellerId") Long sellerId) {
        // The scopes are looked up by seller id alone, in contrast to
        // queryBusinessScopeBySellerIdAndBusinessId, which narrows the result to one business.
        List<SellerBusinessScopeEo> sellerBusinessScopeEos = iSellerBusinessScopeService.queryBusinessScopeBySellerId(sellerId);
        List<SellerBusinessScopeRespDto> sellerBusinessScopeRespDtos = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(sellerBusinessScopeEos)) {
            DtoHelper.eoList2DtoList(sellerBusinessScopeEos, sellerBusinessScopeRespDtos, SellerBusinessScopeRespDto.class);
            return new RestResponse<List<SellerBusinessScopeRespDto>>(sellerBusinessScopeRespDtos);
        }else {
        	return new RestResponse<List<SellerBusinessScopeRespDto>>(sellerBusinessScopeRespDtos);
        }
    }

	@Override
	public RestResponse<PageInfo<SellerRespDto>> queryPageSeller(SellerQueryReqDto sellerQueryReqDto) {
		PageInfo<SellerEo> pageInfo = iSellerService.queryPageSeller(sellerQueryReqDto);
		List<SellerRespDto> list = Lists.newArrayList();
		// PageInfo keeps this same list instance, so the DTOs added to list on the next line
		// appear in the returned page.
		PageInfo<SellerRespDto> dtoPageInfo = new PageInfo(list);
		DtoHelper.eoList2DtoList(pageInfo.getList(), list, SellerRespDto.class);
        // Paging data such as the total and page number is copied between the two PageInfo
        // objects; list and navigatepageNums are left out so the converted DTO list built above
        // stays in place.
        CubeBeanUtils.copyProperties(dtoPageInfo, pageInfo, "list","navigatepageNums");
        // Each seller's areas come from a separate service call, so a page of 10 sellers makes 10
        // extra area lookups after the page query.
        for (SellerRespDto sellerRespDto : list) {
            List<SellerAreaDto> sellerAreaDtoList = queryAreaBySellerId(sellerRespDto.getId()).getData();
            sellerRespDto.setSellerAreaDtoList(sellerAreaDtoList);
        }
        
		return new RestResponse<>(dtoPageInfo);
	}

	@Override
	public RestResponse<PageInfo<SellerRespDto>> queryPageSellerByBusinessScope(SellerQueryReqDto sellerQueryReqDto) {
        PageInfo<SellerEo> pageInfo = iSellerService.queryPageSellerByBusinessScope(sellerQueryReqDto);
        List<SellerRespDto> list = Lists.newArrayList();
        PageInfo<SellerRespDto> dtoPageInfo = new PageInfo(list);
        // Unlike queryPageSeller, this page is returned without area lists attached to the
        // sellers.
        DtoHelper.eoList2DtoList(pageInfo.getList(), list, SellerRespDto.class);

        CubeBeanUtils.copyProperties(dtoPageInfo, pageInfo, "list","navigatepageNums");
        return new RestResponse<>(dtoPageInfo);
	}

	@Override
	public RestResponse<List<SellerRespDto>> queryList(SellerQueryReqDto sellerQueryReqDto) {
		 List<SellerEo> sellerEos = iSellerService.queryList(sellerQueryReqDto);
	        List<SellerRespDto> sellerRespDtos = Lists.newArrayList();
	        if (CollectionUtils.isNotEmpty(sellerEos)) {
	            DtoHelper.eoList2DtoList(sellerEos, sellerRespDtos, SellerRespDto.class);
	            return new RestResponse<List<SellerRespDto>>(sellerRespDtos);
	        }else {
	        	return new RestResponse<List<SellerRespDto>>(sellerRespDtos);
	        }
	}

    @Override
    public RestResponse<List<SellerRespDto>> queryByCode(String code) {
        // A request with only the code set is sent through the general queryList service call, so
        // a code can match several sellers and the result stays a list.
        SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
        sellerQueryReqDto.setCode(code);
        List<SellerEo> sellerEos = iSellerService.queryList(sellerQueryReqDto);
        List<SellerRespDto> sellerRespDtos = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(sellerEos)) {
            DtoHelper.eoList2DtoList(sellerEos, sellerRespDtos, SellerRespDto.class);
            return new RestResponse<List<SellerRespDto>>(sellerRespDtos);
        }else {
            return new RestResponse<List<SellerRespDto>>(sellerRespDtos);
        }
    }

    @Override
    public RestResponse<List<SellerRespDto>> queryListByFeign(SellerQueryReqDto sellerQueryReqDto) {
        // The result is the same as queryList for the same request, mapped to SellerRespDto.
        List<SellerEo> sellerEos = iSellerService.queryList(sellerQueryReqDto);
        List<SellerRespDto> sellerRespDtos = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(sellerEos)) {
            DtoHelper.eoList2DtoList(sellerEos, sellerRespDtos, SellerRespDto.class);
            return new RestResponse<List<SellerRespDto>>(sellerRespDtos);
        }else {
            return new RestResponse<List<SellerRespDto>>(sellerRespDtos);
        }
    }

    @Override
    public RestResponse<SellerBusinessScopeRespDto> queryBusinessScopeBySellerIdAndBusinessId(
            @PathVariable("sellerId") Long sellerId, @PathVariable("businessId") Long businessId) {
        SellerBusinessScopeRespDto sellerBusinessScopeRespDto = new SellerBusinessScopeRespDto();
        // The single scope entity is copied into the newly created DTO, which is returned whatever
        // the lookup yields.
        SellerBusinessScopeEo sellerBusinessScopeEo = iSellerBusinessScopeService.queryBusinessScopeBySellerIdAndBusinessId(sellerId, businessId);
        DtoHelper.eo2Dto(sellerBusinessScopeEo, sellerBusinessScopeRespDto);
        return new RestResponse<SellerBusinessScopeRespDto>(sellerBusinessScopeRespDto);
    }

    @Override
    public RestResponse<SellerRespDto> queryById(@PathVariable("id") Long id) {
        // An id of null or 0 gives a response with null data, and the service is never called for
        // it.
        if (id == null || id == 0) {
            return new RestResponse<>(null);
        }
        SellerEo sellerEo = iSellerService.querySellerById(id);
        SellerRespDto sellerRespDto = new SellerRespDto();
        DtoHelper.eo2Dto(sellerEo, sellerRespDto);
        return new RestResponse<>(sellerRespDto);
    }

    /**
     * <p>根据商家ID获取关联的服务范围</p>
     */
    @Override
    public RestResponse<List<SellerAreaDto>> queryAreaBySellerId(Long sellerId) {
        // The entity list is converted into SellerAreaDto objects; this method is also called once
        // for each row by queryPageSeller.
        List<SellerAreaEo> sellerAreaEoList = iSellerService.querySellerAreaList(sellerId);
        List<SellerAreaDto> sellerAreaDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(sellerAreaEoList, sellerAreaDtoList, SellerAreaDto.class);
        return new RestResponse<>(sellerAreaDtoList);
    }

    @Override
    public RestResponse<List<SellerAreaDto>> queryAreaList(SellerAreaDto sellerAreaDto) {
        // This overload filters areas by the fields set on the given SellerAreaDto, not by seller
        // id alone.
        List<SellerAreaEo> sellerAreaEoList = iSellerService.querySellerAreaList(sellerAreaDto);
        List<SellerAreaDto> sellerAreaDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(sellerAreaEoList, sellerAreaDtoList, SellerAreaDto.class);
        return new RestResponse<>(sellerAreaDtoList);
    }


    /* (non-Javadoc)
     * @see com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi#queryList(com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto)
     *
     * Same logic as queryList.
     */
    @Override
    public RestResponse<List<SellerRespDto>> queryListOnPost(SellerQueryReqDto sellerQueryReqDto) {
        // A null or empty result returns an empty list, the same as the other list queries.
        List<SellerEo> sellerEos = iSellerService.queryList(sellerQueryReqDto);
        List<SellerRespDto> sellerRespDtos = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(sellerEos)) {
            DtoHelper.eoList2DtoList(sellerEos, sellerRespDtos, SellerRespDto.class);
            return new RestResponse<List<SellerRespDto>>(sellerRespDtos);
        }else {
            return new RestResponse<List<SellerRespDto>>(sellerRespDtos);
        }
    }

}
