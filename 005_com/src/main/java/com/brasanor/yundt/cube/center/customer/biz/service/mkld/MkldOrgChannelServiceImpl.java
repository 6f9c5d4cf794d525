/*
 * Organization-channel mapping service for the mkld variant. Each method maps between
 * OrgChannelReqDto or OrgChannelRespDto and OrgChannelEo with DtoHelper, then calls OrgChannelDas
 * for insert, selective update, logical delete, lookup by key or paged query.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.mkld;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.dto.request.OrgChannelReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.OrgChannelRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractOrgChannelServiceImpl;
import com.brasanor.yundt.cube.center.customer.dao.das.OrgChannelDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.OrgChannelEo;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 组织-渠道对应表服务实现
 * </p>
 */
@Service("mkld_IOrgChannelService")
public class MkldOrgChannelServiceImpl extends 
        AbstractOrgChannelServiceImpl {

    @Resource
    private OrgChannelDas orgChannelDas;
    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Override
    public Long addOrgChannel(OrgChannelReqDto addReqDto) {
        OrgChannelEo orgChannelEo = new OrgChannelEo();
        DtoHelper.dto2Eo(addReqDto, orgChannelEo);
        orgChannelDas.insert(orgChannelEo);
        // The id returned to the caller is read from the entity after the insert.
        return orgChannelEo.getId();
    }

    @Override
    public void modifyOrgChannel(OrgChannelReqDto modifyReqDto) {
        OrgChannelEo orgChannelEo = new OrgChannelEo();
        DtoHelper.dto2Eo(modifyReqDto, orgChannelEo);
        orgChannelDas.updateSelective(orgChannelEo);
    }

    /**
     * Ids come as one comma-separated string. For example, "1,2,3" gives three logical deletes. A
     * non-numeric part makes Long.valueOf throw, and rollbackFor Exception then undoes the deletes
     * already made in this call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeOrgChannel(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            orgChannelDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public OrgChannelRespDto queryById(Long id) {
        OrgChannelEo orgChannelEo = orgChannelDas.selectByPrimaryKey(id);
        OrgChannelRespDto orgChannelRespDto = new OrgChannelRespDto();
        DtoHelper.eo2Dto(orgChannelEo, orgChannelRespDto);
        return orgChannelRespDto;
    }

    @Override
    public PageInfo<OrgChannelRespDto> queryByPage(OrgChannelReqDto orgChannelReqDto) {
        OrgChannelEo orgChannelEo = new OrgChannelEo();
        DtoHelper.dto2Eo(orgChannelReqDto, orgChannelEo);
        PageInfo<OrgChannelEo> eoPageInfo = orgChannelDas.selectPage(orgChannelEo, orgChannelReqDto.getPageNum(), orgChannelReqDto.getPageSize());
        PageInfo<OrgChannelRespDto> dtoPageInfo = new PageInfo();
        // Only the paging metadata is copied here. list and navigatepageNums are excluded, and the
        // list is converted entity by entity into response DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<OrgChannelRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, OrgChannelRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
