/*
 * Serves credit account queries: paged and unpaged account searches, lookups by entity ids, paged
 * account configuration, account record detail, one customer's account detail and a total across
 * customer accounts. Each method shown passes its arguments unchanged to the account service and
 * wraps the return value in a RestResponse. Filtering, paging and aggregation therefore happen in
 * that service. Other services and data access objects are injected alongside it, and the class
 * keeps no state of its own between calls.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.ConfigAccountSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditAccountSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditCustomerAccountReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountBaseRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountRecordDetailRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditCustomerAccountDetailRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditCustomerAccountTotalRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditAccountQueryApi;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditAccountService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditEntityService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditRecordService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditTermModelService;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditAccountDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditRecordDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditTermModelDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.PolicyDas;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 授信账户表 接口api实现
 * </p>
 */
@Service("creditAccountQueryApi")
public class CreditAccountQueryApiImpl implements ICreditAccountQueryApi {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Account service that receives every query made in this class.
     */
    @Resource
    private ICreditAccountService creditAccountService;


    /**
     * This field and the service and DAS fields below are injected by Spring when the context
     * starts, and startup fails if a matching bean is missing.
     */
    @Resource
    private ICreditRecordService iCreditRecordService;

    @Autowired
    private CreditRecordDas creditRecordDas;

    @Autowired
    private CreditAccountDas creditAccountDas;

    @Autowired
    private ICreditTermModelService icreditTermModelService;

    @Autowired
    private CreditTermModelDas creditTermModelDas;

    @Autowired
    private ICreditEntityService iCreditEntityService;

    @Autowired
    private PolicyDas policyDas;

    @Override
    public RestResponse<PageInfo<CreditAccountPageRespDto>> queryByPage(CreditAccountSearchReqDto creditAccountSearchReqDto, Integer pageNum, Integer pageSize) {
        // pageNum and pageSize go to the service as separate arguments rather than inside the
        // search DTO; the returned PageInfo carries both the page rows and the totals.
        PageInfo<CreditAccountPageRespDto> creditAccountEoPageInfo =  creditAccountService.queryByPage(creditAccountSearchReqDto,pageNum,pageSize);
        return new RestResponse<>(creditAccountEoPageInfo);
    }


    @Override
    public RestResponse<List<CreditAccountPageRespDto>> findAccount(CreditAccountSearchReqDto creditAccountSearchReqDto){
        // Takes the same search DTO as queryByPage but has no paging arguments, and returns the
        // whole matching list.
        return new RestResponse<List<CreditAccountPageRespDto>>(creditAccountService.findAccount(creditAccountSearchReqDto));
    }

    @Override
    public RestResponse<List<CreditAccountPageRespDto>> queryAccountByEntityIds(CreditAccountSearchReqDto creditAccountSearchReqDto) {
        // The entity ids to match travel inside the search DTO; this layer does not check them, so
        // an empty or null id set reaches the service as given.
        return new RestResponse<List<CreditAccountPageRespDto>>(creditAccountService.queryAccountByEntityIds(creditAccountSearchReqDto));

    }

    @Override
    public RestResponse<PageInfo<CreditAccountBaseRespDto>> queryConfigByPage(ConfigAccountSearchReqDto searchReqDto) {
        // No separate page number or size is passed here, unlike queryByPage, so the service
        // builds the PageInfo from the config search DTO alone.
        PageInfo<CreditAccountBaseRespDto> pageInfo = creditAccountService.queryConfigByPage(searchReqDto);
        return new RestResponse<>(pageInfo);

    }
    @Override
    public RestResponse<CreditAccountRecordDetailRespDto> findAccountRecordDetail(Long id) {
        // Looks up by the account id; if the service returns null, the response carries a null
        // payload.
        return new RestResponse<CreditAccountRecordDetailRespDto>(creditAccountService.findAccountRecordDetail(id));


    }
    @Override
    public RestResponse<CreditCustomerAccountDetailRespDto> findCustomerAccount(CreditCustomerAccountReqDto creditCustomerAccountReqDto) {

        // Despite the plural variable name, the service returns a single detail DTO for the
        // customer described in the request.
        CreditCustomerAccountDetailRespDto creditCustomerAccountRespDtos = creditAccountService.findCustomerAccount(creditCustomerAccountReqDto);
        return new RestResponse<>(creditCustomerAccountRespDtos);
    }

    @Override
    public RestResponse<CreditCustomerAccountTotalRespDto> findTotalCustomerAccount() {
        // Takes no arguments, so the service decides which customer accounts are totalled.
        return new RestResponse<CreditCustomerAccountTotalRespDto>(creditAccountService.findTotalCustomerAccount());

    }


}
