/*
 * Serves the channel tree relation API as bean mkld_ICustomerRelationApi. Each of the six
 * overrides calls the same-named method on AbstractCustomerRelationApiImpl with its arguments
 * untouched and returns that response, so single and batch adds, edits, removals by id or parent
 * code, and replenishment all run the parent's logic.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerRelationReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerRelationApiImpl;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 渠道树结构关系表 服务实现类
 * </p>
 *
 */

@Service("mkld_ICustomerRelationApi")
public class MkldCustomerRelationApiImpl extends AbstractCustomerRelationApiImpl {


    @Override
    public RestResponse<Long> addCustomerRelation(CustomerRelationReqDto addReqDto) {
        return super.addCustomerRelation(addReqDto);
    }

    /**
     * The list is passed whole rather than looped over here, so per-item handling and any failure
     * partway through the batch are decided by the parent.
     */
    @Override
    public RestResponse<Void> addBatchCustomerRelation(List<CustomerRelationReqDto> dtoList) {
        return super.addBatchCustomerRelation(dtoList);
    }

    @Override
    public RestResponse<Void> modifyCustomerRelation(CustomerRelationReqDto modifyReqDto) {
        return super.modifyCustomerRelation(modifyReqDto);
    }

    @Override
    public RestResponse<Void>  removeCustomerRelation(String ids, Long instanceId){
        return super.removeCustomerRelation(ids, instanceId);
    }

    @Override
    public RestResponse<Void> removeCustomerRelationByParentCode(List<String> codes) {
        return super.removeCustomerRelationByParentCode(codes);
    }

    @Override
    public RestResponse<Void> replenishCustomerRelation(List<String> codes) {
        return super.replenishCustomerRelation(codes);
    }
}
