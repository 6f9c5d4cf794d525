/*
 * Upserts customer addresses. For each request item, an example query looks for an existing
 * address by user id, customer code and SAP address code, plus organization, department and
 * channel codes only when these are non-empty. A match becomes an update carrying the first
 * match's id; otherwise the item becomes a new row. All new rows are inserted in one batch, then
 * all matched rows are updated in one batch by id. One lookup query runs per item.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.mkld;

import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAddressReqDto;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerAddressServiceImpl;
import com.brasanor.yundt.cube.center.customer.dao.das.AddressExtDas;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerAddressDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.AddressEo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 客户地址(CustomerAddress)表服务实现类
 *
 */
@Service("mkld_ICustomerAddressService")
public class MkldCustomerAddressServiceImpl extends AbstractCustomerAddressServiceImpl {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private CustomerAddressDas customerAddressDas;
    @Resource
    private AddressExtDas addressExtDas;

    @Override
    public void addCustomerAddress(List<CustomerAddressReqDto> reqDto) {
        // A null or empty list returns at once without touching the database.
        if (CollectionUtils.isEmpty(reqDto)) {
            return;
        }
        //需要新增的eo数据
        List<AddressEo> addressEoList = new ArrayList<>();
        //需要修改的eo数据
        List<AddressEo> updateEoList = new ArrayList<>();
        for (CustomerAddressReqDto addressReqDto : reqDto) {
            //先看有没有记录，如果有记录根据id修改
            AddressEo queryEo = new AddressEo();
            queryEo.setUserId(addressReqDto.getUserId());
            queryEo.setCustomerCode(addressReqDto.getCustomerCode());
            queryEo.setSapAddressCode(addressReqDto.getSapAddressCode());
            // Organization, department and channel codes that are null or "" are left unset on the
            // query example instead of being copied in.
            if (StringUtils.isNotEmpty(addressReqDto.getOrganizationCode())) {
                queryEo.setOrganizationCode(addressReqDto.getOrganizationCode());
            }
            if (StringUtils.isNotEmpty(addressReqDto.getDepartmentCode())) {
                queryEo.setDepartmentCode(addressReqDto.getDepartmentCode());
            }
            if (StringUtils.isNotEmpty(addressReqDto.getChannelCode())) {
                queryEo.setChannelCode(addressReqDto.getChannelCode());
            }

            List<AddressEo> select = addressExtDas.select(queryEo);
            if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(select)) {
                AddressEo addressEo = new AddressEo();
                // Spring BeanUtils copies same-named properties from the request item, so every
                // such field of the stored row is set from the request, not merged with the
                // existing row.
                BeanUtils.copyProperties(addressReqDto, addressEo);
                // When several rows match, the id of the first returned one is used and the others
                // are left as they are.
                addressEo.setId(select.get(0).getId());
                updateEoList.add(addressEo);
            } else {
                AddressEo addressEo = new AddressEo();
                BeanUtils.copyProperties(addressReqDto, addressEo);
                addressEoList.add(addressEo);
            }
        }

        if (!CollectionUtils.isEmpty(addressEoList)) {
            // The lookups all run before any write, so two identical items in one request that
            // match no row both land here and are inserted twice.
            addressExtDas.insertBatch(addressEoList);
        }

        if (!CollectionUtils.isEmpty(updateEoList)) {
            // Updates run after inserts, in a single call keyed by the ids set above.
            addressExtDas.updateBatchByIds(updateEoList);
        }
    }
}
