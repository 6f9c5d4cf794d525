/*
 * Stores attachment rows linked to a business number and a relation type. saveAttachment turns
 * each request into an entity carrying the type code and bizNo, then inserts them all in one
 * batch. updateAttachment deletes the rows for that bizNo and type and reuses saveAttachment to
 * write the new list, so the set for that pair is replaced rather than merged.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.AttachmentReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.RelateTypeEnum;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.IAttachmentService;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.AttachmentDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.AttachmentEo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("attachment")
public class AttachmentServiceImpl implements IAttachmentService {

    private Logger logger = LoggerFactory.getLogger(getClass());


    @Resource
    private AttachmentDas attachmentDas;

    @Override
    @Transactional(rollbackFor=Exception.class)
    public void saveAttachment(Long bizNo, RelateTypeEnum attachmentType,List<AttachmentReqDto> attachmentReqs) {
        // A null or empty list inserts nothing and skips the batch call.
        if(CollectionUtils.isEmpty(attachmentReqs)){
            return;
        }

        List<AttachmentEo> list = new ArrayList<>();
        for(AttachmentReqDto attachmentReq : attachmentReqs){
            AttachmentEo attachmentEo = new AttachmentEo();
            // The type code is set on the request before the copy so that the copy carries it into
            // the entity; as a side effect, the caller's request objects are changed.
            attachmentReq.setBizType(attachmentType.getCode());
            DtoHelper.dto2Eo(attachmentReq,attachmentEo,"id");
            // bizNo is set after the copy, so the method argument wins over anything the copy
            // wrote.
            attachmentEo.setBizNo(bizNo);
            list.add(attachmentEo);
        }
        attachmentDas.insertBatch(list);

    }

    @Override
    @Transactional
    public void updateAttachment(Long bizNo, RelateTypeEnum attachmentType,List<AttachmentReqDto> attachmentReqs) {
        // A null or empty list returns before the delete, so the existing attachments for the pair
        // stay in place and are not cleared.
        if(CollectionUtils.isEmpty(attachmentReqs)){
            return;
        }
        // 删除老的
        AttachmentEo attachmenteo = new AttachmentEo();
        attachmenteo.setBizNo(bizNo);
        attachmenteo.setBizType(attachmentType.getCode());
        // Deletes the attachments with this bizNo and this type only.
        attachmentDas.delete(attachmenteo);
        // 保存新的所有
        saveAttachment(bizNo, attachmentType,attachmentReqs);
    }

}
