/*
 * Replaces a user's stored addresses. addAddress logically deletes every address currently held
 * for the user of the first request entry, then inserts the whole request list as new rows. The
 * request therefore becomes the full address set rather than an addition to it. A null or empty
 * list does nothing.
 */
package com.yx.tcbj.center.customer.biz.service.mkld;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAddressReqDto;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.AddressDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.AddressEo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.biz.service.adapter.AbstractCustomerExpandServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * mkld-客户扩展自定义接口实现
 */
@Service("mkld_ICustomerExpandService")
public class MkldCustomerExpandServiceImpl extends AbstractCustomerExpandServiceImpl {

    @Resource
    private AddressDas addressDas;

    @Override
    public void addAddress(List<CustomerAddressReqDto> reqDto) {
        //mkld地址数据清空，再插入
        if (!CollectionUtils.isEmpty(reqDto)) {
            AddressEo addressEo = new AddressEo();
            // Only the first entry's userId picks which rows are deleted, so entries carrying
            // another userId are inserted without their older rows being removed.
            addressEo.setUserId(reqDto.get(0).getUserId());
            List<AddressEo> select = addressDas.select(addressEo);
            if (!CollectionUtils.isEmpty(select)) {
                for (AddressEo oldAddressEo : select) {
                    addressDas.logicDeleteByExample(oldAddressEo);
                }
            }

            List<AddressEo> addressEoList = Lists.newArrayList();
            // Each request DTO is converted into a new AddressEo before the single batch insert.
            DtoHelper.dtoList2EoList(reqDto, addressEoList, AddressEo.class);
            addressDas.insertBatch(addressEoList);
        }
    }
}
