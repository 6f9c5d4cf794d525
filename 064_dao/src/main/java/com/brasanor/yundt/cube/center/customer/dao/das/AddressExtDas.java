/*
 * Spring repository bean for address records (AddressEo, Long key) that adds address operations on
 * top of the inherited base methods. Each method passes its arguments unchanged to
 * AddressExtMapper and returns whatever the mapper returns.
 */
package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.dao.customer.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.AddressEo;
import com.brasanor.yundt.cube.center.customer.dao.mapper.AddressExtMapper;

import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 地址 数据访问服务实现类
 * </p>
 *
 */
@Repository
public class AddressExtDas extends AbstractBaseDas<AddressEo, Long> {
    @Resource
    private AddressExtMapper addressExtMapper;

    public void updateStatusByOrgInfoId(Long orgInfoId, String addressType, Long id) {
        this.addressExtMapper.updateStatusByOrgInfoId(orgInfoId, addressType, id);
    }

    /**
     * Five lookup keys go to the mapper in the order received. The result is a single AddressEo,
     * so how zero or several matching rows are handled is up to the mapper.
     */
    public AddressEo queryAddressByCustomerCodeAndSapAddressCode(String customerCode, String sapAddressCode,String organizationCode,String deptCode,String channelCode){
        return this.addressExtMapper.queryAddressByCustomerCodeAndSapAddressCode(customerCode,sapAddressCode,organizationCode,deptCode,channelCode);
    }

    public void deleteByAddressId(String addressId){
        this.addressExtMapper.deleteByAddressId(addressId);
    }

    /**
     * The whole set goes to the mapper in one call rather than one call per id.
     */
    public void deleteByUserId(Set<Long> userIds){
        this.addressExtMapper.deleteByUserId(userIds);
    }

    public void insertByAddressEo(AddressEo addressEo){
        this.addressExtMapper.insertByAddressEo(addressEo);
    }
}
