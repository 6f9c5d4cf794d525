/*
 * Finds the attachments linked to one business record. It builds an example entity with the relate
 * type's code, the record id and a dr flag of 0, and passes it to the inherited selectList of the
 * base data-access class.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.das;

import com.brasanor.yundt.cube.center.credit.api.credit.enums.RelateTypeEnum;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.mapper.AttachmentMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.AttachmentEo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 附件 Das
 * </p>
 *
 * @description 对 附件 Das 对象进行基础的增删改查操作
 */
@Repository
public class AttachmentDas extends AbstractBaseDas<AttachmentEo, String> {

    @Resource
    private AttachmentMapper attachmentMapper;

    /**
     * 查询附件
     * @param id
     * @param relateTypeEnum
     * @return
     */
    public List<AttachmentEo> findAttachment(Long id, RelateTypeEnum relateTypeEnum) {
        AttachmentEo selectItem = new AttachmentEo();
        // A null relateTypeEnum throws NullPointerException here, before any query runs.
        selectItem.setBizType(relateTypeEnum.getCode());
        selectItem.setBizNo(id);
        // Only rows whose dr flag equals 0 match, so the result is limited to rows with that flag
        // value.
        selectItem.setDr(0);
        return selectList(selectItem);
    }
}
