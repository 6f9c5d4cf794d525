/*
 * Manages present groups, each stored as one header row (PresentsInfoEo) with child present rows
 * (PresentEo) linked through presentsInfoId. Creating a group rejects a name already in use,
 * inserts the header first so its generated id can be stamped on every child, then batch-inserts
 * the children. Modifying a group syncs the children against the request and then rewrites the
 * header's name and count from the stored children. The add, modify and delete methods each run in
 * one transaction that rolls back on any exception; refer is not annotated.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.impl;

import com.brasanor.cube.commons.exceptions.SystemException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.PresentReferEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.PresentTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PresentInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PresentReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizExceptionCodeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.IPresentService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.promotion.das.PresentDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.promotion.das.PresentsInfoDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.promotion.PresentEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.promotion.PresentsInfoEo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("presentService")
public class PresentServiceImpl implements IPresentService {

    @Resource
    private PresentDas presentDas;
    @Resource
    private PresentsInfoDas presentsInfoDas;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long addPresentGroup(PresentReqDto reqDto) {
        // Any existing row returned for this name rejects the create, whatever its type or
        // reference state.
        List<PresentsInfoEo> sourceListByName = presentsInfoDas.queryByName(reqDto.getGroupName());
        if (CollectionUtils.isNotEmpty(sourceListByName)) {
            throw new SystemException(ProBizExceptionCodeEnum.PRESENT_NAME_REPEAT.getCode(), ProBizExceptionCodeEnum.PRESENT_NAME_REPEAT.getMsg());
        }
        List<PresentInfoDto> presentList = reqDto.getPresentList();

        PresentsInfoEo forInsert = new PresentsInfoEo();
        forInsert.setName(reqDto.getGroupName());
        // presentType is read without a null check, so a request without a type fails here, before
        // anything is inserted.
        forInsert.setType(reqDto.getPresentType().getType());
        // With no reference in the request the group starts as NOT_REFER, so deletePresentGroup
        // with checkRefer accepts it.
        if (reqDto.getReference() != null) {
            forInsert.setReference(reqDto.getReference().getType());
        } else {
            forInsert.setReference(PresentReferEnum.NOT_REFER.getType());
        }
        // num counts the request entries: a null list leaves it unset, while an empty list stores
        // 0.
        if (presentList != null) {
            forInsert.setNum(presentList.size());
        }
        forInsert.setUpdatePerson("");
        presentsInfoDas.insert(forInsert);
        // The id is read back from the entity after insert, so this relies on the insert filling
        // in the generated key; each child row uses it as presentsInfoId.
        Long infoId = forInsert.getId();
        if (CollectionUtils.isNotEmpty(presentList)) {
            List<PresentEo> insertBatch = Lists.newArrayList();
            presentList.forEach(present -> {
                PresentEo presentEo = new PresentEo();
                presentEo.setUpdatePerson("");
                presentEo.setPresentsInfoId(infoId);
                presentEo.setCode(present.getCode());
                presentEo.setName(present.getName());
                presentEo.setObjId(present.getObjId());
                // Stock is kept only for ITEM groups; for other types it stays unset even if the
                // request carries one.
                if (Objects.equals(PresentTypeEnum.ITEM.getType(), reqDto.getPresentType().getType())) {
                    presentEo.setStock(present.getStock());
                }
                presentEo.setNum(present.getNum());
                insertBatch.add(presentEo);
            });
            presentDas.insertBatch(insertBatch);
        }
        return infoId;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyPresentGroup(Long groupId, PresentReqDto reqDto) {
        PresentsInfoEo sourceGroup = presentsInfoDas.selectByPrimaryKey(groupId);
        if (sourceGroup == null) {
            throw new ProBizException(ProBizExceptionCodeEnum.PRESENT_RECORD_NOT_EXIST.getMsg());
        }
        List<PresentsInfoEo> sourceInfoList = presentsInfoDas.queryByName(reqDto.getGroupName());
        if (CollectionUtils.isNotEmpty(sourceInfoList)) {
            // The name lookup may return this very group, so only a match with a different id is a
            // duplicate; keeping the current name passes.
            boolean repeat = sourceInfoList.stream().anyMatch(info -> !Objects.equals(info.getId(), groupId));
            if (repeat) {
                throw new SystemException(ProBizExceptionCodeEnum.PRESENT_NAME_REPEAT.getCode(), ProBizExceptionCodeEnum.PRESENT_NAME_REPEAT.getMsg());
            }
        }
        List<PresentInfoDto> presentList = reqDto.getPresentList();
        // Children are synced before counting so num reflects the stored rows. Example: 3 stored,
        // request keeps 2 and adds 1, so getPresentNum then reads the stored total of 3.
        updatePresent(groupId, presentList);
        PresentsInfoEo forUpd = new PresentsInfoEo();
        forUpd.setId(groupId);
        forUpd.setName(reqDto.getGroupName());
        forUpd.setNum(presentDas.getPresentNum(groupId));
        // Only id, name and num are set on this entity, so type and reference are not supplied to
        // the selective update.
        presentsInfoDas.updateSelective(forUpd);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deletePresentGroup(Long groupId, boolean checkRefer) {
        // A null id or an unknown group returns quietly, so repeating a delete does nothing.
        if (groupId == null) return;
        PresentsInfoEo presentsInfoEo = presentsInfoDas.selectByPrimaryKey(groupId);
        if (presentsInfoEo == null) return;
        // 被引用，禁止删除
        if (checkRefer && Objects.equals(presentsInfoEo.getReference(), PresentReferEnum.REFER.getType())) {
            throw new SystemException(ProBizExceptionCodeEnum.PRESENT_REFER.getCode(), ProBizExceptionCodeEnum.PRESENT_REFER.getMsg());
        }
        // Header and children are logically deleted together; the child delete matches on the
        // presentsInfoId set on the probe entity.
        presentsInfoDas.logicDeleteById(groupId);
        PresentEo presentEo = new PresentEo();
        presentEo.setPresentsInfoId(groupId);
        presentDas.logicDelete(presentEo);
    }

    @Override
    public void refer(Long groupId, PresentReferEnum refer) {
        // An unknown group id is ignored; refer must be non-null because getType is called on it.
        PresentsInfoEo presentsInfoEo = presentsInfoDas.selectByPrimaryKey(groupId);
        if (presentsInfoEo != null) {
            PresentsInfoEo forUpd = new PresentsInfoEo();
            forUpd.setId(groupId);
            forUpd.setReference(refer.getType());
            presentsInfoDas.updateSelective(forUpd);
        }
    }

    private void updatePresent(Long groupId, List<PresentInfoDto> targetList) {
        // A null list leaves the children untouched, while an empty list deletes every stored
        // child.
        if (targetList == null) {
            return;
        }
        // Only entries with an id count as kept; entries without one are treated as new.
        List<Long> dtoIds = Lists.newArrayList();
        targetList.forEach(item -> {
            if (item.getId() != null) {
                dtoIds.add(item.getId());
            }
        });
        List<Long> sourceIds = presentDas.queryAllPresentIdsByGroupId(groupId);
        List<PresentEo> targetEos = targetList.stream().map(dto -> {
            PresentEo eo = new PresentEo();
            eo.setPresentsInfoId(groupId);
            // presentsInfoId is set before the copy, so a dto property of the same name would
            // replace it; the dto id is copied too and decides update versus insert below.
            BeanUtils.copyProperties(dto, eo);
            return eo;
        }).collect(Collectors.toList());
        // Example: stored ids [1,2,3], request ids [2,3] plus one entry without an id: row 1 is
        // removed with deleteById (not the logical delete used by deletePresentGroup), rows 2 and
        // 3 are updated and the new entry is inserted.
        List<Long> needDelIds = sourceIds.stream().filter(id -> !dtoIds.contains(id)).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(needDelIds)) {
            needDelIds.forEach(presentDas::deleteById);
        }
        if (CollectionUtils.isNotEmpty(targetEos)) {
            targetEos.forEach(upd -> {
                if (upd.getId() != null) {
                    presentDas.updateSelective(upd);
                } else {
                    presentDas.insert(upd);
                }
            });
        }
    }
}
