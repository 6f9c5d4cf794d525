/*
 * Manages sellers, their business scopes and sale areas, and the audit flow between a seller
 * request and the seller tables. Creating or modifying a seller either writes straight to the
 * seller and scope tables, or, when audit is required, stores the whole request as JSON in a
 * PENDING audit record. auditSeller later parses that JSON and applies it to the seller row and
 * its scopes only when the status is "PASS". Each writing method is transactional and rolls back
 * on any exception, so audit records, seller rows and scope rows commit or fail together. Batch
 * creation either calls addSeller once per request or inserts fixed-size chunks directly with
 * status NORMAL.
 */
package com.brasanor.yundt.cube.center.shop.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.data.api.IDictApi;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerAreaDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerBatchReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerBusinessScopeReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerCertificationDeadlineDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.exception.SellerExceptionCode;
import com.brasanor.yundt.cube.center.shop.api.exception.ShopExceptionCode;
import com.brasanor.yundt.cube.center.shop.biz.constant.ShopConstant;
import com.brasanor.yundt.cube.center.shop.biz.service.IAuditDataService;
import com.brasanor.yundt.cube.center.shop.biz.service.ISellerBusinessScopeService;
import com.brasanor.yundt.cube.center.shop.biz.service.ISellerService;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopService;
import com.brasanor.yundt.cube.center.shop.biz.util.BeanCopyUtil;
import com.brasanor.yundt.cube.center.shop.dao.das.SellerAreaDas;
import com.brasanor.yundt.cube.center.shop.dao.das.SellerDas;
import com.brasanor.yundt.cube.center.shop.dao.das.ShopDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.AuditDataEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.SellerAreaEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.SellerBusinessScopeEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.SellerEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SellerServiceImpl implements ISellerService {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    SellerDas sellerDas;

    @Autowired
    ISellerBusinessScopeService sellerBusinessScopeService;

    @Autowired
    IAuditDataService auditDataService;

    @Autowired
    ShopDas shopDas;

    @Resource
    private SellerAreaDas sellerAreaDas;

    @Autowired
     IShopService ishopService;
    /**
     * Supplies the current user's name or id, which becomes the audit record's applyPerson in
     * addSeller.
     */
    @Autowired
    private IContext iContext;

    /**
     * Used by addSeller to copy a seller into the master_data_org dictionary group when master
     * data switching is on.
     */
    @Resource
    private IDictApi dictApi;

    /**
     * Stamps the audit record with status, auditor, current time and result, and saves it for
     * every status. Only "PASS" also copies the stored request onto the seller and its scopes. A
     * missing audit record or a missing seller raises BizException, and the transaction rolls
     * back.
     */
    @Override
    @Transactional(rollbackFor = Exception.class, readOnly = false)
    public void auditSeller(String status, String result, String auditPerson, Long tenantId, Long id) {

        AuditDataEo auditDataEoForSelect = AuditDataEo.newInstance();

        // The lookup matches id, business type SELLER and tenant together, so an id from another
        // tenant or business type finds nothing and raises AUDITDATA_QUERY_DEFULT.
        auditDataEoForSelect.setBusinessType("SELLER");
        auditDataEoForSelect.setId(id);
        auditDataEoForSelect.setTenantId(tenantId);

        AuditDataEo auditDataEo = auditDataService.queryAuditData(auditDataEoForSelect);
        if (auditDataEo == null) {
            logger.info("不存在待审核信息");
            throw new BizException(ShopExceptionCode.AUDITDATA_QUERY_DEFULT.getCode(), ShopExceptionCode.AUDITDATA_QUERY_DEFULT.getMsg());
        }

        auditDataEo.setStatus(status);
        auditDataEo.setAuditPerson(auditPerson);
        auditDataEo.setAuditTime(new Date());
        auditDataEo.setResult(result);

        //审核通过后将审核表里的data字段填入商户相关信息（商户表及商户经营范围关联表）

        //只有商户审核通过后才将相关信息填入对应的表中
        if ("PASS".equals(status)) {
            //将审核表里面的data字段反序列化
            SellerReqDto sellerReqDto = JSON.parseObject(auditDataEo.getData(), new TypeReference<SellerReqDto>() {
            });
            // The seller id comes from the audit record's businessId, and on the next lines it
            // overrides whatever id the parsed request carried.
            long sellerId = auditDataEo.getBusinessId();

            SellerEo sellerEo = BeanCopyUtil.copyProperties(sellerReqDto, SellerEo.class);
            sellerEo.setId(sellerId);

            // The seller must still exist when the audit passes; if it doesn't, the method throws
            // before any scope or seller write.
            SellerEo sellerSelect = sellerDas.selectByPrimaryKey(sellerId);

            if (sellerSelect == null) {
                logger.info("根据审核信息中的data查询不到相关的商户信息");
                throw new BizException(ShopExceptionCode.SELLER_QUERY_DEFULT.getCode(), ShopExceptionCode.SELLER_QUERY_DEFULT.getMsg());
            }
            // Approval sets status NORMAL, whatever status the stored request held.
            sellerEo.setStatus("NORMAL");

            //获取商户的经营范围(反序列化JSON字符串)
            List<SellerBusinessScopeReqDto> sellerBusinessScopeDtoList = sellerReqDto.getSellerBusinessScopeReqDtoList();

            // A single entity is reused for every scope: dto2Eo overwrites its fields on each
            // pass, and sellerId is set again before each modify call.
            SellerBusinessScopeEo sellerBusinessScopeEo = BaseEo.newInstance(SellerBusinessScopeEo.class);


            for (SellerBusinessScopeReqDto sellerBusinessScopeReqDto : sellerBusinessScopeDtoList) {
                DtoHelper.dto2Eo(sellerBusinessScopeReqDto, sellerBusinessScopeEo);
                sellerBusinessScopeEo.setSellerId(sellerId);
                sellerBusinessScopeService.modifySellerBusinessScope(sellerBusinessScopeEo);
            }
            sellerDas.updateSelective(sellerEo);
        }

        // Saved last and inside the same transaction, so a failure in the seller or scope writes
        // also discards the audit decision.
        auditDataService.modifyAuditData(auditDataEo);
    }

    /**
     * With isNeedAudit false the request is written directly. Otherwise it is parked as JSON in
     * the seller's audit record and the seller is marked PENDING. A null id is rejected before
     * either path runs.
     */
    @Override
    @Transactional(rollbackFor = Exception.class, readOnly = false)
    public void modifySeller(SellerReqDto sellerReqDto, boolean isNeedAudit) {
        if (sellerReqDto.getId() == null) {
            logger.info("更新失败,没有对应的要修改信息的id");
            throw new BizException(ShopExceptionCode.SELLER_UPDATE_DEFULT.getCode(), ShopExceptionCode.SELLER_UPDATE_DEFULT.getMsg());
        }

        //逻辑一：当需要审核时，请求信息序列化后存入auditdata表的data字段，并以businessid关联商户
        //逻辑二：当不需要审核时，将相关信息直接写入对应的表中
        if (!isNeedAudit) {
            //修改相关商户信息，并修改商户经营范围
            SellerEo sellerEo = BaseEo.newInstance(SellerEo.class, sellerReqDto.getExtFields());
            // The ext fields are handed to newInstance, then the DTO's fields are copied onto the
            // entity.
            DtoHelper.dto2Eo(sellerReqDto, sellerEo);

            List<SellerBusinessScopeReqDto> sellerBusinessScopeReqDtoList = sellerReqDto.getSellerBusinessScopeReqDtoList();
            List<SellerBusinessScopeEo> sellerBusinessScopeEoList = new ArrayList<>();

            // Stored scopes are deleted only when the request has a non-empty scope list. A null
            // or empty list leaves the existing scopes untouched, and the loop below does nothing.
            if (CollectionUtils.isNotEmpty(sellerBusinessScopeReqDtoList)) {
                //Copy请求的经营范围Dto对象里的属性到经营范围Eo对象里
                CubeBeanUtils.copyCollection(sellerBusinessScopeEoList, sellerBusinessScopeReqDtoList, SellerBusinessScopeEo.class);

                //先删除该商户原有的经营范围
                sellerBusinessScopeService.removeBusinessBySellerId(sellerReqDto.getId());
            }

            // Each copied scope is written through modifySellerBusinessScope, using the values
            // copied from the request DTO.
            for (SellerBusinessScopeEo sellerBusinessScopeEo : sellerBusinessScopeEoList) {
                sellerBusinessScopeService.modifySellerBusinessScope(sellerBusinessScopeEo);
            }
            sellerDas.updateSelective(sellerEo);
        } else {
            //将审核信息写入到审核表中相应的字段
            AuditDataEo queryEo = AuditDataEo.newInstance();
            queryEo.setBusinessId(sellerReqDto.getId());
            queryEo.setBusinessType("SELLER");
            AuditDataEo auditDataEo = auditDataService.queryAuditData(queryEo);
            if (null == auditDataEo) {
                auditDataEo = queryEo;
                auditDataEo.setInstanceId(sellerReqDto.getInstanceId());
                auditDataEo.setTenantId(sellerReqDto.getTenantId());
            }
            // The full request, scope list included, is serialized; auditSeller later parses
            // exactly this JSON back into a SellerReqDto.
            String jsonString = JSONObject.toJSONString(sellerReqDto);
            auditDataEo.setData(jsonString);
            auditDataEo.setStatus("PENDING");

            // A null id means the record came from queryEo and has never been stored, so it is
            // inserted. Otherwise the existing record is updated, and a second change made before
            // auditing replaces the first one's data.
            if (null == auditDataEo.getId()){
                auditDataService.saveAuditData(auditDataEo);
            }else {
                auditDataService.modifyAuditData(auditDataEo);
            }

            // The seller row is written only when its status is not already PENDING, which avoids
            // an update that would change nothing.
            SellerEo sellerEoNow = sellerDas.selectByPrimaryKey(sellerReqDto.getId());
            if (!"PENDING".equals(sellerEoNow.getStatus())){
                sellerEoNow.setStatus("PENDING");
                sellerDas.updateSelective(sellerEoNow);
            }
        }
    }

    /**
     * @param sellerDto
     * @param isNeedAudit
     */
    @Override
    @Transactional(rollbackFor = Exception.class, readOnly = false)
    public Long addSeller(SellerReqDto sellerDto, boolean isNeedAudit) {
        // Checks that the name is unique, inserts the seller, then either opens an audit record or
        // writes the scopes directly. Master data sync runs afterwards on both paths. An empty
        // name or a duplicate name throws before anything is inserted.
        SellerEo sellerEo = SellerEo.newInstance();
        DtoHelper.dto2Eo(sellerDto, sellerEo);
        //校验sellerName合法性
        if (Boolean.TRUE.equals(checkSellerName(sellerDto.getName()))) {
            throw new BizException(SellerExceptionCode.SELLER_NAME_ISEXIST.getCode(), SellerExceptionCode.SELLER_NAME_ISEXIST.getMsg());
        }
        // The insert fills the generated id, which is then used as the audit businessId or the
        // scopes' sellerId.
        sellerDas.insert(sellerEo);
        Long sellerId = sellerEo.getId();
        //判断是否需要审核
        if (isNeedAudit) {
            //商户的审核直接改变表中的status字段
            sellerEo.setStatus(StringUtils.isNotBlank(sellerDto.getStatus()) ? sellerDto.getStatus() : "PENDING");
            // The status falls back to PENDING when the request's status is blank. It is written
            // by a second update because the row has already been inserted.
            sellerDas.updateSelective(sellerEo);
            //根据sellerDto创建审核信息表
            String jsonString = JSONObject.toJSONString(sellerDto);
            // The audit record holds the whole request JSON, scope list included. On this path
            // scopes reach the scope table only when auditSeller receives PASS.
            AuditDataEo auditDataEo = new AuditDataEo();
            auditDataEo.setBusinessId(sellerId);
            auditDataEo.setData(jsonString);
            // The suffix is round((random + 1) * 1000), with random in [0, 1), so it runs from
            // 1000 to 2000. For example, 0.4567 gives 1456.7, which rounds to 1457, appended to
            // the yyyyMMdd date.
            String applyCode = DateUtil.getDateFormat(new Date(), "yyyyMMdd") + Math.round((Math.random() + 1) * 1000);
            auditDataEo.setApplyCode(applyCode);
            auditDataEo.setApplyType(sellerDto.getApplyType());
            auditDataEo.setBusinessType("SELLER");
            // Falls back to the user id as a string when the context's user name is blank.
            auditDataEo.setApplyPerson(StringUtils.isBlank(iContext.userName()) ? iContext.userId() + "" : iContext.userName());
            auditDataEo.setStatus(StringUtils.isNotBlank(sellerDto.getStatus()) ? sellerDto.getStatus() : "PENDING");
            auditDataEo.setInstanceId(sellerEo.getInstanceId());
            auditDataEo.setTenantId(sellerEo.getTenantId());
            auditDataService.saveAuditData(auditDataEo);
        } else {
            //无需审核：将相应的经营范围直接写入到商户经营范围表中
            List<SellerBusinessScopeReqDto> sellerBusinessScopeReqDtoList = sellerDto.getSellerBusinessScopeReqDtoList();
            // Each copied scope gets the new seller id and the seller's instance id, and then all
            // of them are inserted in one batch call.
            if (!CollectionUtils.isEmpty(sellerBusinessScopeReqDtoList)) {
                List<SellerBusinessScopeEo> sellerBusinessScopeEoList = new ArrayList<>();
                CubeBeanUtils.copyCollection(sellerBusinessScopeEoList, sellerBusinessScopeReqDtoList, SellerBusinessScopeEo.class);
                //为经营范围设置商户ID和实例ID
                for (SellerBusinessScopeEo sellerBusinessScopeEo : sellerBusinessScopeEoList) {
                    sellerBusinessScopeEo.setSellerId(sellerId);
                    sellerBusinessScopeEo.setInstanceId(sellerEo.getInstanceId());
                }
                sellerBusinessScopeService.addSellerBusinessScopeBatch(sellerBusinessScopeEoList);


            }
        }
        //开启主数据时，同步组织主数据字典
        if(Objects.nonNull(sellerEo.getIsSwitchMasterData()) && Objects.equals(sellerEo.getIsSwitchMasterData(), Integer.valueOf(1))){
            //1：删除已存在的组织主数据信息
            RestResponseHelper.extractData(dictApi.removeDict(1l, "master_data_org", String.valueOf(sellerEo.getOrganizationId())));

            //2:新增主数据同步操作
            DictDto dictDto = new DictDto();
            // Runs when isSwitchMasterData equals 1, whichever path was taken above. The entry for
            // the organization id is removed first and then saved again, with the seller code as
            // value and the seller name as statement. Responses are unwrapped by extractData.
            dictDto.setGroupCode("master_data_org");
            dictDto.setCode(String.valueOf(sellerEo.getOrganizationId()));
            dictDto.setValue(sellerEo.getCode());
            dictDto.setStatement(sellerEo.getName());
            dictDto.setStatus(1);
            dictDto.setType("sys");
            dictDto.setTenantId(sellerEo.getTenantId());
            RestResponseHelper.extractData(dictApi.saveDict(dictDto));
        }
        // This is the id generated by the insert above.
        return sellerEo.getId();
    }


    @Override
    public SellerEo querySellerById(Long sellerId) {
        return sellerDas.selectByPrimaryKey(sellerId);
    }

    @Override
    public List<SellerEo> queryByInstanceId(Long instanceId) {
        // The example entity carries only instanceId, so sellers are matched on that field alone;
        // queryByTenantId below does the same with tenantId.
        SellerEo sellerEo = SellerEo.newInstance();
        sellerEo.setInstanceId(instanceId);
        return sellerDas.select(sellerEo, false);
    }

    @Override
    public List<SellerEo> queryByTenantId(Long tenantId) {
        SellerEo sellerEo = SellerEo.newInstance();
        sellerEo.setTenantId(tenantId);
        return sellerDas.select(sellerEo, false);
    }

    @Override
    public PageInfo<SellerEo> queryPageSeller(SellerQueryReqDto sellerQueryReqDto) {
        // The query DTO becomes an example entity, results are ordered newest first by createTime,
        // and the page number and size pass straight through.
        SellerEo sellerEo = BeanCopyUtil.copyProperties(sellerQueryReqDto, SellerEo.class);
        sellerEo.setOrderByDesc("createTime");
        return sellerDas.selectPage(sellerEo, sellerQueryReqDto.getPageNum(), sellerQueryReqDto.getPageSize());
    }

    @Override
    public PageInfo<SellerEo> queryPageSellerByBusinessScope(SellerQueryReqDto sellerQueryReqDto) {

        // Filtering by business scope is left to a dedicated data-access query that takes business
        // type and id, name, status and paging.
        PageInfo<SellerEo> pageSellerEo = sellerDas.queryPageSeller(sellerQueryReqDto.getBusinessType(), sellerQueryReqDto.getBusinessId(), sellerQueryReqDto.getName(), sellerQueryReqDto.getStatus(), sellerQueryReqDto.getPageNum(), sellerQueryReqDto.getPageSize());

        return pageSellerEo;
    }

    @Override
    public List<SellerEo> queryList(SellerQueryReqDto sellerQueryReqDto) {
        // Non-empty organizationIds and idList become IN filters. A non-blank name replaces exact
        // matching with a trimmed contains match, so " abc " becomes like "%abc%". The name is
        // cleared on the example entity so it does not also require equality.
        SellerEo sellerEo = BeanCopyUtil.copyProperties(sellerQueryReqDto, SellerEo.class);
        List<SqlFilter> sqlFilters = new ArrayList<>();

        if (!CollectionUtils.isEmpty(sellerQueryReqDto.getOrganizationIds())) {
            sqlFilters.add(SqlFilter.in("organizationId", sellerQueryReqDto.getOrganizationIds()));
        }

        if (!CollectionUtils.isEmpty(sellerQueryReqDto.getIdList())) {
            sqlFilters.add(SqlFilter.in("id", sellerQueryReqDto.getIdList()));
        }
        if (StringUtils.isNotBlank(sellerQueryReqDto.getName())) {
            sellerEo.setName(null);
            sqlFilters.add(SqlFilter.like("name", "%" + StringUtils.trim(sellerQueryReqDto.getName()) + "%"));
        }
        sellerEo.setSqlFilters(sqlFilters);
        return sellerDas.select(sellerEo, false);
    }

    /**
     * 根据id删除一条商户信息
     *
     * @param id
     */
    @Override
    @Transactional(rollbackFor = Exception.class, readOnly = false)
    public void removeById(Long id) {
        //先判断该ID数据能否删除
        SellerEo sellerEo = sellerDas.selectByPrimaryKey(id);
        // A missing seller, or one that any shop row still references through sellerId, cannot be
        // removed. Otherwise its scopes are removed first and then the seller is logically
        // deleted.
        if (null == sellerEo) {
            logger.info("根据ID找不到对应商户");
            throw new BizException(ShopExceptionCode.SELLER_QUERY_DEFULT.getCode(), ShopExceptionCode.SELLER_QUERY_DEFULT.getMsg());
        }
        ShopEo shopEo = ShopEo.newInstance();
        shopEo.setSellerId(id);
        //如果该商户下绑定有店铺的情况下，不应该删除该商户信息
        if (shopDas.count(shopEo) > 0) {
            logger.info("请先解绑商户绑定的店铺信息");
            throw new BizException(ShopExceptionCode.SELLE_DELETE_DEFULT.getCode(), ShopExceptionCode.SELLE_DELETE_DEFULT.getMsg());
        }
        //先删除相应表中的经营范围
        sellerBusinessScopeService.removeBusinessBySellerId(id);

        //根据ID删除商户
        sellerDas.logicDeleteById(id);

    }

    /**
     * 批量新增商户
     *
     * @param sellerReqDtos
     */
    @Override
    @Transactional(rollbackFor = Exception.class, readOnly = false)
    public void addBatchSeller(@Valid List<SellerBatchReqDto> sellerReqDtos, boolean audit) {
        // With audit on, each request goes through addSeller, so each one gets a name check and an
        // audit record. With audit off, the list is cut into chunks of BATCHES_SIZE (250 requests
        // with size 100 give 100, 100 and 50). Each chunk is inserted with status NORMAL, with no
        // name check, no scopes and no master data sync.
        if (audit) {
            sellerReqDtos.stream().forEach(dto -> {
                SellerReqDto reqDto = new SellerReqDto();
                CubeBeanUtils.copyProperties(reqDto, dto);
                addSeller(reqDto, audit);
            });
        } else {
            //需要分页批量处理，根据List大小处理批量数量
            List<List<SellerBatchReqDto>> batchIds = Lists.partition(sellerReqDtos, ShopConstant.BATCHES_SIZE);
            batchIds.stream().forEach(lists -> {
                List<SellerEo> eos = new LinkedList<>();
                DtoHelper.dtoList2EoList(lists, eos, SellerEo.class);
                eos.stream().forEach(eo -> {
                    //status为“NORMAL”未被停用的信息
                    eo.setStatus("NORMAL");
                });
                sellerDas.insertBatch(eos);
            });
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class, readOnly = false)
    public List<SellerRespDto> batchAddSeller(@Valid List<SellerBatchReqDto> sellerReqDtos, boolean audit) {
        // Works like addBatchSeller but also returns response DTOs. On the audit path each
        // response is built from the request plus the id returned by addSeller. On the direct path
        // the responses are converted from the inserted entities and appended chunk by chunk in
        // input order.
        List<SellerRespDto> sellerRespDtoList = Lists.newArrayList();
        if (audit) {
            sellerReqDtos.stream().forEach(dto -> {
                SellerReqDto reqDto = new SellerReqDto();
                CubeBeanUtils.copyProperties(reqDto, dto);
                Long id = addSeller(reqDto, audit);
                SellerRespDto sellerRespDto = new SellerRespDto();
                CubeBeanUtils.copyProperties(sellerRespDto, dto);
                sellerRespDto.setId(id);
                sellerRespDtoList.add(sellerRespDto);
            });
        } else {
            //需要分页批量处理，根据List大小处理批量数量
            List<List<SellerBatchReqDto>> batchIds = Lists.partition(sellerReqDtos, ShopConstant.BATCHES_SIZE);
            batchIds.stream().forEach(lists -> {
                List<SellerEo> eos = new LinkedList<>();
                DtoHelper.dtoList2EoList(lists, eos, SellerEo.class);
                eos.forEach(eo -> {
                    //status为“NORMAL”未被停用的信息
                    eo.setStatus("NORMAL");
                });
                sellerDas.insertBatch(eos);
                DtoHelper.eoList2DtoList(eos, sellerRespDtoList, SellerRespDto.class);
            });
        }
        return sellerRespDtoList;
    }

    @Override
    @Transactional(rollbackFor = Exception.class, readOnly = false)
    public Long addSellerArea(SellerAreaDto sellerAreaDto) {
        // Copies the area DTO onto a new entity, inserts it and returns the generated id.
        SellerAreaEo sellerAreaEo = SellerAreaEo.newInstance();
        DtoHelper.dto2Eo(sellerAreaDto, sellerAreaEo);
        sellerAreaDas.insert(sellerAreaEo);
        return sellerAreaEo.getId();
    }

    @Override
    public List<SellerAreaEo> querySellerAreaList(Long sellerId) {
        // Matches areas on sellerId only.
        SellerAreaEo sellerAreaEo = SellerAreaEo.newInstance();
        sellerAreaEo.setSellerId(sellerId);
        return sellerAreaDas.select(sellerAreaEo);
    }

    @Override
    public List<SellerAreaEo> querySellerAreaList(SellerAreaDto sellerAreaDto) {
        SellerAreaEo sellerAreaEo = SellerAreaEo.newInstance();
        // Every copied DTO field becomes a match condition on the example entity.
        CubeBeanUtils.copyProperties(sellerAreaEo, sellerAreaDto);
        return sellerAreaDas.select(sellerAreaEo);
    }


    /**
     * 商户名称必须唯一：根据名字校验商户是否重复
     *
     * @param sellerName 商户名称
     * @return 是否重复
     */
    @Override
    public Boolean checkSellerName(String sellerName) {
        // A null id means any existing seller with this name counts as a duplicate.
        return checkSellerName(sellerName, null);
    }

    /**
     * 商户名称必须唯一：根据名字校验商户是否重复
     *
     * @param sellerName 商户名称
     * @param id 被校验的商户id
     * @return 是否与其他商户重复
     */
    @Override
    public Boolean checkSellerName(String sellerName, Long id) {
        // Returns true when a row with this exact name and dr 0 exists and its id differs from id.
        // Only the first returned row is compared. For example, checking seller 5 against its own
        // name finds id 5 and returns false, while a new seller (id null) returns true. A null or
        // empty name throws.
        if (Strings.isNullOrEmpty(sellerName)) {
            throw new BizException(SellerExceptionCode.SELLER_NAME_CAN_NOT_BE_EMPTY.getCode(), SellerExceptionCode.SELLER_NAME_CAN_NOT_BE_EMPTY.getMsg());
        }
        SellerEo sellerEo = new SellerEo();
        sellerEo.setName(sellerName);
        sellerEo.setDr(0);
        List<SellerEo> select = sellerDas.select(sellerEo);
        if (!CollectionUtils.isEmpty(select) && !select.get(0).getId().equals(id)) {
            return true;
        }
        return false;
    }

    @Override
    public Integer updateState(Long sellerId, String state) {
        // The entity carries only id and status, and the update count is returned to the caller.
        SellerEo sellerEo = new SellerEo();
        sellerEo.setId(sellerId);
        sellerEo.setStatus(state);
        return sellerDas.updateSelective(sellerEo);
    }

    /**
     * 根据组织id拿取商户
     * @param organizationId
     * @return com.brasanor.yundt.cube.center.shop.dao.eo.SellerEo
     */
    @Override
    public SellerEo querySellerByOrganizationId(Long organizationId) {
        // Returns the first seller with dr 0 for the organization, or null when there is none; the
        // column names are given directly to the mapper's QueryWrapper.
        Optional<SellerEo> sellerEo = sellerDas.getMapper().selectList(new QueryWrapper<SellerEo>()
                .eq("dr", 0)
                .eq("organization_id", organizationId)).stream().findFirst();
        return sellerEo.orElse(null);
    }

    @Override
    public SellerEo querySellerByOrganizationId(Long organizationId, Long instant, Long tenantId) {
        // Same lookup as above, narrowed further by instance and tenant.
        Optional<SellerEo> sellerEo = sellerDas.getMapper().selectList(new QueryWrapper<SellerEo>()
                .eq("organization_id", organizationId)
                .eq("dr", 0)
                .eq("instance_id",instant)
                .eq("tenant_Id",tenantId)).stream().findFirst();
        return sellerEo.orElse(null);
    }

    @Override
    public void batchUpdateSellerDeadline(SellerCertificationDeadlineDto sellerCertificationDeadlineDto) {
        // Rejects an empty or null id list with code "-1". It updates the deadline for every id,
        // then evicts the cache for those ids collected into a set, so duplicate ids are removed
        // only once.
        logger.info("批量修改客户认证截至时间ids,{}",sellerCertificationDeadlineDto.getSellerIds());
        logger.info("截至时间,{}",sellerCertificationDeadlineDto.getSellerDeadline());
        if(CollectionUtils.isEmpty(sellerCertificationDeadlineDto.getSellerIds())){
            throw new BizException("-1","客户ID不能为空");
        }
        sellerDas.updateSellerDeadline(sellerCertificationDeadlineDto.getSellerIds(), sellerCertificationDeadlineDto.getSellerDeadline());
        sellerDas.removeCache(sellerCertificationDeadlineDto.getSellerIds().stream().collect(Collectors.toSet()));
    }
}
