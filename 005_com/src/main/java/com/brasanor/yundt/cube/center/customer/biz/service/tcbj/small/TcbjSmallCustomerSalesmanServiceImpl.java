/*
 * Stores customer-salesman relation records through CsRCustomerSalesmanDas, converting between
 * request or response DTOs and CsRCustomerSalesmanEo with DtoHelper. Add returns the id read from
 * the inserted entity, and modify passes a fresh entity to updateSelective. Remove logically
 * deletes each comma-separated id in one transaction. The paged query turns a JSON filter into an
 * example entity, then copies the page metadata and converts the list. Removal by organization ids
 * refuses a null or empty list.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj.small;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CsRCustomerSalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CsRCustomerSalesmanRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerSalesmanServiceImpl;
import com.brasanor.yundt.cube.center.customer.dao.das.CsRCustomerSalesmanDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CsRCustomerSalesmanEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("tcbj_small_CustomerSalesmanService")
public class TcbjSmallCustomerSalesmanServiceImpl extends AbstractCustomerSalesmanServiceImpl {

	@Resource
	private CsRCustomerSalesmanDas csRCustomerSalesmanDas;
	/**
	 * The returned id is read from the entity after the insert, so it depends on the insert
	 * writing the generated key back into csRCustomerSalesmanEo.
	 */
	@Override
	public Long addCsRCustomerSalesman(CsRCustomerSalesmanReqDto addReqDto)  {
		CsRCustomerSalesmanEo csRCustomerSalesmanEo = new CsRCustomerSalesmanEo();
		DtoHelper.dto2Eo(addReqDto, csRCustomerSalesmanEo); // DTO转换成EO
		csRCustomerSalesmanDas.insert(csRCustomerSalesmanEo);
		return csRCustomerSalesmanEo.getId();
	}

	@Override
	public void modifyCsRCustomerSalesman(CsRCustomerSalesmanReqDto modifyReqDto) {
		// Only the fields copied from the request are set on the new entity passed to
		// updateSelective, so the request must carry the row's id.
		CsRCustomerSalesmanEo csRCustomerSalesmanEo = new CsRCustomerSalesmanEo();
		DtoHelper.dto2Eo(modifyReqDto, csRCustomerSalesmanEo); // DTO转换成EO
		csRCustomerSalesmanDas.updateSelective(csRCustomerSalesmanEo);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void removeCsRCustomerSalesman(String ids, Long instanceId) {
		// Splitting "5,,6" yields an empty middle piece that Long.valueOf cannot parse. That throw
		// makes rollbackFor = Exception.class undo the deletes already made.
		String[] removeIds = ids.split(",");
		for (String id : removeIds) {
			this.csRCustomerSalesmanDas.logicDeleteById(Long.valueOf(id));
		}
	}
	
	@Override
	public CsRCustomerSalesmanRespDto queryById(Long id) {
		CsRCustomerSalesmanEo csRCustomerSalesmanEo = this.csRCustomerSalesmanDas.selectByPrimaryKey(id);
		//EO转换成DTO
		CsRCustomerSalesmanRespDto csRCustomerSalesmanRespDto = new CsRCustomerSalesmanRespDto();
		DtoHelper.eo2Dto(csRCustomerSalesmanEo, csRCustomerSalesmanRespDto);
		return csRCustomerSalesmanRespDto;
	}

	@Override
	public PageInfo<CsRCustomerSalesmanRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
		
		// The filter JSON is parsed into the request DTO and copied into an example entity, which
		// selectPage receives with the page number and size.
		CsRCustomerSalesmanReqDto csRCustomerSalesmanReqDto = JSON.parseObject(filter, CsRCustomerSalesmanReqDto.class);
		CsRCustomerSalesmanEo csRCustomerSalesmanEo = new CsRCustomerSalesmanEo();
		DtoHelper.dto2Eo(csRCustomerSalesmanReqDto, csRCustomerSalesmanEo);
		
		PageInfo<CsRCustomerSalesmanEo> eoPageInfo = csRCustomerSalesmanDas.selectPage(csRCustomerSalesmanEo, pageNum, pageSize);
		PageInfo<CsRCustomerSalesmanRespDto> dtoPageInfo = new PageInfo<>();

        // The entity list is skipped here because it holds a different type, and it is replaced
        // below by the converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        
        List<CsRCustomerSalesmanRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CsRCustomerSalesmanRespDto.class);
        dtoPageInfo.setList(dtoList);

		return dtoPageInfo;
	}



	@Override
	public Integer removeCustomerSalesmanByOrgIds(List<Long> orgIds) {
		// A null or empty list raises BizException before the DAS is reached. Otherwise the
		// Integer from removeCustomerSalesmanByOrgIds is returned as is.
		if(orgIds != null && orgIds.size() > 0){
			return csRCustomerSalesmanDas.removeCustomerSalesmanByOrgIds(orgIds);
		}else {
			throw new BizException("数据不能为空");
		}
	}
}
