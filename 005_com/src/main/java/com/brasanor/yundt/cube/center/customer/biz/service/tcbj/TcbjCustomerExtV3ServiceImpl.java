/*
 * Implements the abstract V3 customer service by forwarding almost every call to the injected
 * ICustomerExtService and returning its result unchanged. Only the batch status update works on
 * its own, writing straight to CustomerDas. The update and status-refresh methods wrap a void
 * delegate call in RestResponse.VOID, so callers receive an empty success response whenever the
 * delegate returns without throwing.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerV3ReqDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerExtService;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerExtV3Service;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("tcbj_ICustomerExtV3Service")
public class TcbjCustomerExtV3ServiceImpl extends AbstractCustomerExtV3Service {

    /**
     * Receives every delegated query and write except the batch status update.
     */
    @Resource
    private ICustomerExtService customerExtService;

    /**
     * Used only by updateStatusBatch for direct entity updates.
     */
    @Resource
    private CustomerDas customerDas;

    @Override
    public CompanyInfoDto queryCompanyByCreditCode(String creditCode) {
        return customerExtService.queryCompanyByCreditCode(creditCode);
    }

    @Override
    public CustomerAddResultDto add(CustomerReqDto reqDto) {
        return customerExtService.add(reqDto);
    }

    /**
     * Runs inside one Spring transaction that rolls back on any Exception, checked ones included,
     * so if the update for the third id fails, the updates already made for the first two are
     * undone as well.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateStatusBatch(CustomerV3ReqDto reqDto) {
        // An empty id list performs no updates, and a null list throws NullPointerException when
        // the loop starts.
        for (Long id : reqDto.getIds()) {
            // A fresh entity carries only id and statusId, so the selective update is given no
            // other field values.
            CustomerEo customerEo = new CustomerEo();
            customerEo.setId(id);
            customerEo.setStatusId(reqDto.getStatusId());
            customerDas.updateSelective(customerEo);
        }
    }

    @Override
    public PageInfo<CustomerRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return customerExtService.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public Long queryOrgIdByUserId(Long userId) {
        return customerExtService.queryOrgIdByUserId(userId);
    }

    @Override
    public RestResponse<Void> update(CustomerReqExtDto reqDto) {
        // The delegate's result is not inspected; RestResponse.VOID is returned whenever the call
        // completes without an exception.
        customerExtService.update(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> customerStatusRefreshDisable(CustomerReqDto reqDto) {
        // The delegate is called with no arguments, then RestResponse.VOID is returned.
        customerExtService.disabledCustomer();
        return RestResponse.VOID;
    }
}
