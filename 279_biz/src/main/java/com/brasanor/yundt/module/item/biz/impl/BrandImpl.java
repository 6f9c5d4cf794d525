/*
 * Manages brands for the current tenant and instance by delegating to remote brand command and
 * query APIs. Create and modify convert a Brand into a request DTO, stamp it with the tenant and
 * instance ids from the context, and raise a BizException when the remote call fails. The queries
 * send a JSON filter carrying the same ids and copy the returned DTOs back into Brand objects.
 * Creation supplies a generated code and an enabled status when they are missing, while
 * modification keeps the stored code. Generated codes come from one timestamp counter shared by
 * every instance of the class.
 */
package com.brasanor.yundt.module.item.biz.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.item.api.base.IBrandApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.StatusEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.TagReqDto.BrandReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IBrandQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.domain.util.ConvertUtil;
import com.brasanor.yundt.module.item.api.IBrand;
import com.brasanor.yundt.module.item.bo.Brand;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BrandImpl implements IBrand {
	
	@Autowired
	private IContext context;
	@Autowired
	private IBrandApi brandApi;
	@Autowired
	private IBrandQueryApi brandQueryApi;
	
	/**
	 * Millisecond value of the last generated code, shared class-wide; it is only read and written
	 * inside the synchronized nextCode.
	 */
	private static long lastCodeMillis;
	
	/**
	 * Truncates the clock to whole seconds and takes the larger of that and the last value plus
	 * 1000, so codes always increase. For example, two calls at 12:00:00.300 yield 120000 and then
	 * 120001 as the time part, and a burst of calls can run ahead of the clock.
	 */
	private static synchronized String nextCode() {
		long now = System.currentTimeMillis() / 1000 * 1000;
		lastCodeMillis = Math.max(now, lastCodeMillis + 1000);
		return DateUtil.format(new Date(lastCodeMillis), "yyyyMMddHHmmss");
	}
	
	@Override
	public Long create(Brand brand) {
		
		BrandReqDto brandReqDto = ConvertUtil.convert(brand, BrandReqDto.class);
		
		if(StringUtils.isBlank(brand.getCode())) {
			// Without a caller code, the current time to the second becomes the code, as 14
			// digits, moved one second past the last code issued here when needed.
			String code = nextCode();
			brandReqDto.setCode(code);
		}
		
		// Only a null status is defaulted, so a status supplied by the caller is kept.
		if(brandReqDto.getStatus() == null) {
			brandReqDto.setStatus(StatusEnum.ENABLED.getStatus());
		}
		
		//S 设置租户
		brandReqDto.setTenantId(context.tenantId());
		brandReqDto.setInstanceId(context.instanceId());
		//E 设置租户
		
		
		RestResponse<Long> restResponse = brandApi.addBrand(brandReqDto);
		// A result code of "0" means success; any other code is rethrown with the remote code and
		// message.
		if(!"0".equals(restResponse.getResultCode())) {
			throw new BizException(restResponse.getResultCode(), restResponse.getResultMsg());
		}
		
		return restResponse.getData();
	}

	@Override
	public Long modify(Brand brand) {
		BrandReqDto brandReqDto = ConvertUtil.convert(brand, BrandReqDto.class);
		
		// Loads the stored brand first, both to reject unknown ids and to reuse its code, so any
		// code in the input is ignored.
		BrandRespDto dto = brandQueryApi.queryById(brandReqDto.getId()).getData();
		if(dto == null) {
			throw new BizException("修改的品牌不存在");
		}
		
		brandReqDto.setCode(dto.getCode());
		
		//S 设置租户
		brandReqDto.setTenantId(context.tenantId());
		brandReqDto.setInstanceId(context.instanceId());
		//E 设置租户
		
		RestResponseHelper.checkOrThrow(brandApi.modifyBrand(brandReqDto));
		// Returns the id from the input rather than anything from the remote response.
		return brandReqDto.getId();
	}

	@Override
	public RestResponse<Void> remove(String brandIds) {
		// The remote response is returned unchecked, so callers must inspect the result code
		// themselves.
		return brandApi.removeById(brandIds);
	}

	@Override
	public PageInfo<Brand> query(Brand brand, Integer pageNum, Integer pageSize) {
		// Serializing the brand turns its populated fields into filter keys, and the tenant and
		// instance ids put next override any such values from the brand.
		JSONObject filter = JSONObject.parseObject(JSON.toJSONString(brand));
		//S 设置租户
		filter.put("tenantId", context.tenantId());
		filter.put("instanceId", context.instanceId());
		//E 设置租户
		List<Brand> brandList = new ArrayList<>();
		PageInfo pageInfo = brandQueryApi.queryByPage(filter.toJSONString(), pageNum, pageSize).getData();
		// The list is converted only when it is non-empty, so an empty page is returned as
		// received.
		if(CollectionUtils.isNotEmpty(pageInfo.getList())) {
			CubeBeanUtils.copyCollection(brandList, pageInfo.getList(), Brand.class);
			pageInfo.setList(brandList);
		}
		
		return pageInfo;
	}

	@Override
	public Brand getById(Long brandId) {
		RestResponse<BrandRespDto> restResponse = brandQueryApi.queryById(brandId);
		if(!"0".equals(restResponse.getResultCode())) {
			throw new BizException(restResponse.getResultCode(), restResponse.getResultMsg());
		}
		Brand brand = ConvertUtil.convert(restResponse.getData(), Brand.class);
		
		return brand;
	}

	@Override
	public List<Brand> getList() {

		List<Brand> brandList = new ArrayList<>();
		JSONObject filter = new JSONObject();

		filter.put("tenantId", context.tenantId());
		filter.put("instanceId", context.instanceId());
		filter.put("status", 1);   //查询启用的品牌
		// A page of size 1 is fetched only to learn the total count.
		PageInfo pageInfo = brandQueryApi.queryByPage(filter.toJSONString(), 1, 1).getData();
		if (pageInfo != null && pageInfo.getTotal() > 0){

			// With 100 per page, a total of 250 gives 3 pages and a total of 200 also gives 3,
			// where the last page comes back empty and the list check below skips it.
			int count = (int) (pageInfo.getTotal()/100 + 1);
			for(int i = 1; i <= count; i++){
				PageInfo<BrandRespDto> page = brandQueryApi.queryByPage(filter.toJSONString(), i, 100).getData();
				if (page != null && CollectionUtils.isNotEmpty(page.getList())){

					Brand brand = null;
					for (BrandRespDto brandDto : page.getList()){
						brand = new Brand();

						CubeBeanUtils.copyProperties(brand, brandDto);
						brandList.add(brand);
					}
				}
			}
		}

		return brandList;
	}


}
