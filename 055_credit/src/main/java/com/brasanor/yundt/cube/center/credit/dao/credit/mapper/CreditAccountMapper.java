/*
 * Reads and updates cr_credit_account, adding annotated dynamic SQL scripts and named-parameter
 * methods to BaseMapper. Column names passed as type and value are spliced into the SQL as text
 * through ${...}, while row values go through #{...} bind parameters. Callers therefore choose
 * which configuration column of an account is read or written. Every annotated SELECT keeps only
 * rows with dr = 0, and none of the annotated updates checks dr.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.ConfigAccountSearchReqDto;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditAccountEo;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

public interface CreditAccountMapper extends BaseMapper<CreditAccountEo> {

    /**
     * Counts non-deleted accounts for each value of the column named by type among the given ids.
     * Each group comes back as an entity whose extension holds the count and whose id holds the
     * grouped value. For example, ids [5, 6], where three live accounts have 5 in that column and
     * none have 6, give a single row with id 5 and extension 3. ids must be non-empty, or the in
     * clause has no value list.
     */
    @Select({"<script>",
            "SELECT COUNT(0) as extension,${type} as id FROM cr_credit_account " +
                    "where ${type} in",
            "<foreach item='ids' index='index' collection='ids' open='(' separator=',' close= ')' >",
            "#{ids}",
            "</foreach>",
            " and dr = 0 " +
                    "GROUP BY ${type} ",
            "</script>"})
    List<CreditAccountEo> queryConfigAccountNum(@Param("ids") List<Long> ids, @Param("type") String type);

    /**
     * Lists the non-deleted accounts of dto.orgId. The code, account name and entity name filters
     * are each added as a substring LIKE only when non-null. A non-null configIds restricts the
     * type column to those ids. dto.isBind 1 keeps accounts whose type column equals dto.id, 2
     * keeps accounts with another value or null there, and any other value adds no condition.
     */
    @Select({"<script>",
            "SELECT * FROM cr_credit_account " +
                    "where  dr = 0 and org_info_id = #{dto.orgId} ",
            "<if test = 'dto.creditAccountCode!= null ' >",
            "and (credit_account_code like concat('%', concat(#{dto.creditAccountCode}, '%')))",
            "</if>",
            "<if test = 'dto.creditAccountName!= null ' >",
            "and (credit_account_name like concat('%', concat(#{dto.creditAccountName}, '%')))",
            "</if>",
            "<if test = 'dto.creditEntityName!= null ' >",
            "and (credit_entity_name like concat('%', concat(#{dto.creditEntityName}, '%')))",
            "</if>",
            "<if test = 'configIds!= null ' >",
            "and ${type} in",
            "<foreach item='ids' index='index' collection='configIds' open='(' separator=',' close= ')' >",
            "#{ids}",
            "</foreach>",
            "</if>",
            "<if test = 'dto.isBind!= null ' >",
            "<choose>",
            "<when test=\"dto.isBind == 1 \">",
            "and ${type}= #{dto.id}",
            "</when>",
            "<when test=\"dto.isBind == 2 \">",
            "and ( ${type}!= #{dto.id} or ${type} is null )",
            "</when>",
            "</choose>",
            "</if>",
            "</script>"})
    List<CreditAccountEo> queryConfigAccount(@Param("dto") ConfigAccountSearchReqDto dto, @Param("type") String type, @Param("configIds") List<Long> configIds);

    /**
     * Writes configId into the type column of the listed accounts. Only when valueName is non-null
     * does it also write valueName into the value column; otherwise that column keeps its old
     * content. ids must be non-empty.
     */
    @Update({"<script>",
            "update cr_credit_account set ${type} = #{configId}",
            "<if test = 'valueName!= null ' >",
            ",${value} = #{valueName} ",
            "</if>",
            " where id in",
            "<foreach item='ids' index='index' collection='ids' open='(' separator=',' close= ')' >",
            "#{ids}",
            "</foreach>",
            "</script>"})
    void updateAccountConfig(@Param("ids") List<Long> ids, @Param("type") String type, @Param("value") String value, @Param("valueName") String valueName, @Param("configId") Long configId);

    /**
     * Nulls both the type and value columns only on listed accounts whose type column still equals
     * configId. Listed accounts that now point at another configuration are left unchanged.
     */
    @Update({"<script>",
            "update cr_credit_account set ${type} = null,${value} = null where ${type} =#{configId} ",
            "and id in",
            "<foreach item='ids' index='index' collection='ids' open='(' separator=',' close= ')' >",
            "#{ids}",
            "</foreach>",
            "</script>"})
    void updateAccountRemoveConfig(@Param("ids") List<Long> ids, @Param("type") String type, @Param("value") String value, @Param("configId") Long configId);

    List<Long> findAccountIdsById(@Param("applyId") Long applyId);

    /**
     * Takes a single unannotated Long, which the statement can reference under any parameter name.
     */
    BigDecimal countUsedAccountNum(Long id);

    BigDecimal countTotalAccountNum(Long id);

    /**
     * The quota methods bind the account id and amount by name. releaseUseQuota binds its amount
     * as grantQuota, while useQuota binds it as useQuota.
     */
    Integer addQuota(@Param("creditAccountId") Long creditAccountId, @Param("grantQuota") BigDecimal grantQuota);

    Integer subQuota(@Param("creditAccountId") Long creditAccountId, @Param("grantQuota") BigDecimal grantQuota);

    Integer releaseUseQuota(@Param("creditAccountId") Long creditAccountId, @Param("grantQuota") BigDecimal grantQuota);

    Integer useQuota(@Param("creditAccountId") Long creditAccountId, @Param("useQuota") BigDecimal useQuota);

    /**
     * Sets the value column to valueName on every account whose type column equals dimId, deleted
     * or not. There is no id list, so all matching rows change.
     */
    @Update({"<script>",
            "update cr_credit_account set ${value} = #{valueName}",
            " where ${type}= #{dimId}",
            "</script>"})
    void updateAccountDimValue(@Param("type") String type, @Param("value") String value, @Param("valueName") String valueName, @Param("dimId") Long dimId);

    /**
     * Returns credit_entity_id for each listed live account without removing duplicates. Two
     * accounts of one entity therefore yield that entity id twice.
     */
    @Select({"<script>",
            "SELECT credit_entity_id FROM cr_credit_account " +
                    "where  dr = 0 ",
            "and id in",
            "<foreach item='ids' index='index' collection='ids' open='(' separator=',' close= ')' >",
            "#{ids}",
            "</foreach>",
            "</script>"})
    List<Long> queryEntityIdById(@Param("ids") List<Long> ids);

    /**
     * Narrows queryAccountByEntityIds to accounts whose account_quota is strictly above zero.
     */
    @Select({"<script>",
            "SELECT * FROM cr_credit_account " +
                    "where  dr = 0  ",
            "and credit_entity_id in",
            "<foreach item='ids' index='index' collection='entityIds' open='(' separator=',' close= ')' >",
            "#{ids}",
            "</foreach>",
            "and credit_account_status=1 and account_quota>0",
            "</script>"})
    List<CreditAccountEo> queryUseAccountByEntityIds(@Param("entityIds") List<Long> entityIds);

    @Select({"<script>",
            "SELECT * FROM cr_credit_account " +
                    "where  dr = 0  ",
            "and credit_entity_id in",
            "<foreach item='ids' index='index' collection='entityIds' open='(' separator=',' close= ')' >",
            "#{ids}",
            "</foreach>",
            "and credit_account_status=1 ",
            "</script>"})
    List<CreditAccountEo> queryAccountByEntityIds(@Param("entityIds") List<Long> entityIds);

    /**
     * Matches both dimension columns exactly, and a null argument requires the column to be null
     * rather than dropping the filter. For example, dim1Id 3 with dim2Id null keeps accounts that
     * have dim1_id 3 and no dim2_id. Rows must still be live, have status 1 and belong to a listed
     * entity.
     */
    @Select({"<script>",
            "SELECT * FROM cr_credit_account " +
                    "where  dr = 0  ",
            "<if test = 'dim1Id != null ' >",
            "and dim1_id= #{dim1Id} ",
            "</if>",
            "<if test = 'dim1Id == null ' >",
            "and dim1_id is null  ",
            "</if>",
            "<if test = 'dim2Id != null ' >",
            "and dim2_id= #{dim2Id} ",
            "</if>",
            "<if test = 'dim2Id == null ' >",
            "and dim2_id is null  ",
            "</if>",
            "and credit_entity_id in",
            "<foreach item='ids' index='index' collection='entityIds' open='(' separator=',' close= ')' >",
            "#{ids}",
            "</foreach>",
            "and credit_account_status=1 ",
            "</script>"})
    List<CreditAccountEo> queryAccountByEntityIdsAndDimId(@Param("entityIds") List<Long> entityIds, @Param("dim1Id") Long dim1Id, @Param("dim2Id") Long dim2Id);
}
