/*
 * Base implementation of customer auditing and address upkeep. Auditing passes straight to
 * ICustomerExtService; deleteAndUpdateAddress runs in one transaction rolled back on any
 * exception, so a failure while adding is undone within that transaction; addAddress converts DTOs
 * to AddressEo and inserts them in one batch without setting any field.
 */
package com.yx.tcbj.center.customer.biz.service.adapter;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.AuditOperationResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAuditReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAddressReqDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IAddressService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerExtService;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.AddressDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.AddressEo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.dto.request.AddressExtReqDto;
import com.yx.tcbj.center.customer.biz.service.ICustomerExpandService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * 客户扩展 服务适配器: auditing goes to the customer center's customer service, addresses to its
 * address service; the project variants override what differs.
 */
public abstract class AbstractCustomerExpandServiceImpl implements ICustomerExpandService {

    @Resource
    private ICustomerExtService customerExtService;

    @Resource
    private IAddressService addressService;

    @Resource
    private AddressDas addressDas;

    @Override
    public AuditOperationResultDto auditCustomer(CustomerAuditReqDto reqDto) {
        return customerExtService.auditCustomer(reqDto);
    }

    /**
     * Removes the organisation's addresses of the given type, then adds the given addresses under
     * that organisation and type.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteAndUpdateAddress(AddressExtReqDto reqDto) {
        // Both checks run before anything is removed, so a missing org id or type fails with no
        // change.
        Assert.notNull(reqDto.getOrgInfoId(), "组织ID不能为空");
        Assert.notNull(reqDto.getAddressType(), "地址类型不能为空");
        // Removal comes first so the listed addresses become the whole set of that type; a null or
        // empty list just clears the type.
        addressService.removeAddressByOrgInfoIdAndType(reqDto.getOrgInfoId(), reqDto.getAddressType());
        if (!CollectionUtils.isEmpty(reqDto.getAddressList())) {
            for (AddressAddReqDto address : reqDto.getAddressList()) {
                // Org id and type are overwritten on each address, so values sent inside the list
                // are ignored.
                address.setOrgInfoId(reqDto.getOrgInfoId());
                address.setAddressType(reqDto.getAddressType());
                addressService.addAddress(address);
            }
        }
    }

    /**
     * Inserts the given addresses as they are.
     */
    @Override
    public void addAddress(List<CustomerAddressReqDto> reqDto) {
        // A null or empty list does nothing, so no empty batch insert is issued.
        if (!CollectionUtils.isEmpty(reqDto)) {
            List<AddressEo> addressEoList = Lists.newArrayList();
            DtoHelper.dtoList2EoList(reqDto, addressEoList, AddressEo.class);
            addressDas.insertBatch(addressEoList);
        }
    }
}
