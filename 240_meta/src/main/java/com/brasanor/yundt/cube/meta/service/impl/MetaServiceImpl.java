/*
 * Manages metadata entities, their attributes and the relations between entities through three
 * data-access beans. Lookups return an EntityDto that carries the entity's attribute list. Add,
 * modify and delete write an entity and its attributes together in one transaction, and the flag
 * setters write a controlled or calc-factor code only when it differs from the stored one. It also
 * builds MySQL create-table scripts from stored attributes and runs a paged source-attribute query
 * whose values it pre-quotes and escapes. An incoming sync payload is applied under a lock that is
 * released only after the surrounding transaction completes.
 */
package com.brasanor.yundt.cube.meta.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.cube.center.meta.api.constants.AttributeIsCalcFactorEnum;
import com.brasanor.yundt.cube.center.meta.api.constants.EntityIsControlledEnum;
import com.brasanor.yundt.cube.meta.das.AttributeDas;
import com.brasanor.yundt.cube.meta.das.EntityDas;
import com.brasanor.yundt.cube.meta.das.EntityRelationDas;
import com.brasanor.yundt.cube.center.meta.api.dto.request.AttributeDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityControlledReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityDto;
import com.brasanor.yundt.cube.meta.dto.request.MetaFromXzeroDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.SourceAttrReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.SourceAttrRespDto;
import com.brasanor.yundt.cube.meta.eo.AttributeEo;
import com.brasanor.yundt.cube.center.meta.dao.eo.EntityEo;
import com.brasanor.yundt.cube.meta.eo.EntityRelationEo;
import com.brasanor.yundt.cube.meta.service.IMetaService;
import com.brasanor.yundt.cube.center.meta.dao.vo.SourceAttrQueryVo;
import com.brasanor.yundt.cube.center.meta.dao.vo.SourceAttrVo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import io.jsonwebtoken.lang.Assert;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.BadSqlGrammarException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * 元数据service实现
 */
@Service
public class MetaServiceImpl implements IMetaService {

    // slf4j日志
    private static final Logger logger = LoggerFactory.getLogger(MetaServiceImpl.class);

    @Resource
    private AttributeDas attributeDas;

    @Resource
    private EntityDas entityDas;

    @Resource
    private ILockService lockService;

    /**
     * Fixed key given to the lock service in syncMetaJsonFromXzero, so every sync call asks for
     * the same lock whatever the payload contains.
     */
    public final static String META_SYNC_LOCK = "MetaSyncLock:";

    /**
     * Used only by processMetaSync, to match, insert, update and logically delete entity
     * relations.
     */
    @Resource
    private EntityRelationDas entityRelationDas;


    /**
     * Pages entities by the filter copied from the DTO, then runs one extra attribute query for
     * each entity on the page, so the number of queries grows with pageSize.
     */
    @Override
    public PageInfo<EntityDto> queryEntityByPage(EntityDto entityDto, Integer pageNum, Integer pageSize) {
        EntityEo entityEo = new EntityEo();
        // 添加查询条件
        DtoHelper.dto2Eo(entityDto, entityEo);
        PageInfo<EntityEo> eoPageInfo = entityDas.selectPage(entityEo, pageNum, pageSize);
        PageInfo<EntityDto> dtoPageInfo = new PageInfo<>();
        // Copies the paging metadata such as total and pages, but leaves out list and
        // navigatepageNums; the list holds EntityEo rows and is rebuilt below as EntityDto rows.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<EntityDto> dtoList = new ArrayList<>();
        // An empty page yields an empty list in the result, not null.
        if (CollectionUtils.isNotEmpty(eoPageInfo.getList())) {
            for (EntityEo eo : eoPageInfo.getList()) {
                EntityDto dto = new EntityDto();
                DtoHelper.eo2Dto(eo, dto);

                AttributeEo attributeEo = AttributeEo.newInstance();
                attributeEo.setEntityId(eo.getId());
                List<AttributeEo> attributeEos = attributeDas.select(attributeEo);
                List<AttributeDto> attributeDtoList = new ArrayList<>();

                // Keeps attributeDtoList empty rather than null when the entity has no attributes.
                if (CollectionUtils.isNotEmpty(attributeEos)) {
                    DtoHelper.eoList2DtoList(attributeEos, attributeDtoList, AttributeDto.class);
                }

                dto.setAttributeDtoList(attributeDtoList);

                dtoList.add(dto);

            }
        }

        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }

