/*
 * Manages attachment records in the price center through AttachementDas. Request DTOs are copied
 * into AttachementEo entities on the way in, and entities are copied back into response DTOs on
 * the way out. coverAttachement brings a business's stored attachments in line with a new list of
 * paths: it logically deletes stored paths that are absent from the list and inserts the rest
 * through batchAttachement. convertAttachementDto turns raw URLs into add requests that can feed
 * that sync. Writing methods are transactional and roll back on any exception.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.io.file.FileNameUtil;
import cn.hutool.core.util.StrUtil;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.price.api.constants.PriceCommonEnum;
import com.brasanor.yundt.cube.center.price.api.dto.request.AttachementAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.AttachementModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.AttachementQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.AttachementRespDto;
import com.brasanor.yundt.cube.center.price.biz.service.IAttachementService;
import com.brasanor.yundt.cube.center.price.dao.das.AttachementDas;
import com.brasanor.yundt.cube.center.price.dao.eo.AttachementEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 *     价格中心附件表
 * </p>
 *
 */
@Service
public class AttachementServiceImpl implements IAttachementService {
    @Resource
    private AttachementDas attachementDas;

    @Resource
    private IContext context;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addAttachement(AttachementAddReqDto reqDto){
        AttachementEo attachementEo = new AttachementEo();
        DtoHelper.dto2Eo(reqDto, attachementEo);
    	attachementDas.insert(attachementEo);
        // The id is read back from the entity after the insert, so it depends on the insert
        // setting the generated key on the object passed in.
        return attachementEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyAttachement(AttachementModifyReqDto reqDto){
        AttachementEo attachementEo = new AttachementEo();
        DtoHelper.dto2Eo(reqDto, attachementEo);
        attachementDas.updateSelective(attachementEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeAttachement(String ids){
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            attachementDas.logicDeleteById(Long.valueOf(id.trim()));
        }
    }

    @Override
    public AttachementRespDto queryAttachementById(Long id){
        AttachementEo attachementEo = attachementDas.selectByPrimaryKey(id);
        if (attachementEo == null) {
            // Callers get null, not an exception, when no row has this id.
            return null;
        }
        AttachementRespDto attachementRespDto = new AttachementRespDto();
        DtoHelper.eo2Dto(attachementEo, attachementRespDto);
        return attachementRespDto;
    }

    @Override
    public PageInfo<AttachementRespDto> queryAttachementByPage(AttachementQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        AttachementEo attachementEo = new AttachementEo();
        DtoHelper.dto2Eo(reqDto, attachementEo);

        PageInfo<AttachementEo> eoPageInfo = attachementDas.selectPage(attachementEo, pageNum, pageSize);
        PageInfo<AttachementRespDto> dtoPageInfo = new PageInfo<AttachementRespDto>();
        // Copies the paging counters but skips the entity list and navigatepageNums, because the
        // list is typed to entities and is replaced by the converted DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<AttachementRespDto> dtoList = new ArrayList<AttachementRespDto>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, AttachementRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<Long> batchAttachement(List<AttachementAddReqDto> attachementDtoList) {
        if (CollUtil.isEmpty(attachementDtoList)) {
            return ListUtil.empty();
        }

        List<AttachementEo> attachementEoList = ListUtil.toList();
        DtoHelper.dtoList2EoList(attachementDtoList, attachementEoList, AttachementEo.class);
        if (CollUtil.isEmpty(attachementEoList)) {
            return ListUtil.empty();
        }
        for (AttachementEo attachementEo : attachementEoList) {
            attachementEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
            if (Objects.isNull(attachementEo.getInstanceId())) {
                attachementEo.setInstanceId(context.instanceId());
            }
            if (Objects.isNull(attachementEo.getTenantId())) {
                attachementEo.setTenantId(context.tenantId());
            }
        }
        attachementDas.insertBatch(attachementEoList);
        return attachementEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void coverAttachement(List<AttachementAddReqDto> attachementDtoList, Long businessId) {
        AttachementEo attachementEo = new AttachementEo();
        attachementEo.setBusinessId(businessId);
        List<AttachementEo> attachementList = attachementDas.select(attachementEo);

        if (CollUtil.isEmpty(attachementDtoList)) {
            attachementList.stream().forEach(info -> {
                attachementDas.logicDeleteById(info.getId());
            });
            return;
        }
        List<Long> delIdList = ListUtil.toList();
        // If two incoming entries share a path, the later one wins, so duplicates cannot insert
        // the same path twice.
        Map<String, AttachementAddReqDto> attachementMap = attachementDtoList.stream().collect(Collectors.toMap(AttachementAddReqDto::getPath, Function.identity(), (o1, o2) -> o2));

        for (AttachementEo attachement : attachementList) {
            String path = attachement.getPath();
            // Removing each matched path leaves the map holding only the paths that are not yet
            // stored, which are the ones to insert.
            if (attachementMap.containsKey(path)) {
                attachementMap.remove(path);
            } else {
                delIdList.add(attachement.getId());
            }
        }

        if (CollUtil.isNotEmpty(delIdList)) {
            for (Long id : delIdList) {
                attachementDas.logicDeleteById(id);
            }
        }

        List<AttachementAddReqDto> batchAttachementList = attachementMap.values().stream().map(item -> {
            // businessId is written onto the caller's DTO objects themselves before they are
            // inserted.
            item.setBusinessId(businessId);
            return item;
        }).collect(Collectors.toList());
        // This call stays within this object rather than going through the Spring proxy, so it
        // runs inside this method's transaction, and a failure here also rolls back the deletions
        // above.
        batchAttachement(batchAttachementList);
    }

    @Override
    public List<AttachementRespDto> getAttachementListByBusinessId(Long businessId) {
        AttachementEo attachement = new AttachementEo();
        attachement.setBusinessId(businessId);
        List<AttachementEo> attachementEos = this.attachementDas.select(attachement);
        List<AttachementRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(attachementEos, dtoList, AttachementRespDto.class);
        return dtoList;
    }

    @Override
    public List<AttachementAddReqDto> convertAttachementDto(List<String> attachementList, Long tenantId, Long instanceId) {
        if (CollUtil.isEmpty(attachementList)) {
            return ListUtil.empty();
        }
        // Blank URLs are dropped. For example, "files/report.pdf" gives the name "report.pdf" and
        // the file type "pdf". A URL with no dot has lastIndexOf return -1, so its whole text
        // becomes the file type.
        return attachementList.stream().filter(url -> StrUtil.isNotBlank(url)).map(url -> {
            AttachementAddReqDto attachementAddReqDto = new AttachementAddReqDto();
            attachementAddReqDto.setName(FileNameUtil.getName(url));
            // Explicit tenant and instance arguments take precedence; the context values are used
            // only when an argument is null.
            attachementAddReqDto.setInstanceId(Objects.isNull(instanceId) ? context.instanceId() : instanceId);
            attachementAddReqDto.setTenantId(Objects.isNull(tenantId) ? context.tenantId() : tenantId);
            String fileType = url.substring(url.lastIndexOf(".") + 1);
            attachementAddReqDto.setFileType(fileType);
            attachementAddReqDto.setPath(url);
            return attachementAddReqDto;
        }).collect(Collectors.toList());
    }


}
