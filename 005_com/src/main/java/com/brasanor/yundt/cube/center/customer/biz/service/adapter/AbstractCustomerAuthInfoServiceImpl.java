/*
 * Implements customer authorization info create, update, delete and lookup over
 * CustomerAuthInfoDas. Request DTOs are copied into CustomerAuthInfoEo entities with DtoHelper for
 * writes, and results are copied back into response DTOs for reads.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAuthInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerAuthInfoRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerAuthInfoService;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerAuthInfoDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerAuthInfoEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 客户授权信息表 服务实现类
 * </p>
 *
 */
public abstract class AbstractCustomerAuthInfoServiceImpl implements ICustomerAuthInfoService {
	/**
	 * Injected DAO through which every method here reads and writes.
	 */
	@Resource
	private CustomerAuthInfoDas customerAuthInfoDas;

	/**
	 * Inserts the copied entity and returns the id that the insert set on it.
	 */
	@Override
	public Long addCustomerAuthInfo(CustomerAuthInfoReqDto addReqDto) {
		CustomerAuthInfoEo customerAuthInfoEo = new CustomerAuthInfoEo();
		DtoHelper.dto2Eo(addReqDto, customerAuthInfoEo);
		customerAuthInfoDas.insert(customerAuthInfoEo);
		return customerAuthInfoEo.getId();
	}

	/**
	 * Passes a fresh entity built from the DTO to updateSelective, so the row changed depends on
	 * the id carried in the DTO.
	 */
	@Override
	public void modifyCustomerAuthInfo(CustomerAuthInfoReqDto modifyReqDto) {
		CustomerAuthInfoEo customerAuthInfoEo = new CustomerAuthInfoEo();
		DtoHelper.dto2Eo(modifyReqDto, customerAuthInfoEo);
		customerAuthInfoDas.updateSelective(customerAuthInfoEo);
	}

	/**
	 * Splits ids on commas and logically deletes each one within one transaction; instanceId is
	 * not read. For example, "5,9" deletes 5 and then 9, and a non-numeric piece throws, rolling
	 * back earlier deletes.
	 */
	@Override
	@Transactional(rollbackFor=Exception.class)
	public void removeCustomerAuthInfo(String ids, Long instanceId) {
	    String[] removeIds = ids.split(",");
	    for (String id : removeIds){
	        customerAuthInfoDas.logicDeleteById(Long.valueOf(id));
	    }

	}

	@Override
	public CustomerAuthInfoRespDto queryById(Long id) {
		CustomerAuthInfoEo customerAuthInfoEo = customerAuthInfoDas.selectByPrimaryKey(id);
		CustomerAuthInfoRespDto customerAuthInfoRespDto = new CustomerAuthInfoRespDto();
		DtoHelper.eo2Dto(customerAuthInfoEo, customerAuthInfoRespDto);
		return customerAuthInfoRespDto;
	}

	/**
	 * The JSON filter is parsed into a request DTO and copied into an entity, which serves as the
	 * query example for selectPage. Paging metadata is then copied without list and
	 * navigatepageNums, and the list is converted separately.
	 */
	@Override
	public PageInfo<CustomerAuthInfoRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
		CustomerAuthInfoReqDto customerAuthInfoReqDto = JSON.parseObject(filter, CustomerAuthInfoReqDto.class);
		CustomerAuthInfoEo customerAuthInfoEo = new CustomerAuthInfoEo();
        DtoHelper.dto2Eo(customerAuthInfoReqDto, customerAuthInfoEo);
        PageInfo<CustomerAuthInfoEo> eoPageInfo = customerAuthInfoDas.selectPage(customerAuthInfoEo, pageNum, pageSize);
        PageInfo<CustomerAuthInfoRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CustomerAuthInfoRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CustomerAuthInfoRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
	}

}
