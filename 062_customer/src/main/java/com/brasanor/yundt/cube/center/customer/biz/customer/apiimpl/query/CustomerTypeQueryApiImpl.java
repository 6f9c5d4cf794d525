/*
 * Serves customer type queries, turning CustomerTypeEo entities into CustomerTypeRespDto results.
 * The full views, queryAllCustomerType and queryCustomerTypeByPage, resolve the current user's
 * organization id once. They then enrich every type through getCustomerTypeRespDto with its
 * category and brand ids for that organization and its customer count. The simple view and
 * queryById only copy fields, and the remaining methods forward to the customer type service.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl.query;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerTypePageReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerTypeRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerTypeQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerTypeService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IRCustomerTypeBrandService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IRCustomerTypeDirService;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerTypeEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("customerTypeQueryApi")
public class CustomerTypeQueryApiImpl implements ICustomerTypeQueryApi{

	private Logger logger = LoggerFactory.getLogger(getClass());
	@Resource
	private ICustomerTypeService customerTypeService;
	@Resource
	private IRCustomerTypeDirService rCustomerTypeDirService;
	@Resource
	private IRCustomerTypeBrandService rCustomerTypeBrandService;
	@Autowired
	private ICustomerService customerService;
	@Resource
	private IContext context;

	@Override
	public RestResponse<List<CustomerTypeRespDto>> queryAllCustomerType(Integer customerTypeIdentification) {
		List<CustomerTypeEo> customerTypeEos = customerTypeService.queryAllCustomerType(customerTypeIdentification);
		List<CustomerTypeRespDto>  customerTypeRespDtos=new ArrayList<>(customerTypeEos.size());
		// Resolved once before the loop and shared by every row rather than looked up per type.
		Long orgId=customerTypeService.getCurrentUserOrgIdNoException(context.userId());
		for(CustomerTypeEo customerTypeEo:customerTypeEos){
			CustomerTypeRespDto customerTypeRespDto = getCustomerTypeRespDto(customerTypeEo,orgId);
			customerTypeRespDtos.add(customerTypeRespDto);
		}
		return new RestResponse<>(customerTypeRespDtos);
	}

	@Override
	public RestResponse<List<CustomerTypeRespDto>> queryAllSimpleCustomerType(Integer customerTypeIdentification) {
		List<CustomerTypeEo> customerTypeEos = customerTypeService.queryAllCustomerType(customerTypeIdentification);
		List<CustomerTypeRespDto>  customerTypeRespDtos=new ArrayList<>(customerTypeEos.size());
		for(CustomerTypeEo customerTypeEo:customerTypeEos) {
			CustomerTypeRespDto customerTypeRespDto = new CustomerTypeRespDto();
			DtoHelper.eo2Dto(customerTypeEo, customerTypeRespDto);
			customerTypeRespDtos.add(customerTypeRespDto);
		}
		return new RestResponse<>(customerTypeRespDtos);
	}

	/**
	 * Each call makes three more service calls for the type: directory ids and brand ids, both
	 * filtered by orgInfoId, then the number of customers of that type. The product type and brand
	 * fields get the same fixed labels for every type.
	 */
	private CustomerTypeRespDto getCustomerTypeRespDto(CustomerTypeEo customerTypeEo, Long orgInfoId) {
		CustomerTypeRespDto customerTypeRespDto = new CustomerTypeRespDto();
		DtoHelper.eo2Dto(customerTypeEo, customerTypeRespDto);
		customerTypeRespDto.setProductType("指定分类");
		customerTypeRespDto.setProductBrand("指定品牌");
		List<Long> dirIds=rCustomerTypeDirService.findByCustomerTypeId(customerTypeEo.getId(),orgInfoId);
		List<Long> brandIds=rCustomerTypeBrandService.findByCustomerTypeId(customerTypeEo.getId(),orgInfoId);
		customerTypeRespDto.setDirIds(dirIds);
		customerTypeRespDto.setProductBrandIds(brandIds);
		// Unlike the two id lists, the customer count is looked up by type id alone, with no
		// organization filter.
		Integer i=customerService.countByCustomerTypeId(customerTypeEo.getId());
		customerTypeRespDto.setCustomerNum(i);
		return customerTypeRespDto;
	}

	@Override
	public RestResponse<PageInfo<CustomerTypeRespDto>> queryCustomerTypeByPage(Integer pageNum, Integer pageSize) {

		// The page of entities comes from the customer service, not the type service, and each of
		// its rows is enriched against the current user's organization.
		PageInfo<CustomerTypeEo> customerTypeRespDtoPageInfo = customerService.queryCustomerTypeByPage(pageNum, pageSize);
		PageInfo<CustomerTypeRespDto> pageInfo=new PageInfo();
		List<CustomerTypeRespDto> list = new ArrayList<>();
		Long orgId=customerTypeService.getCurrentUserOrgIdNoException(context.userId());
		for(CustomerTypeEo customerTypeEo:customerTypeRespDtoPageInfo.getList()){
			CustomerTypeRespDto customerTypeRespDto = getCustomerTypeRespDto(customerTypeEo,orgId);
			list.add(customerTypeRespDto);
		}
		// Copies the paging metadata onto the new page; setList comes afterwards so the result
		// carries the converted DTOs whatever was copied for the list property.
		BeanUtils.copyProperties(customerTypeRespDtoPageInfo,pageInfo);
		pageInfo.setList(list);
		return new RestResponse<>(pageInfo);
	}

	@Override
	public RestResponse<PageInfo<CustomerTypeRespDto>> queryCustomerTypeByType(CustomerTypePageReqDto customerTypePageReqDto) {
		return new RestResponse<>(customerTypeService.queryCustomerTypeByType(customerTypePageReqDto));
	}

	/**
	 * Plain field copy of one entity, with no directory, brand or count enrichment.
	 */
	@Override
	public RestResponse<CustomerTypeRespDto> queryById(Long id) {
		CustomerTypeEo customerTypeEo = customerTypeService.queryById(id);
		CustomerTypeRespDto customerTypeRespDto= new CustomerTypeRespDto();
		DtoHelper.eo2Dto(customerTypeEo,customerTypeRespDto);
		return new RestResponse<>(customerTypeRespDto);
	}

	@Override
	public RestResponse<CustomerTypeRespDto> queryByCustomerId(Long customerId) {
		return new RestResponse<>(customerTypeService.queryByCustomerId(customerId));
	}

	@Override
	public RestResponse<List<CustomerNameSimpleRespDto>> queryListByIds(List<Long> ids) {
		return new RestResponse<>(customerTypeService.queryCustomerTyperNameListByIds(ids));
	}
}
