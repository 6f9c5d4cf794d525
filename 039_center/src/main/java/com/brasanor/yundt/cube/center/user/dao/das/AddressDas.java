/*
 * Data access for AddressEo rows. Status updates and the list query cast the inherited mapper to
 * AddressMapper. queryByUserId instead runs an example query through the inherited select.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AddressEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.AddressMapper;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AddressDas extends AbstractBaseDas<AddressEo, String> {

    public void updateStatus(Long userId, Long id){
        // The cast succeeds only if this DAS's mapper is an AddressMapper, and
        // updateStatusByOrgInfoId and selectAddressList rely on the same cast.
        AddressMapper addressMapper = (AddressMapper) getMapper();
        addressMapper.updateStatus(userId, id);
    }

    public void updateStatusByOrgInfoId(Long orgInfoId, String addressType, Long id){
        AddressMapper addressMapper = (AddressMapper) getMapper();
        addressMapper.updateStatusByOrgInfoId(orgInfoId, addressType, id);
    }

    public List<AddressEo> queryByUserId(Long userId){
    	// Only userId is set on the example object, so all of that user's address rows are
    	// returned.
    	AddressEo addressEo = new AddressEo();
    	addressEo.setUserId(userId);
    	return this.select(addressEo);
    }

    public List<AddressEo> selectAddressList(AddressEo eo){
        AddressMapper addressMapper = (AddressMapper) getMapper();
        return addressMapper.selectAddressList(eo);
    }
}
