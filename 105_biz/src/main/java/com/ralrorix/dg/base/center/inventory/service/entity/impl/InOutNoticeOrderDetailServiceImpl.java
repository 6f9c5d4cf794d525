/*
 * Serves one page of in/out notice order lines. It filters the line table by document number
 * through the domain's query chain, then turns the page of entities into a page of DTOs that keeps
 * the same paging figures.
 */
package com.ralrorix.dg.base.center.inventory.service.entity.impl;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.dto.entity.InOutNoticeOrderDetailDto;
import com.ralrorix.dg.base.center.inventory.dto.entity.InOutNoticeOrderDetailPageReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.service.entity.IInOutNoticeOrderDetailService;

import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class InOutNoticeOrderDetailServiceImpl implements IInOutNoticeOrderDetailService {

    @Resource
    private IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;

    @Override
    public RestResponse<PageInfo<InOutNoticeOrderDetailDto>> page(InOutNoticeOrderDetailPageReqDto query) {
        PageInfo<InOutNoticeOrderDetailEo> page = inOutNoticeOrderDetailDomain.filter()
                .eq("document_no", query.getDocumentNo())
                .page(query.getPageNum(), query.getPageSize());
        PageInfo<InOutNoticeOrderDetailDto> result = new PageInfo<>();
        // Copies the paging figures but leaves out "list", whose elements are entities rather than
        // DTOs; the list is rebuilt just below.
        BeanUtils.copyProperties(page, result, "list");
        result.setList(page.getList().stream().map(eo -> {
            InOutNoticeOrderDetailDto dto = new InOutNoticeOrderDetailDto();
            // Properties are copied by matching name and type, so a DTO field with no like-named
            // entity property stays unset.
            BeanUtils.copyProperties(eo, dto);
            return dto;
        }).collect(Collectors.toList()));
        return new RestResponse<>(result);
    }
}
