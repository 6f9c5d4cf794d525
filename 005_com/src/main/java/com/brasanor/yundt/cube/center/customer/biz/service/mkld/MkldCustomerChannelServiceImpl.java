/*
 * Manages customer channel rows for the mkld variant, keyed by an organization code and three
 * channel codes. Paged queries start from CustomerChannelDas.filter(), add LIKE or equality
 * conditions from the request, page the result and convert the entity page into response DTOs. The
 * batch method looks each entry up by its organization and channel codes and splits the list into
 * updates of existing rows and inserts of new ones. Lookup by channel code returns the first
 * matching row.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.mkld;

import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerChannelReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerChannelRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerChannelServiceImpl;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerChannelDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerChannelEo;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * @description: 渠道实现 单表 CustomChannel
 **/
@Service("mkld_ICustomerChannelService")
public class MkldCustomerChannelServiceImpl extends AbstractCustomerChannelServiceImpl {

    @Resource
    private CustomerChannelDas customerChannelDas;

    @Override
    public PageInfo<CustomerChannelRespDto> queryByPage(CustomerChannelReqDto customerChannelReqDto) {
        ExtQueryChainWrapper<CustomerChannelEo> filter = customerChannelDas.filter();
        // Rejects requests with a blank organization code, so this paging is meant to be scoped to
        // one organization. The message text refers to it as the department code.
        AssertUtil.isTrue(StringUtils.isNotBlank(customerChannelReqDto.getOrganizationCode()),"部门编码不可为空！");
        if (ObjectUtils.isNotEmpty(customerChannelReqDto.getChannelName())) {
            // Channel name is a contains match, so "North" also matches "North East".
            filter.like("channel_name", "%" + customerChannelReqDto.getChannelName() + "%");
        }
        if (ObjectUtils.isNotEmpty(customerChannelReqDto.getOrganizationCode())) {
            // Exact match on organization code, unlike queryOrganizationPage, which uses LIKE.
            filter.eq("organization_code", customerChannelReqDto.getOrganizationCode());
        }
        PageInfo<CustomerChannelEo> eoPageInfo = filter.page(customerChannelReqDto.getPageNum(), customerChannelReqDto.getPageSize());
        PageInfo<CustomerChannelRespDto> dtoPageInfo = new PageInfo<>();
        // Paging totals are copied, except list and navigatepageNums, which are rebuilt from the
        // converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CustomerChannelRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CustomerChannelRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public void batchCustomerChannel(List<CustomerChannelReqDto> list) {
        List<CustomerChannelEo> eoList = new ArrayList<>();
        List<CustomerChannelEo> updateList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            for (CustomerChannelReqDto customerChannelReqDto : list) {
                CustomerChannelEo customerChannelEo = new CustomerChannelEo();
                // The lookup key is the organization code and the three channel codes, copied as
                // they are with empty or null values included. The business batch, by contrast,
                // skips empty codes.
                customerChannelEo.setOrganizationCode(customerChannelReqDto.getOrganizationCode());
                customerChannelEo.setChannelCode(customerChannelReqDto.getChannelCode());
                customerChannelEo.setChannelCode2(customerChannelReqDto.getChannelCode2());
                customerChannelEo.setChannelCode3(customerChannelReqDto.getChannelCode3());
                List<CustomerChannelEo> existingEoList = customerChannelDas.select(customerChannelEo);
                // A match lends the first found id, so the whole DTO becomes an update; any rows
                // after the first are left unchanged.
                if (CollectionUtils.isNotEmpty(existingEoList)) {
                    CustomerChannelEo customerChannelEo1 = new CustomerChannelEo();
                    DtoHelper.dto2Eo(customerChannelReqDto, customerChannelEo1);
                    customerChannelEo1.setId(existingEoList.get(0).getId());
                    updateList.add(customerChannelEo1);
                } else {
                    // Unmatched entries go to insert. Since nothing is written during the loop,
                    // duplicates within one list are all inserted when no row exists yet.
                    CustomerChannelEo customerChannelEo1 = new CustomerChannelEo();
                    DtoHelper.dto2Eo(customerChannelReqDto, customerChannelEo1);
                    eoList.add(customerChannelEo1);
                }
            }
        }
        // Updates run before inserts here, the reverse of the business batch. A null or empty
        // input reaches neither call.
        if (CollectionUtils.isNotEmpty(updateList)) {
            customerChannelDas.updateBatchByIds(updateList);
        }
        if (CollectionUtils.isNotEmpty(eoList)) {
            customerChannelDas.insertBatch(eoList);
        }
    }

    @Override
    public PageInfo<CustomerChannelRespDto> queryOrganizationPage(CustomerChannelReqDto customerChannelReqDto) {
        ExtQueryChainWrapper<CustomerChannelEo> filter = customerChannelDas.filter();
        if (ObjectUtils.isNotEmpty(customerChannelReqDto.getOrganizationName())) {
            filter.like("organization_name", "%" + customerChannelReqDto.getOrganizationName() + "%");
        }
        if (ObjectUtils.isNotEmpty(customerChannelReqDto.getOrganizationCode())) {
            // Organization code is a contains match here, so "01" also matches "A010".
            filter.like("organization_code", "%" + customerChannelReqDto.getOrganizationCode() + "%");
        }
        // Grouping by organization_code yields one row per organization, so this pages
        // organizations rather than individual channels.
        PageInfo<CustomerChannelEo> eoPageInfo = filter.groupBy("organization_code").page(customerChannelReqDto.getPageNum(), customerChannelReqDto.getPageSize());
        PageInfo<CustomerChannelRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CustomerChannelRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CustomerChannelRespDto.class);
        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }

    @Override
    public CustomerChannelRespDto queryByChannelCode(String channelCode) {
        CustomerChannelEo customerChannelEo = new CustomerChannelEo();
        customerChannelEo.setChannelCode(channelCode);
        List<CustomerChannelEo> customerChannelEoList = customerChannelDas.select(customerChannelEo);
        CustomerChannelRespDto customerChannelRespDto = new CustomerChannelRespDto();
        // No match returns an empty DTO rather than null; with several matches only the first row
        // is used.
        if (CollectionUtils.isNotEmpty(customerChannelEoList)) {
            DtoHelper.eo2Dto(customerChannelEoList.get(0), customerChannelRespDto);
        }
        return customerChannelRespDto;
    }
}