    @Override
    public PageInfo<EntityDto> queryControlledEntityByPage(EntityControlledReqDto entityControlledReqDto, Integer pageNum, Integer pageSize) {
        EntityEo entityEo = new EntityEo();

        // Restricts the page to entities flagged as controlled; the rest of the filter comes from
        // the request DTO.
        entityEo.setIsControlled(EntityIsControlledEnum.Y.getCode());

        DtoHelper.dto2Eo(entityControlledReqDto, entityEo);
        PageInfo<EntityEo> eoPageInfo = entityDas.selectPage(entityEo, pageNum, pageSize);

        PageInfo<EntityDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<EntityDto> dtoList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(eoPageInfo.getList())) {
            for (EntityEo eo : eoPageInfo.getList()) {
                EntityDto dto = new EntityDto();
                DtoHelper.eo2Dto(eo, dto) ;

                // 属性查询过滤出计算因子属性
                AttributeEo attributeEo = AttributeEo.newInstance();
                attributeEo.setEntityId(eo.getId());
                // Unlike queryEntityByPage, only attributes flagged as calc factors are attached,
                // read as the first page of 1000.
                attributeEo.setIsCalcFactor(AttributeIsCalcFactorEnum.Y.getCode());

                // 默认查1000个
                List<AttributeEo> attributeEos = attributeDas.select(attributeEo, 1, 1000);
                List<AttributeDto> attributeDtoList = new ArrayList<>();

                if (CollectionUtils.isNotEmpty(attributeEos)) {
                    DtoHelper.eoList2DtoList(attributeEos, attributeDtoList, AttributeDto.class);
                }

                dto.setAttributeDtoList(attributeDtoList);

                dtoList.add(dto);

            }
        }

        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }

    @Override
    public EntityDto queryEntityById(Long entityId) {

        EntityEo entityEo = entityDas.selectByPrimaryKey(entityId);
        // The jjwt Assert throws IllegalArgumentException with this message when no row has the
        // id.
        Assert.isTrue(entityEo != null, "数据不存在");

        AttributeEo attributeEo = AttributeEo.newInstance();
        attributeEo.setEntityId(entityId);

        List<AttributeEo> attributeEos = attributeDas.select(attributeEo);
        List<AttributeDto> attributeDtoList = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(attributeEos)) {
            DtoHelper.eoList2DtoList(attributeEos, attributeDtoList, AttributeDto.class);
        }

        EntityDto entityDto = new EntityDto();
        DtoHelper.eo2Dto(entityEo, entityDto) ;
        entityDto.setAttributeDtoList(attributeDtoList);

        return entityDto;
    }

    @Override
    public EntityDto queryEntityByCode(String entityCode) {

        // Resolves the entity by code, failing the same way as queryEntityById when nothing
        // matches.
        EntityEo entityEo = getEntityEo(entityCode);

        AttributeEo attributeEo = AttributeEo.newInstance();
        attributeEo.setEntityId(entityEo.getId());

        List<AttributeEo> attributeEos = attributeDas.select(attributeEo);
        List<AttributeDto> attributeDtoList = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(attributeEos)) {
            DtoHelper.eoList2DtoList(attributeEos, attributeDtoList, AttributeDto.class);
        }

        EntityDto entityDto = new EntityDto();
        DtoHelper.eo2Dto(entityEo, entityDto) ;
        entityDto.setAttributeDtoList(attributeDtoList);

        return entityDto;
    }

    /**
     * @param entityCode
     * @return
     */
    private EntityEo getEntityEo(String entityCode) {
        EntityEo queryEo = new EntityEo();
        queryEo.setCode(entityCode);
        // When several entities share the code, the first row returned is used; an empty result
        // fails the assertion with the code in the message.
        List<EntityEo> entityList = entityDas.select(queryEo);
        Assert.isTrue(CollectionUtils.isNotEmpty(entityList), entityCode +"实体数据不存在");
        return entityList.get(0);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void addEntity(EntityDto entityDto) {
        // The generated key is read back from entityEo after insert, because every attribute row
        // copies entityEo.getId().
        EntityEo entityEo = new EntityEo();
        DtoHelper.dto2Eo(entityDto, entityEo);

        // Cleared so that an id sent by the caller never reaches the insert.
        entityEo.setId(null);

        // A null or whitespace-only extension is stored as an empty string.
        if (StringUtils.isBlank(entityDto.getExtension())) {
            entityEo.setExtension("");
        }

        entityDas.insert(entityEo);

        if (CollectionUtils.isNotEmpty(entityDto.getAttributeDtoList())) {
            List<AttributeEo> attributeEos = entityDto.getAttributeDtoList().stream().map(dto -> {
                AttributeEo attributeEo = AttributeEo.newInstance();
                DtoHelper.dto2Eo(dto, attributeEo) ;
                attributeEo.setEntityId(entityEo.getId());

                if (StringUtils.isBlank(dto.getExtension())) {
                    attributeEo.setExtension("");
                }
                return attributeEo;
            }).collect(Collectors.toList());

            // All attributes are written in one batch; an empty or missing list inserts no
            // attribute rows.
            attributeDas.insertBatch(attributeEos);
        }
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void modifyEntity(EntityDto entityDto) {
        Long entityId = entityDto.getId();
        // Both checks run before anything is written, so a missing id or an unknown entity changes
        // nothing.
        Assert.isTrue(entityId != null, "id不能为Null");

        Assert.isTrue(entityDas.selectByPrimaryKey(entityId) != null, "数据不存在");

        EntityEo entityEo = new EntityEo();
        DtoHelper.dto2Eo(entityDto, entityEo) ;

        // Entity fields are written from the DTO; attributes are touched only when the DTO carries
        // a non-empty list.
        entityDas.updateSelective(entityEo);

        if (CollectionUtils.isNotEmpty(entityDto.getAttributeDtoList())) {
            // 批处理属性数据
            AttributeEo deleteEo = AttributeEo.newInstance();
            deleteEo.setEntityId(entityId);
            // Replace-all: every stored attribute of the entity is deleted and the DTO's list is
            // inserted. Both steps share the transaction, so a failed insert also restores the
            // deleted rows. An empty or missing list leaves the stored attributes as they are.
            attributeDas.delete(deleteEo);

            List<AttributeEo> attributeEos = entityDto.getAttributeDtoList().stream().map(dto -> {
                AttributeEo attributeEo = AttributeEo.newInstance();
                DtoHelper.dto2Eo(dto, attributeEo) ;
                attributeEo.setEntityId(entityEo.getId());

                if (StringUtils.isBlank(dto.getExtension())) {
                    attributeEo.setExtension("");
                }
                return attributeEo;
            }).collect(Collectors.toList());

            attributeDas.insertBatch(attributeEos);
        }
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void delEntity(Long entityId) {

        // No existence check is made; the entity row and then every attribute row with its
        // entityId are deleted in one transaction.
        entityDas.deleteById(entityId);

        AttributeEo deleteEo = AttributeEo.newInstance();
        deleteEo.setEntityId(entityId);
        attributeDas.delete(deleteEo);
    }


    @Override
    public List<String> sqlGenerator(List<Long> entityIdList) {

        // One script per entity that has attributes, in the order of the ids; entities without
        // attributes are skipped, so the result can be shorter than the input.
        List<String> sqlList = new ArrayList<>();

        for (Long entityId : entityIdList) {
            EntityEo entityEo = entityDas.selectByPrimaryKey(entityId);

            AttributeEo attributeEo = AttributeEo.newInstance();
            attributeEo.setEntityId(entityId);
            List<AttributeEo> attributeEoList = attributeDas.select(attributeEo);

            if (CollectionUtils.isNotEmpty(attributeEoList)) {
                String sql = generateSql(attributeEoList, entityEo.getCode(), entityEo.getName(), entityEo.getRemark());
                sqlList.add(sql);
            }
        }

        return sqlList;
    }

    private String generateSql(List<AttributeEo> attributeEoList, String tableName, String tableZhName, String remark) {
        // Columns flagged for an index, collected while the columns are written and emitted as KEY
        // lines after the primary key.
        List<String> idxList = new ArrayList<>();

        StringBuilder sqlSb = new StringBuilder(50);
        sqlSb.append("\r\ndrop table if exists `").append(tableName).append("`;\n");
        sqlSb.append("create table `").append(tableName).append("`(\n");
        // The primary key defaults to the first attribute. The caller only passes a non-empty
        // list, and any attribute flagged isPk overrides it, the last such one winning.
        String pkCode = attributeEoList.get(0).getCode();
        for (AttributeEo attributeEo : attributeEoList) {
            sqlSb.append("`").append(attributeEo.getCode()).append("` ");
            // Comparing from the Integer side treats a null isPk as not a key.
            if (new Integer(1).equals(attributeEo.getIsPk())) {
                pkCode = attributeEo.getCode();
                sqlSb.append(attributeEo.getDataType());
                if (null != attributeEo.getLength()) {
                    sqlSb.append("(").append(attributeEo.getLength()).append(")");
                }
                // The key column gets its type, optional length, NOT NULL AUTO_INCREMENT and its
                // name as comment; the continue skips the nullable, default and index handling
                // below.
                sqlSb.append(" NOT NULL AUTO_INCREMENT ").append("COMMENT '").append(attributeEo.getName()).append("'");
                sqlSb.append(",\n ");
                continue;
            }
            sqlSb.append(attributeEo.getDataType());
            if (null != attributeEo.getLength()) {
                sqlSb.append("(").append(attributeEo.getLength()).append(") ");
            } else {
                sqlSb.append(" ");
            }
            // A null isNullable leaves the column nullable, and any value other than 1 adds NOT
            // NULL; for example isNullable 0 on a varchar(64) gives "varchar(64) NOT NULL ".
            if (null != attributeEo.getIsNullable() && !attributeEo.getIsNullable().equals(1)) {
                sqlSb.append("NOT NULL ");
            }
            // The default is always written as a quoted literal, whatever the column type.
            if (null != attributeEo.getDefaultValue()) {
                sqlSb.append("DEFAULT '").append(attributeEo.getDefaultValue()).append("'");
            }
            if (null != attributeEo.getName()) {
                sqlSb.append(" COMMENT '").append(attributeEo.getName()).append("'");
            }

            // Only non-key columns with isIdx 1 get a secondary index, named after the column
            // itself.
            if (!new Integer(1).equals(attributeEo.getIsPk()) && new Integer(1).equals(attributeEo.getIsIdx())) {
                idxList.add(attributeEo.getCode());
            }

            sqlSb.append(",\n ");
        }

        // 在增加主键索引
        sqlSb.append("PRIMARY KEY (`").append(pkCode).append("`) ,");

        if (CollectionUtils.isNotEmpty(idxList)) {
            for (String idx : idxList) {
                // Each KEY line ends with a comma, like the primary-key line, so the last one is
                // stripped below.
                sqlSb.append("\n KEY ").append("`").append(idx).append("` (`").append(idx).append("`) ").append(",");
            }

        }

        // These two characters come after the last comma and are removed with the trailing-comma
        // trim below.
        sqlSb.append("`)");

        // Trace with no indexes: the buffer ends "PRIMARY KEY (`id`) ,`)"; the last comma is the
        // one after the key, the substring stops just before it, and the next line drops the space
        // before it.
        int lastIndex = sqlSb.lastIndexOf(",");

        String sql = sqlSb.substring(0, lastIndex);
        // Removes the single space left before the trailing comma and closes the column list with
        // the engine, charset and a table comment made of the display name and remark joined by a
        // space.
        sql = sql.substring(0, sql.length() - 1) + " \n) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 ROW_FORMAT=DYNAMIC COMMENT='" +
                tableZhName + " " + remark + "';";
        // Printed to standard output, not through the slf4j logger.
        System.out.println("sql :" + sql);
        return sql;
    }

    @Override
    public PageInfo<SourceAttrRespDto> querySourceAttr(SourceAttrReqDto reqDto, Integer pageNum, Integer pageSize) {
        // All three source fields must be non-null before any query is built.
        Assert.notNull(reqDto.getSourceEntity(), "值来源关联实体不能为空！");
        Assert.notNull(reqDto.getSourceAttr(), "值来源关联属性不能为空！");
        Assert.notNull(reqDto.getSourceDisplayAttr(), "展示名称的字段不能为空！");

        SourceAttrQueryVo queryVo = new SourceAttrQueryVo();
        CubeBeanUtils.copyProperties(queryVo, reqDto);

        if (StringUtils.isNotEmpty(reqDto.getAttrName())) {
            // The name reaches the query already quoted and escaped as a complete string literal;
            // for example O'Brien becomes 'O''Brien'.
            queryVo.setAttrName("'" + escapeSqlValue(reqDto.getAttrName()) + "'");
        }

        if (StringUtils.isNotEmpty(reqDto.getAttrCodes())) {
            // The source attribute's stored data type decides how the comma-separated codes are
            // rendered.
            AttributeEo attributeEo = this.queryByCode(reqDto.getSourceEntity(), reqDto.getSourceAttr());
            // Types containing "int", such as int or bigint, take the numeric branch; the match is
            // case-sensitive, so a type stored as INT takes the quoted branch.
            if (attributeEo != null && attributeEo.getDataType() != null && attributeEo.getDataType().contains("int")) {
                List<String> attrCodes = Arrays.asList(reqDto.getAttrCodes().trim().split(","));
                // Each code is trimmed and round-tripped through Long, so " 42, 7" becomes ["42",
                // "7"]; a non-numeric code throws NumberFormatException.
                queryVo.setAttrCodes(attrCodes.stream().map(code -> String.valueOf(Long.parseLong(code.trim()))).collect(Collectors.toList()));
            } else {
                List<String> attrCodes = Arrays.asList(reqDto.getAttrCodes().trim().split(","));
                // Codes are not trimmed here, so "a, b" becomes "'a'" and "' b'", each escaped
                // before quoting.
                queryVo.setAttrCodes(attrCodes.stream().map(code -> "'" + escapeSqlValue(code) + "'").collect(Collectors.toList()));
            }
        }

        // Offset for a 1-based pageNum; for example page 3 with pageSize 20 starts at row 40.
        queryVo.setStart((pageNum - 1) * pageSize);
        queryVo.setPageSize(pageSize);
        List<SourceAttrVo> voList = attributeDas.querySourceAttr(queryVo);

        PageInfo<SourceAttrRespDto> dtoPageInfo = new PageInfo<>();
        // The count query runs only when the page has rows, so an empty page, including one past
        // the end, returns a PageInfo with its default fields.
        if (CollectionUtils.isNotEmpty(voList)) {
            long total = attributeDas.querySourceAttrCount(queryVo);
            List<SourceAttrRespDto> list = Lists.newArrayList();
            CubeBeanUtils.copyCollection(list, voList, SourceAttrRespDto.class);
            dtoPageInfo.setList(list);
            dtoPageInfo.setPageNum(pageNum);
            dtoPageInfo.setPageSize(pageSize);
            dtoPageInfo.setSize(voList.size());
            // Ceiling division; for example total 45 with pageSize 20 gives 2 + 1 = 3 pages.
            dtoPageInfo.setPages((int)(total / pageSize + (total % pageSize == 0 ? 0 : 1)));
            dtoPageInfo.setTotal(total);
            // Rows are numbered from 1; page 3 of size 20 holding 5 rows reports rows 41 to 45.
            dtoPageInfo.setStartRow((pageNum - 1) * pageSize + 1);
            dtoPageInfo.setEndRow((pageNum - 1) * pageSize + voList.size());
        }
        return dtoPageInfo;
    }

    /**
     * 转义拼接进SQL字符串字面量中的反斜杠和单引号
     */
    private static String escapeSqlValue(String value) {
        // Backslashes are doubled and single quotes doubled; for example a\b'c becomes a\\b''c.
        return value.replace("\\", "\\\\").replace("'", "''");
    }

    @Override
    public AttributeEo queryByCode(String entityCode, String attributeCode) {
        EntityEo queryEo = new EntityEo();
        queryEo.setCode(entityCode);
        // Returns null when no entity has the code; otherwise the result of the attribute lookup
        // by that entity's id and the exact attribute code.
        EntityEo entityEo = entityDas.selectOne(queryEo);

        if (entityEo != null) {
            AttributeEo eo = new AttributeEo();
            eo.setEntityId(entityEo.getId());
            eo.setCode(attributeCode);
            return attributeDas.selectOne(eo);
        }
        return null;
    }

    @Override
    public void controllable(String code) {
        // Sets the entity's controlled flag to Y through the shared setter.
        setIsControlled(code, EntityIsControlledEnum.Y);
    }

    /**
     * @param code
     * @param y
     */
    private void setIsControlled(String code, EntityIsControlledEnum y) {
        EntityEo entityEo = getEntityEo(code);
        // Writes only when the stored code differs, so repeating the call issues no update; an
        // unknown code fails in getEntityEo first.
        if (!y.getCode().equals(entityEo.getIsControlled())) {
            entityEo.setIsControlled(y.getCode());
            entityDas.updateSelective(entityEo);
        }
    }

    @Override
    public void unControllable(String code) {
        // Same setter with N; the parameter named y then holds N.
        setIsControlled(code, EntityIsControlledEnum.N);
    }

    @Override
    public void calcFactor(Long id) {
        setIsCalcFactorEnum(id, AttributeIsCalcFactorEnum.Y);
    }

    /**
     * @param id
     * @param y
     */
    private void setIsCalcFactorEnum(Long id, AttributeIsCalcFactorEnum y) {
        // Looks the attribute up by primary key and fails the assertion when it is absent; the
        // write is skipped when the flag already matches.
        AttributeEo attributeEo = attributeDas.selectByPrimaryKey(id);
        Assert.notNull(attributeEo, "属性数据不存在");
        if (!y.getCode().equals(attributeEo.getIsCalcFactor())) {
            attributeEo.setIsCalcFactor(y.getCode());
            attributeDas.updateSelective(attributeEo);
        }
    }

    @Override
    public void unCalcFactor(Long id) {
        setIsCalcFactorEnum(id, AttributeIsCalcFactorEnum.N);
    }


    /**
     * @param metaFromXzeroDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void syncMetaJsonFromXzero(MetaFromXzeroDto metaFromXzeroDto) {
        // A null payload returns before any lock is taken.
        if (metaFromXzeroDto == null) {
            return;
        }
        Mutex mutex = null;
        try {

            // A BusinessRuntimeException thrown by the lock call or from inside processMetaSync is
            // rethrown as BizException; other exceptions pass through unchanged.
            mutex = lockService.lock(MetaServiceImpl.META_SYNC_LOCK, "1", 30, 600, TimeUnit.SECONDS);

            processMetaSync(metaFromXzeroDto);
        } catch (BusinessRuntimeException bre) {
            // 获取不到锁,抛出异常提醒
            throw new BizException("获取不到锁异常:" + bre.getMessage());
        } finally {
            //释放锁
            if (null != mutex) {
                // A local copy is taken because mutex is reassigned and so cannot be captured by
                // the anonymous class. Unlocking is deferred to afterCompletion, so a second sync
                // cannot start until this one's writes are committed or rolled back. Registering
                // needs active transaction synchronization, which @Transactional provides when the
                // call comes through the Spring proxy.
                Mutex lockedMutex = mutex;
                TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
                    @Override
                    public void afterCompletion(int status) {
                        lockService.unlock(lockedMutex);
                    }
                });
            }
        }
    }

    /**
     * Entities are processed before relations. Each entity is dropped, inserted, or updated with
     * its attributes merged, depending on its needDrop flag and on whether its code is already
     * stored.
     */
    private void processMetaSync(MetaFromXzeroDto metaFromXzeroDto) {
        List<MetaFromXzeroDto.MetaEntity> entities = metaFromXzeroDto.getEntities();
        List<MetaFromXzeroDto.EntityRelation> relations = metaFromXzeroDto.getRelations();

        // Only when both lists are empty is nothing written; either one alone is enough to
        // proceed.
        if (CollectionUtils.isEmpty(entities) && CollectionUtils.isEmpty(relations)) {
            logger.info("无元数据实体需要更新");
            return;
        }
        // 同步表和属性
        try {
            // 更新实体以及属性
            if (CollectionUtils.isNotEmpty(entities)) {
                for (MetaFromXzeroDto.MetaEntity entityDto : entities) {
                    // 查询是否存在实体信息
                    EntityEo queryEntityEo = new EntityEo();
                    queryEntityEo.setCode(entityDto.getCode());
                    // Only the first row matching the code is considered.
                    List<EntityEo> entityEos = entityDas.select(queryEntityEo, 1, 1);
                    // 需要删除实体以及属性
                    if (entityDto.isNeedDrop()) {
                        // 记录已经被删除，则跳过
                        if (CollectionUtils.isEmpty(entityEos)) {
                            continue;
                        }
                        // 执行删除操作
                        Long entityId = entityEos.get(0).getId();
                        // 删除实体和属性
                        entityDas.logicDeleteById(entityId);
                        // 查询属性
                        AttributeEo queryAttrEo = new AttributeEo();
                        queryAttrEo.setEntityId(entityId);
                        List<AttributeEo> deleteAttrEos = attributeDas.select(queryAttrEo, 1, 1000);
                        for (AttributeEo attr : deleteAttrEos) {
                            attributeDas.logicDelete(attr);
                        }
                        continue;
                    }
                    // 实体记录不存在则直接插入，存在则比较更新属性
                    if (CollectionUtils.isEmpty(entityEos)) {
                        // 创建实体eo并插入
                        EntityEo insertEntityEo = new EntityEo();
                        CubeBeanUtils.copyProperties(insertEntityEo, entityDto);
                        // The generated entity id must be set on insertEntityEo, because each
                        // inserted attribute copies it.
                        entityDas.insert(insertEntityEo);
                        // 逐条插入属性
                        List<MetaFromXzeroDto.MetaAttr> attrs = entityDto.getAttrs();
                        for (MetaFromXzeroDto.MetaAttr attr : attrs) {
                            AttributeEo insertAttrEo = new AttributeEo();
                            CubeBeanUtils.copyProperties(insertAttrEo, attr);
                            insertAttrEo.setEntityId(insertEntityEo.getId());
                            attributeDas.insert(insertAttrEo);
                        }
                        continue;
                    }
                    // 更新实体
                    Long entityId = entityEos.get(0).getId();
                    EntityEo updateEntityEo = new EntityEo();
                    CubeBeanUtils.copyProperties(updateEntityEo, entityDto);
                    updateEntityEo.setId(entityId);
                    // The stored row is updated by its id with the fields copied from the payload.
                    entityDas.updateSelective(updateEntityEo);
                    // 更新属性
                    AttributeEo queryAttrEo = new AttributeEo();
                    queryAttrEo.setEntityId(entityId);
                    // Up to 1000 stored attributes are loaded for matching against the payload's
                    // attributes.
                    List<AttributeEo> dbAttrs = attributeDas.select(queryAttrEo, 1, 1000);
                    // 属性不存在，则直接插入属性
                    if (CollectionUtils.isEmpty(dbAttrs)) {
                        // 逐条插入属性
                        for (MetaFromXzeroDto.MetaAttr attr : entityDto.getAttrs()) {
                            AttributeEo insertAttrEo = new AttributeEo();
                            CubeBeanUtils.copyProperties(insertAttrEo, attr);
                            insertAttrEo.setEntityId(entityId);
                            attributeDas.insert(insertAttrEo);
                        }
                        continue;
                    }
                    // 查询数据库中的属性与当前的属性进行对比
                    Map<String, Long> attrCode2Eo = dbAttrs.stream()
                            .collect(Collectors.toMap(item -> item.getCode().toLowerCase(),
                                    BaseEo::getId, (k1, k2) -> k1));
                    for (MetaFromXzeroDto.MetaAttr attr : entityDto.getAttrs()) {
                        // 判断是否需要删除字段
                        if (attr.isNeedDrop()) {
                            // 逻辑删除
                            Long attrId = attrCode2Eo.get(attr.getCode().toLowerCase());
                            // Dropping a code that is not stored is ignored.
                            if (attrId != null) {
                                attributeDas.logicDeleteById(attrId);
                            }
                            continue;
                        }
                        // 需要更新的属性,如果不存在则插入
                        Long attrId = attrCode2Eo.get(attr.getCode().toLowerCase());
                        // A code with no stored match is inserted as a new attribute of this
                        // entity.
                        if (attrId == null) {
                            AttributeEo insertAttrEo = new AttributeEo();
                            CubeBeanUtils.copyProperties(insertAttrEo, attr);
                            insertAttrEo.setEntityId(entityId);
                            attributeDas.insert(insertAttrEo);
                            continue;
                        }

                        AttributeEo updateAttrEo = new AttributeEo();
                        CubeBeanUtils.copyProperties(updateAttrEo, attr);
                        updateAttrEo.setEntityId(entityId);
                        updateAttrEo.setId(attrId);
                        // An existing attribute is updated in place, keeping its id and its
                        // entity.
                        attributeDas.updateSelective(updateAttrEo);
                    }
                }
            }

            // 更新实体关系
            if (CollectionUtils.isNotEmpty(relations)) {
                for (MetaFromXzeroDto.EntityRelation relation : relations) {
                    EntityRelationEo queryRelationEo = new EntityRelationEo();
                    queryRelationEo.setEntityCodeA(relation.getEntityCodeA());
                    queryRelationEo.setAttrCodeA(relation.getAttrCodeA());
                    queryRelationEo.setEntityCodeB(relation.getEntityCodeB());
                    queryRelationEo.setAttrCodeB(relation.getAttrCodeB());
                    // Matches on all four fields, A side to A and B side to B, so the same pair
                    // written in reverse order counts as a different relation.
                    List<EntityRelationEo> relationEos = entityRelationDas.select(queryRelationEo, 1, 1);
                    // 判断是否需要删除
                    if (relation.isNeedDrop()) {
                        if (CollectionUtils.isEmpty(relationEos)) {
                            continue;
                        }
                        // 逻辑删除
                        entityRelationDas.logicDeleteById(relationEos.get(0).getId());
                        continue;
                    }
                    // 判断是否存在，不存在则插入
                    if (CollectionUtils.isEmpty(relationEos)) {
                        EntityRelationEo insertRelationEo = new EntityRelationEo();
                        CubeBeanUtils.copyProperties(insertRelationEo, relation);
                        entityRelationDas.insert(insertRelationEo);
                        continue;
                    }

                    Long relationId = relationEos.get(0).getId();

                    EntityRelationEo updateRelationEo = new EntityRelationEo();
                    CubeBeanUtils.copyProperties(updateRelationEo, relation);
                    updateRelationEo.setId(relationId);
                    // An existing relation is updated in place from the payload, keeping its id.
                    entityRelationDas.updateSelective(updateRelationEo);
                }
            }
        } catch (BadSqlGrammarException e) {
            // Both handlers only log the message and rethrow the same exception, so it still
            // reaches the transactional caller and rolls the whole sync back.
            logger.error("同步元数据错误:{}", e.getMessage());
            throw e;
        } catch (Exception e) {
            logger.error("同步元数据错误:{}", e.getMessage());
            throw e;
        }

    }

}
