/*
 * Declares page decoration operations. Floor, link and subject template saves all take one request
 * DTO type, MallDecorateReqDto; the other methods query, update status or delete by id.
 * getSubjectTemplate has two overloads: one looks up by id, the other by page number and size.
 */
package com.brasanor.yundt.module.shop.api;

import com.brasanor.icommerce.module.dao.eo.decorate.LinkConfigEo;
import com.brasanor.icommerce.module.dao.eo.decorate.SubjectTemplateEo;
import com.brasanor.yundt.module.shop.bo.dto.request.decorate.MallDecorateReqDto;
import com.brasanor.yundt.module.shop.bo.dto.request.decorate.SubTemplateDetailRespDto;

import java.util.List;

public interface DecorateService {

    int saveFloorConfig(MallDecorateReqDto data);

    List<SubjectTemplateEo> querySubjectTemplate();

    SubTemplateDetailRespDto getSubjectTemplate(Long id);

    Long saveSubjectTemplate(MallDecorateReqDto data);

    void updateSubTemplateStatus(Long id, Integer status, Integer seq, Integer isTop);

    int saveLinkConfig(MallDecorateReqDto mallDecorateReqDto);

    int deleteLinkConfig(Long id);

    /**
     * Returns a plain List rather than PageInfo, so callers get no total count for paging.
     */
    List<LinkConfigEo> queryLinkConfigList(Integer pageNo, Integer pageSize);

    SubTemplateDetailRespDto getSubjectTemplate(Integer pageNo, Integer pageSize);
}
