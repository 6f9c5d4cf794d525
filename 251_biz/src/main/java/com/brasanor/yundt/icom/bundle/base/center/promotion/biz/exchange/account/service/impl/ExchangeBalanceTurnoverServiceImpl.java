/*
 * Provides create, update, logical delete, single lookup and paged lookup for exchange balance
 * turnover rows. Each operation copies between request or response DTOs and
 * ExchangeBalanceTurnoverEo and delegates the storage work to ExchangeBalanceTurnoverDas.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceTurnoverReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceTurnoverRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.IExchangeBalanceTurnoverService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das.ExchangeBalanceTurnoverDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceTurnoverEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ExchangeBalanceTurnoverServiceImpl implements IExchangeBalanceTurnoverService {

	@Resource
    private ExchangeBalanceTurnoverDas exchangeBalanceTurnoverDas;


	@Override
	public Long addExchangeBalanceTurnover(ExchangeBalanceTurnoverReqDto addReqDto) {
		ExchangeBalanceTurnoverEo exchangeBalanceTurnoverEo = new ExchangeBalanceTurnoverEo();
		DtoHelper.dto2Eo(addReqDto, exchangeBalanceTurnoverEo);
	    exchangeBalanceTurnoverDas.insert(exchangeBalanceTurnoverEo);
	    // The id is read back from the entity after the insert, so the caller gets whatever value
	    // the Das set on the entity during insert.
	    return exchangeBalanceTurnoverEo.getId();
	}
	
	@Override
	public void modifyExchangeBalanceTurnover(ExchangeBalanceTurnoverReqDto modifyReqDto) {
		ExchangeBalanceTurnoverEo exchangeBalanceTurnoverEo = new ExchangeBalanceTurnoverEo();
        // The entity starts empty and receives only the request's fields before updateSelective,
        // so both the row chosen and its new values come entirely from request data.
        DtoHelper.dto2Eo(modifyReqDto, exchangeBalanceTurnoverEo);
        exchangeBalanceTurnoverDas.updateSelective(exchangeBalanceTurnoverEo);
	}
	
	@Override
    @Transactional(rollbackFor = Exception.class)
	public void removeExchangeBalanceTurnover(String ids, Long instanceId) {
		// ids is a comma-separated list, so "3,7,9" gives three logical deletes. Any piece that is
		// not a plain number, such as " 7" or an empty ids string, makes Long.valueOf throw, and
		// rollbackFor = Exception.class then undoes the deletes already done.
		String[] removeIds = ids.split(",");
		for (String id : removeIds) {
		    exchangeBalanceTurnoverDas.logicDeleteById(Long.valueOf(id));
		}
	}

	@Override
	public ExchangeBalanceTurnoverRespDto queryById(Long id) {
		ExchangeBalanceTurnoverEo exchangeBalanceTurnoverEo = exchangeBalanceTurnoverDas.selectByPrimaryKey(id);
		ExchangeBalanceTurnoverRespDto exchangeBalanceTurnoverRespDto = new ExchangeBalanceTurnoverRespDto();
        DtoHelper.eo2Dto(exchangeBalanceTurnoverEo, exchangeBalanceTurnoverRespDto);
        return exchangeBalanceTurnoverRespDto;
	}

	@Override
	public PageInfo<ExchangeBalanceTurnoverRespDto> queryByPage(ExchangeBalanceTurnoverReqDto pageReqDto) {
        ExchangeBalanceTurnoverEo exchangeBalanceTurnoverEo = new ExchangeBalanceTurnoverEo();
        // The request is copied into an entity that serves as the example filter for selectPage,
        // together with the request's page number and page size.
        DtoHelper.dto2Eo(pageReqDto, exchangeBalanceTurnoverEo);
		PageInfo<ExchangeBalanceTurnoverEo> eoPageInfo = exchangeBalanceTurnoverDas.selectPage(exchangeBalanceTurnoverEo, pageReqDto.getPageNum(), pageReqDto.getPageSize());
		PageInfo<ExchangeBalanceTurnoverRespDto> dtoPageInfo = new PageInfo<>();
        // The paging fields are copied while list and navigatepageNums are skipped; the list is
        // then replaced with the converted DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ExchangeBalanceTurnoverRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ExchangeBalanceTurnoverRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
	}

}
