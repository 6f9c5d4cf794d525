/*
 * Data-access bean for AddressEo rows keyed by Long. On top of the operations inherited from
 * AbstractBaseDas, it forwards an organization id, an address type and a record id in one call to
 * AddressMapper.updateStatusByOrgInfoId.
 */
package com.brasanor.yundt.cube.center.customer.dao.customer.das;

import com.brasanor.yundt.cube.center.customer.dao.customer.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.AddressMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.AddressEo;

import org.springframework.stereotype.Repository;

@Repository
public class AddressDas extends AbstractBaseDas<AddressEo, Long> {

    /**
     * 更新地址状态
     * @param orgInfoId 企业id
     * @param addressType 地址类型
     * @param id id
     */
    public void updateStatusByOrgInfoId(Long orgInfoId, String addressType, Long id) {
        // getMapper is cast to AddressMapper to reach its custom statement; if the inherited
        // mapper were some other type, the cast would throw ClassCastException.
        AddressMapper addressMapper = (AddressMapper) getMapper();
        addressMapper.updateStatusByOrgInfoId(orgInfoId, addressType, id);
    }

}
